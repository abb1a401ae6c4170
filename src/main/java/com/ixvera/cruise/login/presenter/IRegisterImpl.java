/*
 * Contract for sending a registration request and for fetching the registration agreement.
 */
package com.ixvera.cruise.login.presenter;

public interface IRegisterImpl {
    //注册接口
    public void registerRequest(String phone, String psw, String code);

    //注册协议
    public void registerAgreementRequest();
}
