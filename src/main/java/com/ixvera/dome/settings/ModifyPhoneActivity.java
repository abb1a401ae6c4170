/*
 * Changes the account's phone number in two user actions: sending a verification code to the
 * entered new number, then submitting that code together with the number. Both actions run the
 * same phone checks on the new-number field. The code request goes through CodePresenter with type
 * "4", and its callback getCodeResponse starts a countdown on the send button. On a successful
 * submit, the new number is written into the cached user info from AccountManger and the screen
 * closes.
 */
package com.ixvera.dome.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.BaseRequest.CodePresenter;
import com.ixvera.cruise.base.BaseRequest.ICodeView;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

@Route(path = "/settings/modifyPhone")
public class ModifyPhoneActivity extends BaseActivity implements ICodeView {

    @BindView(R.id.edt_modify_code)
    EditText edtModifyCode;
    @BindView(R.id.tv_modify_code)
    TextView tvModifyCode;
    @BindView(R.id.edt_modify_new_phone)
    EditText edtModifyNewPhone;
    @BindView(R.id.tv_modify_confirm)
    TextView tvModifyConfirm;

    CodePresenter codePresenter;
    private String id, mobile;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改手机号");
        // The presenter calls back into this activity through ICodeView, so it must exist before
        // either button is pressed.
        codePresenter = new CodePresenter(this);
    }

    @OnClick({R.id.tv_modify_code, R.id.tv_modify_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_code:
                // A number passes only if it is non-empty, at least 11 characters after trimming,
                // and accepted by StringUtils.isMobileNO. The length test and the isMobileNO test
                // show the same message, so the length test only short-circuits the call.
                String phone = edtModifyNewPhone.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                } else if (phone.length() < 11) {
                    showToast("请输入正确的手机号码");
                    return;
                } else if (!StringUtils.isMobileNO(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                getCodeRequest(phone);
                break;
            case R.id.tv_modify_confirm:
                // The code is checked before the phone number, and a code shorter than 4
                // characters is rejected. For example, "123" stops here, while "1234" goes on to
                // the phone checks.
                String code = edtModifyCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                } else if (code.length() < 4) {
                    showToast("验证码长度不够");
                    return;
                }
                String newPhone = edtModifyNewPhone.getText().toString().trim();
                if (StringUtils.isEmpty(newPhone)) {
                    showToast("请输入手机号码");
                    return;
                } else if (newPhone.length() < 11) {
                    showToast("请输入正确的手机号码");
                    return;
                } else if (!StringUtils.isMobileNO(newPhone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                modifySubmit(code, newPhone);
                break;
            default:
                break;
        }
    }


    public void getCodeRequest(String phone) {
        codePresenter.codeRequest(phone, "4", "");
    }

    public void modifySubmit(String captcha, final String mobile) {
        // The event parameter comes from CodePresenter.getCodeType with the same type "4" that
        // getCodeRequest passes to codeRequest, keeping submit and request on one code type.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("user/changeMobile"))
                .addParam("captcha", captcha)
                .addParam("mobile", mobile)
                .addParam("event", CodePresenter.getCodeType("4"))
                .build().postAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                showToast("手机号修改成功");
                // mobile is the validated new number, captured as a final parameter. The cached
                // user info is updated only after the request reports success.
                AccountManger.getInstance().getUserInfo().userSetPhone(mobile);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void getCodeResponse(String code) {
        if (TextUtils.equals("release", "debug")) {
            if (!TextUtils.isEmpty(code)) {
                edtModifyCode.setText("" + code);
                edtModifyCode.setSelection(code.length());
            }
        }
        // Starts the resend countdown on the send button each time a code response arrives,
        // whether or not a code string was returned.
        new TimerUtil(tvModifyCode).timers();
    }

}
