/*
 * Sends login requests and passes each parsed UserData back to the view. There are four request
 * types: password, verification code, third-party binding and third-party lookup. The view given
 * to the constructor also serves as the Activity that builds every request, so it must be both.
 * wxLogin looks up a third-party id: success goes to wxLoginSuccess, and error code 4 goes to
 * noBinding with the same profile map. socialLoginRequest takes such a profile map together with
 * phone, code, password and invite code. Apart from that one case, a failure produces no callback.
 */
package com.ixvera.cruise.login.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.cruise.base.bean.UserData;
import com.ixvera.cruise.login.LoginRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.Map;

public class LoginPresenter implements ILoginImpl {

    private ILoginView mView;
    private Activity mActivity;

    public LoginPresenter(ILoginView iLoginView) {
        this.mView = iLoginView;
        // Throws ClassCastException when the view is not an Activity.
        this.mActivity = (Activity) iLoginView;
    }

    @Override
    public void loginRequest(String phone, String psw) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_LOGIN))
                .addParam("mobile", phone)
                .addParam("password", psw)
                .build()
                .postAsync(true, new ICallback<UserData>() {
                    @Override
                    public void onSuccess(UserData data) {
                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                    }
                });
    }

    @Override
    public void codeLoginRequest(String phone, String code) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_LOGIN_CODE))
                .addParam("mobile", phone)
                .addParam("captcha", code)
                .addParam("event", "login")
                .build()
                .postAsync(new ICallback<UserData>() {
                    @Override
                    public void onSuccess(UserData data) {
                        mView.getLoginResponse(data);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                    }
                });
    }


    @Override
    public void socialLoginRequest(String mPhone, String mCode, String mPwd, String mInviteCode, String type,
                                   Map<String, String> userInfo) {
        int gender;
        // userInfo must be non-null because it is read before any request is built. Only the exact
        // string 男 maps to 1, and anything else, including a missing gender, maps to 2.
        if ("男".equals(userInfo.get("gender"))) {
            gender = 1;
        } else {
            gender = 2;
        }
        // unionid is preferred, and when it is null or empty the openid is used instead. For
        // example, {unionid:"", openid:"o1"} sends "o1".
        String unionId = TextUtils.isEmpty(userInfo.get("unionid")) ? userInfo.get("openid") : userInfo.get("unionid");

        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_SOCIAL_LOGIN))
                .addParam("mobile", mPhone)
                .addParam("captcha", mCode)
                .addParam("unionID", unionId)
                .addParam("nickName", userInfo.get("name"))
                .addParam("platform", "1")
                .addParam("event", "bindThird")
                .addParam("gender", gender)
                .addParam("province", userInfo.get("province"))
                .addParam("avatarUrl", userInfo.get("profile_image_url"))
                .addParam("city", userInfo.get("city"))
                .addParam("client_id", "android")
                .addParam("type", type)
                .addParam("openId", userInfo.get("openid"))
                .addParam("password", mPwd)
                .addParam("invite_code", mInviteCode)
                .addParam("register_id", "")
                .build()
                .postAsync(true, new ICallback<UserData>() {
                    @Override
                    public void onSuccess(UserData data) {
                        // The original userInfo map is passed back alongside the parsed user.
                        mView.getWXLoginResponse(data, userInfo);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                    }
                });
    }

    /**
     * 第三方登录
     *
     * @param openid
     */
    public void wxLogin(String openid, Map<String, String> thirdInfo) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_WX_LOGIN))
                .addParam("unionID", openid)
                .build()
                .postAsync(true, new ICallback<UserData>() {
                    @Override
                    public void onSuccess(UserData data) {
                        mView.wxLoginSuccess(data);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        // Only code 4 reaches the view, as noBinding with the thirdInfo map. Other
                        // codes produce no callback.
                        if (errCode == 4) {
                            mView.noBinding(thirdInfo);
                        }
                    }
                });
    }

}
