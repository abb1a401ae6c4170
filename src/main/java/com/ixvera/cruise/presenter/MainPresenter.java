/*
 * Fetches the unread-message summary and the latest version info. The unread data is posted on the
 * default EventBus as a MESSAGE_UNREAD event before the view is told. Any subscriber therefore
 * receives the data, while the view gets only a notification. Neither request produces a callback
 * on failure.
 */
package com.ixvera.cruise.presenter;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.cruise.base.bean.VersionInfoBean;
import com.ixvera.cruise.intercept.IMainView;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.video.shortvideo.bean.MessageUnreadBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<IMainView> {

    public void getUnRead() {
        // The endpoint path is written inline, while getVersion takes its URL from BaseRequestApi.
        addGet("message/getUserNoReadMessage", new HashMap<String, Object>(), new ICallback<MessageUnreadBean>() {
            @Override
            public void onSuccess(MessageUnreadBean data) {
                EventBus.getDefault().post(new MessageEvent<>(MessageEvent.MESSAGE_UNREAD, data));
                // unReadNum takes no argument, so the counts travel only through the event posted
                // above.
                mBaseView.unReadNum();
            }

            @Override
            public void onFail(int errCode, String msg) {

            }
        });
    }

    public void getVersion() {
        Map<String, Object> params = new HashMap<>();
        // Every version check sends type=1.
        params.put("type", 1);
        addGet(BaseRequestApi.URL_VERSION, params, new ICallback<VersionInfoBean>() {
            @Override
            public void onSuccess(VersionInfoBean data) {
                mBaseView.updateVersion(data);
            }

            @Override
            public void onFail(int errCode, String msg) {

            }
        });
    }
}
