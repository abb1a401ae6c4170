/*
 * Declares the full set of values a playing video needs: media addresses, author data, counts,
 * like, follow and collection state, plus setters for those states. Counts come back as Strings
 * while state flags are ints. It also keeps a playback-start flag and compares the author id with
 * the signed-in account.
 */
package com.video.shortvideo.bean.base;

import com.ixvera.cruise.base.manager.AccountManger;

import java.util.List;

public abstract class BaseVideoBean {

    /**
     * Playback-start flag, kept in this base class and not in any subclass.
     */
    boolean isStart;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public abstract String videoID();

    public abstract /*视频地址*/  String videoUrl();

    public abstract String videoCore();

    public abstract /*视频类型*/  int videoType();

    public abstract /*视频图片*/  List<String> videoPictureUrl();


    public abstract /*用户id*/  String videoUserID();

    public abstract /*用户头像*/  String videoUserAvatar();

    public abstract /*用户名*/  String videoUserName();

    public abstract /*是否关注 1 已关注 0 未关注*/  int videoIsAttention();

    public abstract void videoSetIsAttention(int isAttention);

    public abstract /*视频内容*/  String videoContent();

    public abstract /*视频时间*/  String videoTime();

    public abstract /*播放量*/  String videoPlayNum();

    public abstract /*地址*/  String videoAddress();

    public abstract /*点赞量*/  String videoLikeNum();

    public abstract /*是否点赞 1 已点赞  0 未点赞*/  int videoIsLike();

    public abstract void videoSetIsLike(int isLike);

    public abstract /*评论量*/  String videoCommentNum();

    public abstract /*转发量*/  String videoForwardNum();

    public abstract /* 视频是否已下载 */  boolean videoIsDownLoad();

    public abstract /* 视频是否已收藏 */  int videoIsCollection();


    public abstract void videoSetForwardNum(int forwardNum);

    public abstract /* 收藏量 */  String videoCollectionNum();

    public abstract void videoSetIsCollection(int isCollection);


    /**
     * True when the signed-in user id is videoUserID().
     */
    public boolean isSelf() {
        // Calls equals on the account id, so the match is exact and case-sensitive.
        return AccountManger.getInstance().getUserId().equals(videoUserID());
    }
}
