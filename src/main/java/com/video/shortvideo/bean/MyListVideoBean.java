/*
 * Holds one video or post record from a user's list and adapts it to BaseItemVideoBean. videoID,
 * videoCore, videoType and videoPlayCount read from id, cover, type and lookNum, with the play
 * count formatted by CommonUtil.popularity. The open state is stored as an int and exposed as a
 * boolean. String getters and setters turn null into "", and int fields default to 0 when never
 * set.
 */
package com.video.shortvideo.bean;

import com.ixvera.base.utils.CommonUtil;
import com.video.shortvideo.bean.base.BaseItemVideoBean;

import java.io.Serializable;

/**
 * The base-class accessors read these fields through the getters, so changes made with the setters
 * show up in them.
 */
public class MyListVideoBean extends BaseItemVideoBean implements Serializable {

    /**
     * Only the fields used by the overrides below are interpreted here; the rest are passed
     * through by their getters and setters.
     */
    private String avatar;
    private int collectNum;
    private int commentNum;
    private String contend;
    private String cover;
    private String createTime;
    private String dynamicUrl;
    private String id;
    private int isCollect;
    private int isDrafts;
    private int isFollow;
    private int isLike;
    /**
     * An int flag where only 1 means open, as read by isVideoOpen and written by setVideoOpen.
     */
    private int isOpen;
    private int isTop;
    private int lat;
    private int likeNum;
    private int lng;
    private String local;
    /**
     * The raw play count that videoPlayCount formats for display.
     */
    private int lookNum;
    private String nickname;
    private int shareNum;
    private int status;
    private String tagIds;
    private String tagTitle;
    private String title;
    /**
     * Returned unchanged by videoType.
     */
    private int type;
    private String userId;
    private int videoTime;
    /**
     * Declared after videoTime, with its getter and setter placed first among the accessors.
     */
    private int isShare;

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getTagTitle() {
        return tagTitle == null ? "" : tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle == null ? "" : tagTitle;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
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
        return contend == null ? "" : contend;
    }

    public void setContend(String contend) {
        this.contend = contend == null ? "" : contend;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover == null ? "" : cover;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getDynamicUrl() {
        return dynamicUrl == null ? "" : dynamicUrl;
    }

    public void setDynamicUrl(String dynamicUrl) {
        this.dynamicUrl = dynamicUrl == null ? "" : dynamicUrl;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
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

    public int getLat() {
        return lat;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLng() {
        return lng;
    }

    public void setLng(int lng) {
        this.lng = lng;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getLocal() {
        return local == null ? "" : local;
    }

    public void setLocal(String local) {
        this.local = local == null ? "" : local;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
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
        return tagIds == null ? "" : tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds == null ? "" : tagIds;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    @Override
    public String videoID() {
        return getId();
    }

    @Override
    public String videoCore() {
        // Returns the cover address, which is "" rather than null when none is set.
        return getCover();
    }

    @Override
    public int videoType() {
        return getType();
    }

    @Override
    public String videoPlayCount() {
        // Formats lookNum with CommonUtil.popularity, so callers get a display string rather than
        // the raw number.
        return CommonUtil.popularity(getLookNum());

    }

    @Override
    public boolean isVideoOpen() {
        // Only 1 counts as open; 0 or any other value reads as closed.
        return getIsOpen() == 1;
    }

    @Override
    public void setVideoOpen(boolean isOpen) {
        // Round trip: true stores 1, which isVideoOpen reads back as true, and false stores 0.
        setIsOpen(isOpen ? 1 : 0);
    }
}
