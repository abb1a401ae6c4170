/*
 * Fetches an agreement text by config type and returns it to a view passed in with each call,
 * together with a name the caller chose. Unlike the other presenters it holds only an Activity, so
 * the view is not fixed at construction.
 */
package com.ixvera.cruise.presenter;

import android.app.Activity;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.cruise.base.RequestApi;
import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class TreatyPresenter {

    private Activity mActivity;

    public TreatyPresenter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 获取协议
     */
    public void getConfig(String name, int configType, IAgreementView mView) {
        ProRequest.get(mActivity)
                .setUrl(RequestApi.getUrl(BaseRequestApi.URL_AGREEMENT_REGISTER))
                .addParam("configName", CommonUtil.getAgreeConfig(configType))
                .build()
                .getAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String content) {
                        // A null view is allowed, and in that case the fetched content is
                        // discarded.
                        if (mView != null) {
                            mView.agreementCallBack(content, name);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                    }
                });
    }
}
