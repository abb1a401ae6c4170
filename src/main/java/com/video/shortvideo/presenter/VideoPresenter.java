/*
 * Builds request parameters for the short-video lists and video actions, sends them through the
 * base presenter's addGet or addPost, and routes each outcome back to the attached IVideoView.
 * Every list method follows one path: it puts the page number and a fixed page size in a map,
 * fetches a ListBean of VideoBean, and passes only its records to setData, or calls onError on
 * failure. Action methods such as like, collection and delete send an id and call a matching view
 * method only on success; their failures are dropped. Every callback reads mBaseView, so a view
 * must be attached before any call.
 */
package com.video.shortvideo.presenter;

import android.text.TextUtils;

import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.bean.RuleBean;
import com.video.shortvideo.bean.VideoBean;
import com.video.shortvideo.interfaces.IVideoView;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter extends BasePresenter<IVideoView> {

    /**
     * 个人作品列表
     *
     * @param page  页数
     */
    public void getMyWorkList(int page, String type) {
        // Page size is 10 here, while the home, search, top, footprint and other-user lists ask
        // for 12.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", 10);
        // type is passed through unchanged, so a null type is still stored as a map entry.
        map.put("type", type);
        addGet(VideoRequestAPI.MINE_WORK, map, new ICallback<ListBean<VideoBean>>() {

            @Override
            public void onSuccess(ListBean<VideoBean> bean) {
                // Only getRecords() is forwarded; the rest of the ListBean never reaches the view.
                mBaseView.setData(bean.getRecords());
            }

            @Override
            public void onFail(int code, String error) {
                // No toast is shown here, unlike the home, search, top and footprint lists, which
                // show the error text first.
                mBaseView.onError();
            }
        });
    }

    /**
     * 首页tab列表
     *
     * @param tagId  标签id
     * @param page   页数
     * @param listType 0 置顶 1 最新 2 关注
     */
    public void getHomeListData(String tagId, int page, int listType) {
        Map<String, Object> map = new HashMap<>();
        // tagId is left out of the map when it is null or empty, rather than sent blank.
        if (!TextUtils.isEmpty(tagId)) {
            map.put("tagId", tagId);
        }
        map.put("pageNo", page);
        map.put("pageSize", 12);
        // Each listType adds one flag: 0 sends isTop=1, 1 sends isNew=1 and 2 sends isFollow=1.
        // Any other value adds none, so listType 3 with tagId "a" and page 2 sends only tagId,
        // pageNo 2 and pageSize 12.
        if (listType == 2){
            map.put("isFollow", 1);
        }
        if (listType == 1){
            map.put("isNew", 1);
        }
        if (listType == 0){
            map.put("isTop", 1);
        }
        // This is the same endpoint as getSearchListData and getTopListData; the three differ only
        // in the filter keys they put.
        addGet(BaseRequestApi.URL_HOME_DATA, map, new ICallback<ListBean<VideoBean>>() {
            @Override
            public void onSuccess(ListBean<VideoBean> bean) {
                mBaseView.setData(bean.getRecords());
            }

            @Override
            public void onFail(int code, String error) {
                // The server's error text is shown as a toast before the view is told of the
                // failure.
                ToastUtils.showShort(error);
                mBaseView.onError();
            }
        });
    }
    /**
     * 搜索列表
     *
     * @param search  搜索关键字
     * @param page   页数
     */
    public void getSearchListData(String search, int page) {
        Map<String, Object> map = new HashMap<>();
        // An empty keyword is dropped, so the request then carries only pageNo and pageSize.
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }
        map.put("pageNo", page);
        map.put("pageSize", 12);
        addGet(BaseRequestApi.URL_HOME_DATA, map, new ICallback<ListBean<VideoBean>>() {
            @Override
            public void onSuccess(ListBean<VideoBean> bean) {
                mBaseView.setData(bean.getRecords());
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtils.showShort(error);
                mBaseView.onError();
            }
        });
    }

    /**
     * 置顶列表
     * @param page 页数
     */
    public void getTopListData(int page) {
        Map<String, Object> map = new HashMap<>();
        // Sends the same isTop=1 flag that getHomeListData uses for listType 0, but never a tagId.
        map.put("isTop", 1);
        map.put("pageNo", page);
        map.put("pageSize", 12);
        addGet(BaseRequestApi.URL_HOME_DATA, map, new ICallback<ListBean<VideoBean>>() {
            @Override
            public void onSuccess(ListBean<VideoBean> bean) {
                mBaseView.setData(bean.getRecords());
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtils.showShort(error);
                mBaseView.onError();
            }
        });
    }

    /**
     * 点赞、收藏列表
     *
     * @param page  页数
     */
    public void getMyLikeDataList(int page, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", 10);
        // type is sent as given, as in getMyWorkList, with the same page size of 10.
        map.put("type", type);
        addGet(VideoRequestAPI.MINE_LIKE_COLLECT, map, new ICallback<ListBean<VideoBean>>() {
            @Override
            public void onSuccess(ListBean<VideoBean> bean) {
                mBaseView.setData(bean.getRecords());
            }

            @Override
            public void onFail(int code, String error) {
                mBaseView.onError();
            }
        });
    }

    /**
     * 观看记录列表
     *
     * @param page  页数
     */
    public void getFootprintData(int page) {
        // The footprint list pages by 12 and shows a toast on errors, unlike the like and collect
        // list.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", 12);
        addGet(VideoRequestAPI.WORK_FOOTPRINT, map, new ICallback<ListBean<VideoBean>>() {
            @Override
            public void onSuccess(ListBean<VideoBean> bean) {
                mBaseView.setData(bean.getRecords());
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtils.showShort(error);
                mBaseView.onError();
            }
        });
    }


    /**
     * 他人的作品列表
     *
     * @param userId 用户id
     * @param page   页数
     */
    public void getOtherWorkList(String userId, int page) {
        Map<String, Object> map = new HashMap<>();
        // userId is put even when null or empty, unlike tagId and search above.
        map.put("userId", userId);
        map.put("pageNo", page);
        map.put("pageSize", 12);
        // This callback is built with true, as in the action methods, while the other list
        // callbacks use the no-argument constructor.
        addGet(VideoRequestAPI.WORK_LIST, map, new ICallback<ListBean<VideoBean>>(true) {

            @Override
            public void onSuccess(ListBean<VideoBean> bean) {
                mBaseView.setData(bean.getRecords());
            }

            @Override
            public void onFail(int code, String error) {
                mBaseView.onError();
            }
        });
    }


    /**
     * 关注和取关
     */
    public void attention(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // The response string is not passed on; attention() only signals that the request
        // succeeded.
        addPost(VideoRequestAPI.MINE_ATTENTION, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.attention();
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * 点赞和取消
     */
    public void like(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Like and unlike share this endpoint, keyed by the video id; success is signalled with no
        // payload.
        addPost(VideoRequestAPI.MINE_LIKE, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.like();
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * 收藏和取消
     */
    public void collection(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addPost(VideoRequestAPI.MINE_COLLECTION, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.collection();
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * 添加足迹
     */
    public void addFootprint(String id) {
        // Returns early when no one is logged in, so no request is made. The view is never told
        // the outcome either way, since both callbacks are empty.
        if (!AccountManger.getInstance().isLogin()){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addGet(VideoRequestAPI.WORK_FOOTPRINT_ADD, map, new ICallback<String>() {
            @Override
            public void onSuccess(String bean) {

            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }


    public void setOpenStatus(boolean isOpen, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The boolean is sent as 1 or 0, and the same boolean, not the server reply, is given to
        // changOpenStatus on success. For example, setOpenStatus(false, id) posts isOpen=0 and
        // then calls changOpenStatus(false).
        map.put("isOpen", isOpen ? 1 : 0);
        addPost(VideoRequestAPI.URL_PUBLISH_STATUS, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.changOpenStatus(isOpen);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }


    public void shareTotal(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // shareSuccess fires only after this GET succeeds; a failure leaves the view untouched.
        addGet(VideoRequestAPI.URL_SHARE_TOTAL, map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                mBaseView.shareSuccess();
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }


    public void rule(){
        Map<String, Object> map = new HashMap<>();
        // Both group and name use the fixed key shareUrl, so this fetches one configuration entry
        // and passes the RuleBean to the view as it is.
        map.put("configGroup", "shareUrl");
        map.put("configName", "shareUrl");
        addGet(BaseRequestApi.RULE, map, new ICallback<RuleBean>(true) {

            @Override
            public void onSuccess(RuleBean bean) {
                mBaseView.rule(bean);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * 删除作品
     */
    public void delete(String videoID) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", videoID);
        addPost(VideoRequestAPI.MINE_DELETE, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                // The id passed in, not anything from the response, tells the view which video to
                // remove.
                mBaseView.deleteSuccess(videoID);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }
}
