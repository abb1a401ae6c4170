/*
 * Feed post bean that maps raw server fields onto the BaseVideoBean accessors the players and
 * lists call. Text accessors never return null, because they go through text(). Counts are
 * formatted by CommonUtil.popularity, while the like, follow and collect flags are returned as raw
 * ints. The media accessors branch on type. Only type 1 yields a playable URL. Other types serve
 * their comma-separated dynamicUrl as a picture list, whose first entry stands in for a missing
 * cover. Setters and videoSet* methods change the object in place, so a view that shares the
 * instance sees the new state.
 */
package com.video.shortvideo.bean;

import android.text.TextUtils;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.CommonUtil;
import com.video.shortvideo.bean.base.BaseVideoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A post in the swipe feed, with the field names of VideoBasicModel. type 1 is a video at
 * dynamicUrl; any other type is pictures, dynamicUrl holding their comma-separated URLs. The int
 * flags use 1 for yes and 0 for no; counts are shown through CommonUtil.popularity.
 */
public class VideoBean extends BaseVideoBean {
    private String id;
    private String userId;
    private String avatar;
    private String nickname;
    private String title;
    private String contend;
    private String cover;
    private String dynamicUrl;
    private String createTime;
    private String local;
    private int type;
    private int isFollow;
    private int isLike;
    private int likeNum;
    private int isCollect;
    private int collectNum;
    private int commentNum;
    private int shareNum;
    private int lookNum;
    private int isShare;
    private int isOpen;

    /**
     * Shared null-to-empty step, so text accessors never return null.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    @Override
    public String videoID() {
        return text(id);
    }

    /**
     * The video's URL; "" for a picture post, so nothing tries to play or preload it.
     */
    @Override
    public String videoUrl() {
        // The raw URL passes through ImageLoader.getOSSURL before use; a type 1 post with no URL
        // passes "" to it.
        return type == 1 ? ImageLoader.getOSSURL(text(dynamicUrl)) : "";
    }

    /**
     * The cover, or for a picture post without one its first picture.
     */
    @Override
    public String videoCore() {
        // Falls back only when the cover is empty, the post is not type 1 and there is at least
        // one URL; for "a.jpg,b.jpg" it returns "a.jpg".
        if (TextUtils.isEmpty(cover) && type != 1 && !videoPictureUrl().isEmpty()) {
            return videoPictureUrl().get(0);
        }
        // A type 1 video with no cover gives "", so no frame is made up from the video.
        return text(cover);
    }

    @Override
    public int videoType() {
        return type;
    }

    @Override
    public List<String> videoPictureUrl() {
        if (TextUtils.isEmpty(dynamicUrl)) {
            return new ArrayList<>();
        }
        // "a,b" gives [a, b], and "a,b," also gives [a, b] because split drops trailing empty
        // parts. A fresh ArrayList is built on each call, so a caller can change it without
        // touching this bean.
        return new ArrayList<>(Arrays.asList(dynamicUrl.split(",")));
    }

    @Override
    public String videoUserID() {
        return text(userId);
    }

    @Override
    public String videoUserAvatar() {
        return text(avatar);
    }

    @Override
    public String videoUserName() {
        return text(nickname);
    }

    @Override
    public int videoIsAttention() {
        return isFollow;
    }

    @Override
    public void videoSetIsAttention(int isAttention) {
        isFollow = isAttention;
    }

    /**
     * The text, or the title when there is none.
     */
    @Override
    public String videoContent() {
        // An empty string counts as missing here, so a post with contend "" shows its title.
        return TextUtils.isEmpty(contend) ? text(title) : contend;
    }

    @Override
    public String videoTime() {
        return text(createTime);
    }

    @Override
    public String videoPlayNum() {
        // lookNum goes through CommonUtil.popularity, like the other counts, so the raw number is
        // never shown directly.
        return CommonUtil.popularity(lookNum);
    }

    @Override
    public String videoAddress() {
        return text(local);
    }

    @Override
    public String videoLikeNum() {
        return CommonUtil.popularity(likeNum);
    }

    @Override
    public int videoIsLike() {
        return isLike;
    }

    @Override
    public void videoSetIsLike(int isLike) {
        this.isLike = isLike;
    }

    @Override
    public String videoCommentNum() {
        return CommonUtil.popularity(commentNum);
    }

    @Override
    public String videoForwardNum() {
        return CommonUtil.popularity(shareNum);
    }

    /**
     * The author allowed downloads (isShare 1).
     */
    @Override
    public boolean videoIsDownLoad() {
        return isShare == 1;
    }

    @Override
    public int videoIsCollection() {
        return isCollect;
    }

    /**
     * Adds forwardNum to the share count, e.g. 5 plus 1 gives 6.
     */
    @Override
    public void videoSetForwardNum(int forwardNum) {
        // This changes the count in place and does not replace it, so each call must pass only the
        // new shares; a negative value lowers the count.
        shareNum += forwardNum;
    }

    @Override
    public String videoCollectionNum() {
        return CommonUtil.popularity(collectNum);
    }

    @Override
    public void videoSetIsCollection(int isCollection) {
        // Unlike videoSetForwardNum, this overwrites the flag; the collect count is not changed
        // here.
        isCollect = isCollection;
    }
}
