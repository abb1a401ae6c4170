/*
 * Fetches a paged video list, selected by a type code, for an IOtherListView.
 */
package com.video.shortvideo.presenter;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.interfaces.IOtherListView;

import java.util.HashMap;
import java.util.Map;

public class OtherVideoListPresenter extends BasePresenter<IOtherListView> {

    /**
     * Ten records per page. Both callbacks check mBaseView for null first, so a response arriving
     * while no view is attached is discarded instead of throwing a NullPointerException.
     */
    public void getDataList(int pageNo, int type){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("type", type);
        addGet(VideoRequestAPI.MINE_LIKE_COLLECT, map, new ICallback<ListBean<VideoBasicModel>>() {
            @Override
            public void onSuccess(ListBean<VideoBasicModel> bean) {
                if (null != mBaseView){
                    mBaseView.setDataList(bean.getRecords());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (null != mBaseView) {
                    mBaseView.onError();
                }
            }
        });
    }
}
