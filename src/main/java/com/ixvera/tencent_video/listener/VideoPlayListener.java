/*
 * Callbacks for user actions on one video list item, such as like, follow, comment, collect and
 * full-screen play; each receives the item's model and its position in the list.
 */
package com.ixvera.tencent_video.listener;

import com.ixvera.base.bean.VideoBasicModel;

public interface VideoPlayListener {

    /**
     * Every method has an empty default body, so an implementation overrides only the actions it
     * handles and the rest do nothing.
     */
    default void userAvatar(VideoBasicModel videoBasicModel, int position){};

    //用户关注
    default void userAttention(VideoBasicModel videoBasicModel, int position){};

    //用户点赞作品
    default void userLike(VideoBasicModel videoBasicModel, int position){};

    //用户评论作品
    default void userEvaluate(VideoBasicModel videoBasicModel, int position){};

    //用户收藏作品
    default void userCollect(VideoBasicModel videoBasicModel, int position){};

    default void userVideoSetting(VideoBasicModel videoBasicModel, int position){};

    //展开详情
    default void openMoreContent(VideoBasicModel videoBasicModel, int position){};

    //全屏播放
    default void fullScreenPlay(VideoBasicModel videoBasicModel, int position){};

    //作品商品跳转
    default void userVideoGoods(VideoBasicModel videoBasicModel, int position){};

    //更多操作
    default void userMoreAction(VideoBasicModel videoBasicModel, int position){};
}
