/*
 * Callbacks a login screen implements, which receive parsed user data or, when a third-party
 * account is not bound, the profile map.
 */
package com.ixvera.cruise.login.presenter;

import com.ixvera.cruise.base.bean.UserData;

import java.util.Map;

public interface ILoginView {
    //登录
    void getLoginResponse(UserData userData);

    //微信登录
    void getWXLoginResponse(UserData userData, Map<String, String> userInfo);

    void wxLoginSuccess(UserData userData);

    void noBinding(Map<String, String> userInfo);
}
