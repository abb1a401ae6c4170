/*
 * Fetches one message by id and passes it to the view. A failure produces no callback.
 */
package com.ixvera.cruise.presenter;

import com.ixvera.cruise.intercept.IMessageDetailView;
import com.ixvera.cruise.ui.message.bean.MessageBean;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailPresenter extends BasePresenter<IMessageDetailView> {

    public void getData(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The endpoint path is written inline rather than taken from a request-API constant.
        addGet("message/queryMassageById", params, new ICallback<MessageBean>(true) {
            @Override
            public void onSuccess(MessageBean data) {
                mBaseView.setData(data);
            }

            @Override
            public void onFail(int errCode, String msg) {

            }
        });
    }
}
