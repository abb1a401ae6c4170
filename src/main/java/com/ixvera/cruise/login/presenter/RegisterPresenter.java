/*
 * Registers a user by phone, code and password and fetches the registration agreement, passing
 * each result to the view. The view given to the constructor is also cast to the Activity that
 * builds the requests, so it must be both. A failed agreement fetch produces neither a callback
 * nor a toast.
 */
package com.ixvera.cruise.login.presenter;

import android.app.Activity;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.cruise.base.bean.UserData;
import com.ixvera.cruise.login.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

public class RegisterPresenter implements IRegisterImpl {

    private IRegisterView mView;
    private Activity mActivity;

    public RegisterPresenter(IRegisterView iRegisterView) {
        this.mView = iRegisterView;
        // Throws ClassCastException when the view is not an Activity.
        this.mActivity = (Activity) iRegisterView;
    }

    @Override
    public void registerRequest(String phone, String psw, String code) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_REGISTER))
                .addParam("mobile", phone)
                .addParam("captcha", code)
                .addParam("event", "register")
                .addParam("password",psw)
                .build()
                .postAsync(true, new ICallback<UserData>() {
                    @Override
                    public void onSuccess(UserData data) {
                        mView.getRegisterResponse(data);
                    }

                    // A failure is shown as a toast; the view gets no callback.
                    @Override
                    public void onFail(int errCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void registerAgreementRequest() {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_AGREEMENT_REGISTER))
                .addParam("category_id", CommonUtil.getAgreeConfig(15))
                .build()
                .getAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        mView.getRegisterAgreement(data);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                    }
                });
    }
}
