/*
 * Backs another user's home screen: it fetches that user's profile, posts a follow request and
 * pages through their works, each result going to an IOtherHomeView. Only the works request
 * reports failure to the view; the other two drop failures silently.
 */
package com.video.shortvideo.presenter;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.bean.OtherUserInfo;
import com.video.shortvideo.interfaces.IOtherHomeView;

import java.util.HashMap;
import java.util.Map;

public class OtherHomePresenter extends BasePresenter<IOtherHomeView> {

    /**
     * A failed request is dropped, so the view keeps whatever profile data it already had, or
     * none.
     */
    public void getUserData(String userId){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        addGet(VideoRequestAPI.OTHER, map, new ICallback<OtherUserInfo>(true) {
            @Override
            public void onSuccess(OtherUserInfo bean) {
                mBaseView.setUserData(bean);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Same follow request as FansPresenter's; success just signals the view without any response
     * data.
     */
    public void attention(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        addPost(VideoRequestAPI.MINE_ATTENTION, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.attention();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Pages of 12; the view gets the server total before the records, so with a total of 25 it can
     * tell three pages are needed, the last holding 1.
     */
    public void workList(String userId, int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        addGet(VideoRequestAPI.WORK_LIST, map, new ICallback<ListBean<VideoBasicModel>>(true) {
            @Override
            public void onSuccess(ListBean<VideoBasicModel> bean) {
                mBaseView.work(bean.getTotal(), bean.getRecords());
            }

            @Override
            public void onFail(int code, String msg) {
                mBaseView.onError();
            }
        });
    }
}
