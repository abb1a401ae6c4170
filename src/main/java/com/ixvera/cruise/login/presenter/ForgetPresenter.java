/*
 * Sends a forgot-password request and passes the server's reply to the view as a raw string. The
 * view passed to the constructor must also be an Activity, because the same object is both the
 * request context and the target of the reply.
 */
package com.ixvera.cruise.login.presenter;

import android.app.Activity;

import com.ixvera.cruise.base.BaseRequest.CodePresenter;
import com.ixvera.cruise.login.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

public class ForgetPresenter implements IForgetImpl {

    private IForgetView mView;
    private Activity mActivity;

    public ForgetPresenter(IForgetView iForgetView) {
        this.mView = iForgetView;
        // The cast throws ClassCastException if the view is not an Activity.
        this.mActivity = (Activity) iForgetView;
    }

    @Override
    public void forgetRequest(String phone, String code, String psw) {

        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_FORGET_PWD))
                .addParam("mobile", phone)
                .addParam("captcha", code)
                .addParam("password", psw)
                .addParam("event", CodePresenter.getCodeType("2"))
                .build().postAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                mView.getForgetResponse(result);
            }

            @Override
            public void onFail(int errCode, String msg) {
                // On failure only a toast is shown and the view is not called.
                ToastUtils.showShort(msg);
            }
        });
    }
}
