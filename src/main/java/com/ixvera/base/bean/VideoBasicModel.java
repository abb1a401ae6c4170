/*
 * Holds one video or image post with its counters, flags, location and media fields, and is
 * Serializable so it can be passed as a whole. String setters replace null with "", so a string
 * field reads back null only if it was never set. The two cover-size getters fall back from the
 * cover-specific value to a general one that defaults to "0". The url, cover, count and text
 * helpers derive display values from dynamicUrl, cover, type, lookNum, shareNum, contend and
 * title.
 */
package com.ixvera.base.bean;

import android.text.TextUtils;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoBasicModel implements Serializable {

    private String avatar;
    private int collectNum;
    private int commentNum;
    private String contend;
    private String cover;
    private String createTime;
    private String dynamicUrl;
    private String id;
    private String coverWithSize;
    private String coverHeightSize;
    /**
     * isCollect, isDrafts, isFollow, isLike, isTop, isOpen and isShare are int flags; only isOpen
     * is interpreted in this class, through isVideoOpen, where exactly 1 counts as open.
     */
    private int isCollect;
    private int isDrafts;
    private int isFollow;
    private int isLike;
    private int isTop;
    private String lat;
    private String lng;
    private int isOpen;
    private String local;
    private int lookNum;
    private String nickname;
    private int shareNum;
    private int status;
    private String tagIds;
    private String tagTitle;
    private String title;
    private int type;
    private int isShare;
    private String userId;
    private int videoTime;
    private int likeNum;
    /**
     * Playback state kept alongside the post fields; nothing in this class reads or changes it
     * except its own getter and setter.
     */
    private int playProgress;
    private boolean isPlay;

    private String withSize;

    /**
     * Falls back to getHeightSize when coverHeightSize is null or empty: for example,
     * coverHeightSize "" with heightSize null returns "0", and that call also stores "0" in
     * heightSize.
     */
    public String getCoverHeightSize() {
        return coverHeightSize != null && !TextUtils.isEmpty(coverHeightSize) ? coverHeightSize : getHeightSize();
    }

    public void setCoverHeightSize(String coverHeightSize) {
        if (coverHeightSize == null) {
            coverHeightSize = "";
        }
        this.coverHeightSize = coverHeightSize;
    }

    /**
     * Same fallback as getCoverHeightSize, but on the width pair: coverWithSize "" with withSize
     * "720" returns "720".
     */
    public String getCoverWithSize() {
        return coverWithSize != null && !TextUtils.isEmpty(coverWithSize) ? coverWithSize : getWithSize();
    }

    public void setCoverWithSize(String coverWithSize) {
        if (coverWithSize == null) {
            coverWithSize = "";
        }
        this.coverWithSize = coverWithSize;
    }

    /**
     * Declared here among the methods but paired with withSize; see getHeightSize for its default.
     */
    private String heightSize;

    public int getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Defaults lazily: a null or empty withSize is overwritten with "0" on read, so calling the
     * getter changes state, and a setWithSize(null), stored as "", later reads as "0".
     */
    public String getWithSize() {
        if (withSize == null || TextUtils.isEmpty(withSize)) {
            withSize = "0";
        }
        return withSize;
    }

    public void setWithSize(String withSize) {
        if (withSize == null) {
            withSize = "";
        }
        this.withSize = withSize;
    }

    /**
     * Mirrors getWithSize: null or empty becomes "0" and is kept in heightSize.
     */
    public String getHeightSize() {
        if (heightSize == null || TextUtils.isEmpty(heightSize)) {
            heightSize = "0";
        }
        return heightSize;
    }

    public void setHeightSize(String heightSize) {
        if (heightSize == null) {
            heightSize = "";
        }
        this.heightSize = heightSize;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        if (avatar == null) {
            avatar = "";
        }
        this.avatar = avatar;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        if (contend == null) {
            contend = "";
        }
        this.contend = contend;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        if (cover == null) {
            cover = "";
        }
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        if (createTime == null) {
            createTime = "";
        }
        this.createTime = createTime;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public void setDynamicUrl(String dynamicUrl) {
        if (dynamicUrl == null) {
            dynamicUrl = "";
        }
        this.dynamicUrl = dynamicUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        if (id == null) {
            id = "";
        }
        this.id = id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsDrafts() {
        return isDrafts;
    }

    public void setIsDrafts(int isDrafts) {
        this.isDrafts = isDrafts;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        if (lat == null) {
            lat = "";
        }
        this.lat = lat;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        if (lng == null) {
            lng = "";
        }
        this.lng = lng;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        if (local == null) {
            local = "";
        }
        this.local = local;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if (nickname == null) {
            nickname = "";
        }
        this.nickname = nickname;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        if (tagIds == null) {
            tagIds = "";
        }
        this.tagIds = tagIds;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        if (tagTitle == null) {
            tagTitle = "";
        }
        this.tagTitle = tagTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        if (userId == null) {
            userId = "";
        }
        this.userId = userId;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * Hands the whole dynamicUrl, commas included, to ImageLoader.getOSSURL, unlike
     * videoPictureUrl, which splits it into entries.
     */
    public String videoUrl() {
        return ImageLoader.getOSSURL(getDynamicUrl());

    }

    /**
     * Splits dynamicUrl on commas: "a.jpg,b.jpg" gives [a.jpg, b.jpg], while null or "" gives an
     * empty list. String.split drops trailing empty pieces, so "a.jpg," yields just [a.jpg], but
     * ",a.jpg" keeps a leading "".
     */
    public List<String> videoPictureUrl() {
        if (TextUtils.isEmpty(getDynamicUrl())) {
            return new ArrayList<>();
        }
        String[] split = dynamicUrl.split(",");
        List<String> videoPictureList = new ArrayList<>();
        Collections.addAll(videoPictureList, split);
        return split == null ? new ArrayList<>() : videoPictureList;
    }

    /**
     * Display cover: the explicit cover, or, for type 0 with no cover, the first dynamicUrl entry.
     * Example: cover "", type 0, dynamicUrl "a.jpg,b.jpg" gives "a.jpg". Other types return cover
     * unchanged. A null dynamicUrl, as parsed data can leave it, reads as "".
     */
    public String videoCore() {
        // Splitting "" yields one empty element, so the list is never empty here; a type 0 post
        // with no cover and no dynamicUrl therefore returns "" through that first element.
        String[] split = (dynamicUrl == null ? "" : dynamicUrl).split(",");
        List<String> videoPictureList = new ArrayList<>();
        Collections.addAll(videoPictureList, split);
        String cover = getCover();
        if (TextUtils.isEmpty(cover) && getType() == 0) {
            if (!videoPictureList.isEmpty()) {
                cover = videoPictureList.get(0);
            } else {
                cover = "";
            }
        }
        return cover;
    }

    public boolean isVideoOpen() {
        return getIsOpen() == 1;
    }

    /**
     * Normalizes isOpen to 1 or 0, replacing any other number the field held.
     */
    public void setVideoOpen(boolean open) {
        setIsOpen(open ? 1 : 0);
    }

    /**
     * videoPlayCount and videoPlayNum both format lookNum through CommonUtil.popularity and so
     * return the same text.
     */
    public String videoPlayCount() {
        return CommonUtil.popularity(getLookNum());
    }

    /**
     * Formats shareNum; videoSetForwardNum below changes the number it shows.
     */
    public String videoForwardNum() {
        return CommonUtil.popularity(getShareNum());
    }

    /**
     * Adds a delta rather than setting a total: shareNum 5 with num 1 becomes 6, and a negative
     * num lowers it; int arithmetic wraps past Integer.MAX_VALUE.
     */
    public void videoSetForwardNum(int num) {
        setShareNum(getShareNum() + num);
    }

    public String videoPlayNum() {
        return CommonUtil.popularity(getLookNum());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null or empty contend falls back to title,
     * which may itself be null if setTitle was never called.
     */
    public String videoContent() {
        return TextUtils.isEmpty(getContend()) ? getTitle() : getContend();
    }
}
