/*
 * Callbacks a registration screen implements. One receives the parsed user after registering and
 * the other receives the agreement response.
 */
package com.ixvera.cruise.login.presenter;

import com.ixvera.cruise.base.bean.UserData;
import com.ixvera.network.noHttp.bean.BaseResponse;

public interface IRegisterView {
    //注册接口
    public void getRegisterResponse(UserData userData);

    public void getRegisterAgreement(BaseResponse response);
}
