package com.video.shortvideo.bean.base;

/**
 * Grid item contract. Counts come back as display strings, not numbers.
 */
public abstract class BaseItemVideoBean {

    public abstract /*视频ID*/  String videoID();


    public abstract /*视频封面*/  String videoCore();

    public abstract /*播放量*/  String videoPlayCount();

    public abstract /*默认为图片是0    1 为视频*/  int videoType();   //0  图片  1 视频


    public abstract /*是否展开*/  boolean isVideoOpen();

    public abstract void setVideoOpen(boolean open);
}
