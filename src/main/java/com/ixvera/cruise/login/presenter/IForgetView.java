/*
 * Callback a view implements to receive the forgot-password reply as a raw string.
 */
package com.ixvera.cruise.login.presenter;

public interface IForgetView {
    //忘记密码
    public void getForgetResponse(String result);
}
