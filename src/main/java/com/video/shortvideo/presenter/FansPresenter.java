/*
 * Loads fan list pages and posts follow requests, reporting to an IFansView. A list failure calls
 * onError on the view; a follow failure is ignored.
 */
package com.video.shortvideo.presenter;

import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.bean.FansBean;
import com.video.shortvideo.interfaces.IFansView;

import java.util.HashMap;
import java.util.Map;

public class FansPresenter extends BasePresenter<IFansView> {

    /**
     * Requests 10 records per page, fewer than the 12 used by the other list presenters; type and
     * userId are sent as given without any check.
     */
    public void getDataList(int pageNo, int type, String userId) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("userId", userId);
        map.put("type", type);
        addGet(VideoRequestAPI.MINE_FANS, map, new ICallback<ListBean<FansBean>>() {
            @Override
            public void onSuccess(ListBean<FansBean> bean) {
                mBaseView.setDataList(bean.getRecords());
            }

            @Override
            public void onFail(int code, String msg) {
                mBaseView.onError();
            }
        });
    }

    /**
     * Posts the target userId; the view's attention() carries no result data, so the response does
     * not tell the view the new follow state.
     */
    public void attention(String userId){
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

}
