/*
 * Manages a work list: it pages through works by type, toggles a work's visibility and deletes
 * works, reporting to an IMyWorkView. Only the list load checks for a missing view and reports
 * failure; the toggle and delete ignore failures.
 */
package com.video.shortvideo.presenter;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.interfaces.IMyWorkView;

import java.util.HashMap;
import java.util.Map;

public class VideoListPresenter extends BasePresenter<IMyWorkView> {

    /**
     * Passes type back with the records, so the view receives which list type each page belongs
     * to.
     */
    public void getWorkList(int pageNo, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        map.put("type", type);
        addGet(VideoRequestAPI.MINE_WORK, map, new ICallback<ListBean<VideoBasicModel>>() {
            @Override
            public void onSuccess(ListBean<VideoBasicModel> bean) {
                if (null != mBaseView){
                    mBaseView.setDataList(bean.getRecords(), type);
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

    public void setOpenStatus(boolean status, String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The boolean goes out as 1 or 0; on success the same boolean, not a value from the
        // server, is handed to the view.
        map.put("isOpen", status ? 1 : 0);
        addPost(VideoRequestAPI.URL_PUBLISH_STATUS, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.changOpenStatus(status);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Deletion success passes no id to the view, so the view has to know on its own which item was
     * removed.
     */
    public void delete(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addPost(VideoRequestAPI.MINE_DELETE, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.deleteSuccess();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
