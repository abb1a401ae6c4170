/*
 * Holds one user in a fans or following list and adapts it to BaseFansBean. The isFans flag is
 * fixed by the caller through the constructor or setFans. Follow state is stored as an int, and
 * only 1 counts as followed. String getters and setters turn null into "".
 */
package com.video.shortvideo.bean;

import com.ixvera.base.utils.CommonUtil;
import com.video.shortvideo.bean.base.BaseFansBean;

import java.io.Serializable;

/**
 * Declares likeNum, nickname and fansNum after the constructor; field order does not change
 * behaviour.
 */
public class FansBean extends BaseFansBean implements Serializable {
    private String avatar;
    private String id;
    private int isFollow;
    private boolean isFans;

    public boolean isFans() {
        return isFans;
    }

    public void setFans(boolean fans) {
        isFans = fans;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    /**
     * The only constructor, so every instance is created with an explicit isFans value.
     */
    public FansBean(boolean isFans) {
        this.isFans = isFans;
    }

    private int likeNum;
    private String nickname;

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    private int fansNum;

    @Override
    public String fansUserID() {
        return getId();
    }

    @Override
    public String fansName() {
        return getNickname();
    }

    @Override
    public String fansHeader() {
        return getAvatar();
    }

    @Override
    public String fansLikeNum() {
        // Formats fansNum, not likeNum.
        return CommonUtil.popularity(getFansNum());
    }

    @Override
    public void setAttentionFans(int attentionFans) {
        // Stores the raw int, which isAttentionFans then reads back: 1 means followed and any
        // other value means not followed.
        setIsFollow(attentionFans);
    }

    @Override
    public boolean isAttentionFans() {
        return getIsFollow() == 1;
    }


}
