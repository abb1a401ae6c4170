/*
 * Gathers the relative request paths of the short-video backend as static strings, so request code
 * names an endpoint by field instead of repeating the path. Each path has the form
 * module/controller/action and covers publishing, sharing, search, profiles, works, footprints,
 * follows, likes, collections, comments, unread counts or deletion. Extending BaseRequestApi means
 * code that references this class also reaches the static members that base declares.
 */
package com.video.shortvideo;

import com.ixvera.cruise.base.app.BaseRequestApi;

public class VideoRequestAPI extends BaseRequestApi {
    /**
     * 发布动态
     */
    public static final String URL_PUBLISH = "dynamic/dynamic/addDynamic";

    /**
     * 分享数加一
     */
    public static final String URL_SHARE_TOTAL = "dynamicShare/dynamicShare/addDynamicShare";

    /**
     * 获取搜索推荐的热词
     */
    public static final String URL_SEARCH_WORD = "dynamic/dynamic/getDynamicSelectList";
    /**
     * 编辑发布状态
     */
    public static final String URL_PUBLISH_STATUS = "dynamic/dynamic/editAuthority";

    /**
     * From here on the fields are public static but not final, so any code can reassign a path at
     * runtime, and every later request that reads the field uses the new value.
     */
    public static String MINE = "user/userInfo";//个人详情
    public static String OTHER = "user/getUserInfo";//他人详情
    public static String WORK_LIST = "dynamic/dynamic/getOthersDynamicList";//获取作品的列表
    public static String WORK_SEARCH_HOT = "hotSearch/hotSearch/list";//热门搜索

    public static String WORK_FOOTPRINT = "dynamicFooter/dynamicFooter/getFooterList"; //最近足迹列表
    public static String WORK_FOOTPRINT_ADD = "dynamicFooter/dynamicFooter/add"; //添加足迹

    public static String MINE_WORK = "dynamic/dynamic/getUserDynamicList"; //个人作品
    public static String MINE_FANS = "user/getMyTotal"; //粉丝列表

    public static String MINE_LIKE_COLLECT = "dynamic/dynamic/getMyDynamicList"; //个人喜欢列表
    public static String MINE_ATTENTION = "follow/follow/followUser"; //关注
    public static String MINE_LIKE = "dynamicLike/dynamicLike/dynamicLikeOrCancle"; //喜欢
    public static String MINE_COLLECTION = "dynamicCollect/dynamicCollect/dynamicCollect"; //收藏

    public static String MINE_COMMENT = "dynamicComment/dynamicComment/addDynamicComment"; //添加主评论
    public static String MINE_COMMENT_REPLY = "dynamicComment/dynamicComment/getTwoCommentList"; //回复列表
    public static String MINE_COMMENT_Like = "commentLike/commentLike/addOrCancleCommentLike"; //评论喜欢

    public static String MINE_COMMENT_LIST = "dynamicComment/dynamicComment/getCommentList"; //评论列表
    public static String MINE_MESSAGE_COUNT = "message/getUnreadCount"; //未读消息数量
    public static String MINE_DELETE = "dynamic/dynamic/deleteDynamic"; //个人删除作品

}
