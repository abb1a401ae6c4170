/*
 * Sends and checks SMS verification codes for a view that must also be an Activity. The
 * constructor keeps the view for callbacks and casts it to Activity for the request builder.
 * codeRequest and checkCode each map the numeric event code through getCodeType and send an
 * asynchronous request to an endpoint resolved by BaseRequestApi.getUrl. Each passes the raw
 * response string back to the view.
 */
package com.ixvera.cruise.base.BaseRequest;

import android.app.Activity;

import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

public class CodePresenter implements ICodeImpl {
    private ICodeView mView;
    private Activity mActivity;

    public CodePresenter(ICodeView iCodeView) {
        mView = iCodeView;
        // Throws ClassCastException unless the view passed in is an Activity.
        mActivity = (Activity) iCodeView;
    }

    @Override
    public void codeRequest(String account, String type, String auth_type) {
        // Posts the mobile number, the mapped event, a fixed is_test of "0" and auth_type. On
        // success it shows a short toast saying the code was sent and hands the raw result to
        // getCodeResponse.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(BaseRequestApi.URL_CODE))
                .addParam("mobile", account)
                .addParam("event", getCodeType(type))
                .addParam("is_test", "0")//0:非测试短信1:测试短信
                .addParam("auth_type", auth_type)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showShort("验证码已发送");
                        mView.getCodeResponse(result);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    @Override
    public void checkCode(String mobile, String captcha, String type) {
        // Sends a GET rather than a POST, and the result reaches the view only while mView is
        // non-null.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(BaseRequestApi.URL_CHECK))
                .addParam("mobile", mobile)
                .addParam("captcha", captcha)
                .addParam("event", getCodeType(type))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (mView != null)
                            mView.checkCodeResponse(result);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }


    /**
     * 事件：1注册2忘记密码3登录4修改手机号5第三方绑定新手机号
     */
    public static String
    getCodeType(String type) {
        // A type outside "1" to "5" matches no case and yields an empty event string. A null type
        // throws NullPointerException from the String switch.
        String strType = "";
        switch (type) {
            case "1":
                strType = "register";
                break;
            case "2":
                strType = "forget";
                break;
            case "3":
                strType = "login";
                break;
            case "4":
                strType = "changePhone";
                break;
            case "5":
                strType = "bindThird";
                break;
        }
        return strType;
    }
}
