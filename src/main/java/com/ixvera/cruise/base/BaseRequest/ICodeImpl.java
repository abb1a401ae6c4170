/*
 * Contract for requesting and verifying SMS codes, implemented by CodePresenter.
 */
package com.ixvera.cruise.base.BaseRequest;

public interface ICodeImpl {

    void codeRequest(String phone, String eventCode, String auth_type);

    void checkCode(String mobile, String captcha, String type);
}
