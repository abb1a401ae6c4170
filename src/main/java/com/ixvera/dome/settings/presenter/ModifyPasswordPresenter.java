/*
 * Validates password-change input on the client and posts it through ProRequest to user/changePwd,
 * reporting through Activity toasts and a CommonBack callback. Both methods stop at the first
 * failed check with a toast, so no request is sent until every check passes. submitPassword
 * handles a change while signed in and toasts the server result itself. submitForgetPassword
 * resets the password by phone and code, and leaves all outcomes to the callback. Unlike the
 * BasePresenter subclasses here, it holds the Activity directly and uses it for both toasts and
 * requests.
 */
package com.ixvera.dome.settings.presenter;

import android.app.Activity;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.dome.settings.SettingsRequestApi;
import com.ixvera.dome.settings.interfaces.CommonBack;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

public class ModifyPasswordPresenter {

    /**
     * Serves as both the toast context and the request context for every call.
     */
    private Activity mActivity;
    public ModifyPasswordPresenter(Activity activity) {
        this.mActivity = activity;
    }
    //修改登录密码
    public void submitPassword(String newPassword, String againPassword, CommonBack<BaseResponse> mView) {
        // Checks run in order, first an empty new password, then an empty confirmation, then a
        // mismatch; the first failure toasts and returns.
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.show(mActivity,"请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(againPassword)) {
            ToastUtils.show(mActivity,"请输入确认密码");
            return;
        }
        if (!newPassword.equals(againPassword)) {
            ToastUtils.show(mActivity,"两次密码输入不一致");
            return;
        }
        // The new password goes out as password_code and the confirmation as password; after the
        // equality check above both hold the same text.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("user/changePwd"))
                .addParam("password_code",newPassword)
                .addParam("password",againPassword)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (mView != null) {
                    // The callback receives every server response, success or not, before its code
                    // is examined; with a null mView, no toast is shown either.
                    mView.getSucc(response);
                    // Code 1 means success: the cached user info is then written back with an
                    // empty second argument and a success toast is shown; any other code toasts
                    // the server message.
                    if (response.code==1) {
                        AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo(),"");
                        ToastUtils.show(mActivity,"修改成功");
                    }else {
                        ToastUtils.show(mActivity,response.msg);
                    }
                }
            }

            // Transport failures show their message and never reach mView.
            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.show(mActivity,msg);
            }
        });

    }

    /**
     * Reset-by-phone flow: all validation runs before the request, and every outcome, including
     * transport failures, goes to mView, which is used without a null check.
     */
    public void submitForgetPassword(String phone, String code,String newPassword,String againPassword,CommonBack<BaseResponse> mView) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mActivity,"请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(mActivity,"请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.show(mActivity,"请输入密码");
            return;
        }
        if (StringUtils.isEmpty(againPassword)){
            ToastUtils.show(mActivity,"请输入密码");
            return;
        }
        // Only the lower bound is checked here; for example "abc12" (5 chars) stops at this step,
        // while "abc123" goes on to the letter-digit check.
        if (newPassword.length()<6) {
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
            return;
        }
        if (!InputCheckUtil.isLetterDigit(newPassword)) {
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
            return;
        }

        // The confirmation is checked on its own, so a confirmation with other characters gets the
        // format message instead of the mismatch message.
        if (!InputCheckUtil.isLetterDigit(againPassword)) {
            ToastUtils.show(mActivity,"请输入数字和字母6~12位密码");
            return;
        }
        if (!newPassword.equals(againPassword)) {
            ToastUtils.show(mActivity, "两次输入的密码不一致");
            return;
        }

        // Unlike submitPassword, this call sends mobile, code and type 2 along with a single
        // password value.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("user/changePwd"))
                .addParam("mobile", phone)
                .addParam("code", code)
                .addParam("password", newPassword)
                .addParam("type", "2").build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Code 1 goes to getSucc; any other code goes to getError with the server's code
                // and message.
                if (response.code == 1) {
                    mView.getSucc(response);
                }else {
                   mView.getError(response.code, response.msg);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mView.getError(errorCode, msg);
            }
        });
    }
}
