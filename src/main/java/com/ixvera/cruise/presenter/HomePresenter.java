/*
 * Loads the home tab list through the base presenter's GET helper and hands it to the view
 * together with the caller's flag. A failure is shown as a toast.
 */
package com.ixvera.cruise.presenter;

import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.cruise.intercept.IHomeView;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.bean.TabBean;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * The isShow flag is captured and handed back unchanged with the tab list.
     */
    public void getTab(final boolean isShow) {
        // No query parameters are sent, and an empty map is passed rather than null.
        addGet(BaseRequestApi.URL_HOME_TAB, new HashMap<String, Object>(), new ICallback<List<TabBean>>() {
            @Override
            public void onSuccess(List<TabBean> data) {
                mBaseView.setData(isShow, data);
            }

            @Override
            public void onFail(int errCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
