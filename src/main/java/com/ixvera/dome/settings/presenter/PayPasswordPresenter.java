/*
 * Wraps three payment-password requests, a check, a first-time set and an update. Each is a
 * ProRequest POST built on the stored Activity, with the response parsed as CheckPayPassBean. Each
 * method hands the parsed bean, or the failure code and message, straight to its CommonBack and
 * shows nothing itself, so reading the bean is left to the caller. A null callback is allowed, and
 * both outcomes are then dropped silently.
 */
package com.ixvera.dome.settings.presenter;

import android.app.Activity;

import com.ixvera.dome.settings.SettingsRequestApi;
import com.ixvera.dome.settings.bean.CheckPayPassBean;
import com.ixvera.dome.settings.interfaces.CommonBack;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class PayPasswordPresenter {

    /**
     * Request context shared by all three calls.
     */
    private Activity context;
    public PayPasswordPresenter(Activity context) {
        this.context = context;
    }

    //验证支付密码
    public void checkPayPassword(String pay_password, CommonBack<CheckPayPassBean> mView) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e1b6a9b68"))
                .addParam("pay_password",pay_password)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean checkPayPassBean) {
                        if (mView!=null) {
                            // The bean reaches the callback as parsed; the caller must read the
                            // check result from it.
                            mView.getSucc(checkPayPassBean);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (mView!=null) {
                            mView.getError(errorCode,msg);
                        }
                    }
                });
    }
    //设置支付密码
    public void setPayPassword(String payPassword,CommonBack<CheckPayPassBean> mCommonBack){
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e0271835d"))
                .addParam("set_pay_password",payPassword)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean checkPayPassBean) {
                        if (mCommonBack!=null){
                            mCommonBack.getSucc(checkPayPassBean);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Like checkPayPassword, this method forwards failures to the callback.
                        if (mCommonBack!=null){
                            mCommonBack.getError(errorCode,msg);
                        }
                    }
                });
    }
    //更新支付密码
    public void updatePayPassword(String payPassword,String updatePayPassword,String type,String code,CommonBack<CheckPayPassBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e0271835d"))
                .addParam("new_pay_password",updatePayPassword)
                .addParam("pay_password",payPassword)
                .addParam("type",type)
                .addParam("code",code)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean checkPayPassBean) {
                        // The null checks make the callback optional, as in the other two methods.
                        if (mCommonBack!=null){
                            mCommonBack.getSucc(checkPayPassBean);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (mCommonBack!=null){
                            mCommonBack.getError(errorCode,msg);
                        }
                    }
                });
    }
}
