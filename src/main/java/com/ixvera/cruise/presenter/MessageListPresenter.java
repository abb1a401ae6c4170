/*
 * Loads pages of the user's messages and looks up a single dynamic by id, reporting each result to
 * the view. A failed page load calls onError, while a failed detail lookup produces no callback.
 */
package com.ixvera.cruise.presenter;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.cruise.ui.message.bean.MessageBean;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;

import java.util.HashMap;
import java.util.Map;

public class MessageListPresenter extends BasePresenter<IMessageListView> {

    public void getList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        // pageNo is passed unchanged, and pageSize is fixed at 12.
        params.put("pageSize", 12);
        addGet("message/queryUserMessage", params, new ICallback<ListBean<MessageBean>>() {
            @Override
            public void onSuccess(ListBean<MessageBean> data) {
                // Only the records list of the ListBean reaches the view.
                mBaseView.setData(data.getRecords());
            }

            @Override
            public void onFail(int errCode, String msg) {
                mBaseView.onError();
            }
        });
    }

    public void getVideoDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The detail request uses a dynamic endpoint, and its result goes to dynamicDetail rather
        // than setData.
        addGet("dynamic/dynamic/selectDynamicById", params, new ICallback<VideoBasicModel>(true) {
            @Override
            public void onSuccess(VideoBasicModel data) {
                mBaseView.dynamicDetail(data);
            }

            @Override
            public void onFail(int errCode, String msg) {

            }
        });
    }
}
