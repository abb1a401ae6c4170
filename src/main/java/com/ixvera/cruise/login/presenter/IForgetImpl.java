/*
 * Contract for starting a forgot-password request from a phone number, a verification code and a
 * new password.
 */
package com.ixvera.cruise.login.presenter;

public interface IForgetImpl {
    //忘记密码
    public void forgetRequest(String phone,String code,String psw);
}
