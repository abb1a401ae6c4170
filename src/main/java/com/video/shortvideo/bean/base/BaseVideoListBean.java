/*
 * Declares what a video list item exposes: id, cover, like state and count, like and follow
 * setters, and a video flag.
 */
package com.video.shortvideo.bean.base;

public abstract class BaseVideoListBean {

    public abstract String videoID();

    public abstract String videoCore();

    public abstract boolean isVideoLike();

    public abstract String videoLikeCount();

    public abstract void setVideoLike(boolean isLike);

    public abstract void setVideoAttention(boolean isAttention);

    public abstract boolean isVideo();


}
