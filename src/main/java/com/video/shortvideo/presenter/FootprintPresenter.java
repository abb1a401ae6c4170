/*
 * Loads the footprint video list one page at a time and passes each page to an IFootprintView.
 */
package com.video.shortvideo.presenter;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.interfaces.IFootprintView;

import java.util.HashMap;
import java.util.Map;

public class FootprintPresenter extends BasePresenter<IFootprintView> {
    /**
     * Requests 12 records per page. On failure the server message is shown as a toast first, and
     * then the view's onError is called.
     */
    public void getData(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        addGet(VideoRequestAPI.WORK_FOOTPRINT, map, new ICallback<ListBean<VideoBasicModel>>() {
            @Override
            public void onSuccess(ListBean<VideoBasicModel> bean) {
                mBaseView.setData(bean.getRecords());
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
                mBaseView.onError();
            }
        });
    }
}
