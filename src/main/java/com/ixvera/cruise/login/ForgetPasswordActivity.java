/*
 * Resets a password by phone. The code click sends the phone to CodePresenter with type "2" and an
 * empty third argument. The submit click checks the code and password, then sends phone, code and
 * new password to ForgetPresenter.forgetRequest. Results return through ICodeView and IForgetView:
 * a non-null code response starts a TimerUtil on the code button, and any forget response closes
 * the screen.
 */
package com.ixvera.cruise.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.BaseRequest.CodePresenter;
import com.ixvera.cruise.base.BaseRequest.ICodeView;
import com.ixvera.cruise.login.presenter.ForgetPresenter;
import com.ixvera.cruise.login.presenter.IForgetView;

public class ForgetPasswordActivity extends BaseActivity implements IForgetView, ICodeView {

    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.edt_forget_password_phone)
    EditText edtForgetPasswordPhone;
    @BindView(R.id.tv_forget_password_code)
    TextView tvForgetPasswordCode;
    @BindView(R.id.edt_forget_password_code)
    EditText edtForgetPasswordCode;
    @BindView(R.id.edt_forget_password_password)
    EditText edtForgetPasswordPassword;
    @BindView(R.id.tv_forget_password_submit)
    TextView tvForgetPasswordSubmit;
    @BindView(R.id.iv_forget_password_eye)
    ImageView ivForgetPasswordEye;
    private ForgetPresenter mPresenter;

    private CodePresenter mCodePresenter;
    private boolean isEyePassword = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("忘记密码");
        StatusBarUtils.translucentStatusBar(this, true, false);
        mPresenter = new ForgetPresenter(this);
        mCodePresenter = new CodePresenter(this);
    }

    /**
     * rl_back has no field here; it is wired only for clicks.
     */
    @OnClick({R.id.rl_back, R.id.tv_forget_password_code, R.id.tv_forget_password_submit, R.id.iv_forget_password_eye})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_forget_password_code) {
            if (TextUtils.isEmpty(edtForgetPasswordPhone.getText().toString().trim())) {
                showToast("手机号不能为空");
                return;
            }
            // The empty third argument takes the place of the unionid label used by the
            // phone-binding screen.
            mCodePresenter.codeRequest(edtForgetPasswordPhone.getText().toString().trim(), "2", "");

        } else if (id == R.id.iv_forget_password_eye) {
            // The icon's selected state serves as the visible flag: it is flipped first and then
            // read, so an unselected icon becomes selected and reveals the text.
            ivForgetPasswordEye.setSelected(!ivForgetPasswordEye.isSelected());

            if (ivForgetPasswordEye.isSelected()) {//显示密码
                edtForgetPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //pasword变为PasswordTransformationMethod,edt中的文字隐藏
                edtForgetPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //让光标置于最后
            edtForgetPasswordPassword.setSelection(edtForgetPasswordPassword.getText().length());


        } else if (id == R.id.tv_forget_password_submit) {
            // Only the code and password are checked here, in that order, and the first failure
            // toasts and returns.
            String password = edtForgetPasswordPassword.getText().toString().trim();
            if (TextUtils.isEmpty(edtForgetPasswordCode.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空");
                return;
            }
            // Bounds are inclusive and apply after trimming: "12345" (5 chars) fails, "123456"
            // passes, and 13 chars fails.
            if (!(password.length() >= 6 && password.length() <= 12)) {
                // The field's hint is the message, so the layout must give it a hint or getHint()
                // returns null.
                toast(edtForgetPasswordPassword.getHint().toString());
                return;
            }

            // The password is re-read and trimmed the same way, so the value sent is the one that
            // passed the length check.
            mPresenter.forgetRequest(edtForgetPasswordPhone.getText().toString().trim(), edtForgetPasswordCode.getText().toString().trim(), edtForgetPasswordPassword.getText().toString().trim());
        }
    }


    @Override
    public void getCodeResponse(String data) {
        if (data != null) {//获取验证码
            TimerUtil timerUtil = new TimerUtil(tvForgetPasswordCode);
            timerUtil.timers();
        }
    }

    @Override
    public void getForgetResponse(String data) {
        // Closes the screen for any response, including null.
        finish();
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
