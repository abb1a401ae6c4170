/*
 * Contract for three login requests: password login, verification-code login, and a social login
 * that also carries a third-party profile map.
 */
package com.ixvera.cruise.login.presenter;

import java.util.Map;

public interface ILoginImpl {
    //登录
    void loginRequest(String phone, String psw);

    //验证码登录
    void codeLoginRequest(String phone, String code);

    //微信新用户登录
    void socialLoginRequest(String mPhone, String mCode, String mPwd, String mInviteCode,String type,Map<String, String> userInfo);
}
