/*
 * Declares the values a follower row exposes: user id, avatar, name, like count, and follow state
 * with its setter.
 */
package com.video.shortvideo.bean.base;

public abstract class BaseFansBean {

    public abstract /*粉丝用户*/  String fansUserID();

    public abstract /*粉丝头像*/  String fansHeader();

    public abstract /*粉丝姓名*/  String fansName();

    public abstract /*被点赞数*/  String fansLikeNum();

    public abstract boolean isAttentionFans();


    public abstract void setAttentionFans(int isAttention);

}
