/*
 * Holds endpoint path constants for login, registration, password reset and phone-binding
 * requests. The paths are passed to getUrl, as LoginActivity does with URL_AGREEMENT_REGISTER;
 * that constant and getUrl come from BaseRequestApi.
 */
package com.ixvera.cruise.login;

import com.ixvera.cruise.base.app.BaseRequestApi;

public class LoginRequestApi extends BaseRequestApi {
    public final static String URL_LOGIN = "user/login";//登录接口
    public final static String URL_REGISTER = "user/register";//注册
    public final static String URL_SOCIAL_LOGIN = "user/bindOpenId";//绑定手机号
    public final static String URL_FORGET_PWD = "user/forgetPwd";//忘记密码
    public final static String URL_WX_LOGIN = "user/mobileThirdLogin";//微信登录
    public final static String URL_LOGIN_CODE = "user/loginForCaptcha";//验证码登录
    /**
     * 提交提款认证信息
     */
    public final static String URL_SUBMIT_CERTIFICATION_INFORMATION = "/api/v1/61777312e98b8";

    /**
     * 审核进度
     */
    public final static String URL_APPROVAL_STATUS = "/api/v1/617793a6db628";

    /**
     * 提交绑定手机号信息
     */
    public final static String URL_BIND_PHONE = "/api/v1/5d7757d28d076";

    /**
     * 商户注册资料查询
     */
    public final static String URL_CLASSIFICATION = "/api/v1/5da6e49d7373a";
}
