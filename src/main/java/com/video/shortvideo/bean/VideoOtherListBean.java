/*
 * A list-item model for one short-video or picture post, extending BaseVideoListBean so list
 * screens can read it through that base type. Every String getter and setter turns null into "",
 * so the values passed on through getters are never null. The int flags isLike and isFollow hold 1
 * or 0 and are driven by the boolean overrides at the end. The overrides derive list values from
 * the raw fields: the id, a formatted like count, a cover address, and the like and video flags.
 */
package com.video.shortvideo.bean;

import android.text.TextUtils;

import com.ixvera.base.utils.CommonUtil;
import com.video.shortvideo.bean.base.BaseVideoListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoOtherListBean extends BaseVideoListBean {

    private String avatar;
    private int collectNum;
    private int commentNum;
    private String contend;
    private String cover;
    private String createTime;
    /**
     * Comma-separated list that videoCore splits; its first entry is used as the cover when cover
     * is empty and type is 0.
     */
    private String dynamicUrl;
    private String id;
    private int isCollect;
    private int isDrafts;
    /**
     * Written as 1 or 0 by setVideoAttention.
     */
    private int isFollow;
    /**
     * Read as liked only when exactly 1 by isVideoLike, and written as 1 or 0 by setVideoLike.
     */
    private int isLike;
    private int isOpen;
    private int isShare;
    private int isTop;
    private String lat;
    /**
     * Passed through CommonUtil.popularity by videoLikeCount rather than shown raw.
     */
    private int likeNum;
    private String lng;
    private String local;
    private String nickname;
    private int shareNum;
    private int status;
    private String tagIds;
    private String title;
    /**
     * 1 makes isVideo true; 0 lets videoCore fall back to dynamicUrl when cover is empty.
     */
    private int type;
    private String userId;
    private int videoTime;

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        // Stores "" for null, so the field itself stays non-null after any setter call.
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

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public void setLat(String lat) {
        this.lat = lat == null ? "" : lat;
    }

    public String getLng() {
        return lng == null ? "" : lng;
    }

    public void setLng(String lng) {
        this.lng = lng == null ? "" : lng;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getLocal() {
        return local == null ? "" : local;
    }

    public void setLocal(String local) {
        this.local = local == null ? "" : local;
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
        // Goes through getId, so an unset id is returned as "".
        return getId();
    }

    @Override
    public String videoLikeCount() {
        // The raw like count is formatted by CommonUtil.popularity, so callers receive display
        // text, not a number.
        return CommonUtil.popularity(getLikeNum());
    }

    @Override
    public String videoCore() {
        // Split before the cover check, so the list is built even when cover is used. For
        // "a.jpg,b.jpg" the list is ["a.jpg", "b.jpg"].
        String[] strings = getDynamicUrl().split(",");
        List<String> arr = new ArrayList<>();
        Collections.addAll(arr,strings); //将数组array的内容全部添加到集合list中

        String url = getCover();
        // Falls back only when both hold: cover empty and type 0. With cover "", type 0 and
        // dynamicUrl "a.jpg,b.jpg" the result is "a.jpg"; with type 1 the empty cover is returned.
        if(TextUtils.isEmpty(url)&&getType()==0){
            if (!arr.isEmpty()){
                url = arr.get(0);
            }else{
                url = "";
            }

        }

        return url;
    }

    @Override
    public boolean isVideoLike() {
        // Any value other than 1, including 0 or a negative, counts as not liked.
        return getIsLike() == 1;
    }

    @Override
    public boolean isVideo() {
        // Only type 1 counts as video; every other type value returns false.
        return getType() == 1;
    }

    @Override
    public void setVideoLike(boolean isLike) {
        // Maps the boolean onto the int flag that isVideoLike reads back.
        setIsLike(isLike ? 1 : 0);
    }

    @Override
    public void setVideoAttention(boolean isAttention) {
        // Maps the boolean onto isFollow as 1 or 0.
        setIsFollow(isAttention ? 1 : 0);
    }
}
