/*
 * Verifies the user's current phone by SMS code before a sensitive change, chosen by the
 * ModifyType extra. Values 1 and 2 lead to the password screen, and any other value leads to the
 * phone change screen. The mode picks the title, the code type sent to CodePresenter ("2", "6" or
 * "4") and the route taken afterwards. The send label requests a code for the stored phone and the
 * next button checks the entered code. checkCodeResponse then forwards the code and closes this
 * screen.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.widget.PasswordView;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.BaseRequest.CodePresenter;
import com.ixvera.cruise.base.BaseRequest.ICodeView;
import com.ixvera.cruise.base.manager.AccountManger;

/**
 * 密码修改校验
 * <p>
 * 1.修改密码 2.修改支付密码
 */
public class ModifyPwdActivity extends BaseActivity implements ICodeView {

    @BindView(R.id.et_text)
    PasswordView etText;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change_password_code)
    TextView tvPhangePasswordCode;

    /**
     * Defaults to 0 when the extras or the key are absent, which selects the phone-change path.
     */
    private int mType; //1修改密码 2修改支付密码 其他修改绑定手机号
    private int isModify;
    /**
     * Phone that the code is sent to and checked against. It is taken from AccountManger rather
     * than from the masked text shown in tvPhone.
     */
    private String mobile;
    private CodePresenter codePresenter;

    @Override
    protected void getIntentData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mType = extras.getInt("ModifyType");
            isModify = extras.getInt("isModify");
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initViewsAndEvents() {
        if (mType == 1) {
            initTitle("修改密码");
        } else if (mType == 2) {
            initTitle("修改支付密码");
        } else {
            initTitle("修改绑定手机号");
        }
        // finish() does not return early, so without a logged-in user the presenter and mobile
        // below are still set up before the activity closes.
        if (AccountManger.getInstance().getUserInfo() != null)
            tvPhone.setText("当前手机号:" + CommonUtil.encryptionPhone(AccountManger.getInstance().getUserInfo().userPhone()));
        else {
            toast("请先登录");
            finish();
        }
        codePresenter = new CodePresenter(this);
        mobile = AccountManger.getInstance().getPhone();
    }

    @OnClick({R.id.tv_change_password_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_password_code:
                if (mType == 1)
                    codePresenter.codeRequest(mobile, "2", "");
                else if (mType == 2)
                    codePresenter.codeRequest(mobile, "6", "");
                else codePresenter.codeRequest(mobile, "4", "");
                break;
            case R.id.btn_next:
                // The PasswordView is used here to enter the code. Anything under 4 characters is
                // rejected before the server check; for example, "123" shows the error while
                // "1234" is sent for checking.
                String code = etText.getPassword().trim();
                if (TextUtils.isEmpty(code)) {
                    toast("请先获取验证码");
                    return;
                }
                if (code != null && code.length() < 4) {
                    toast("验证码不正确");
                    return;
                }
                // The check type matches the one used when requesting the code: mode 1 uses "2",
                // mode 2 uses "6" and any other mode uses "4".
                if (mType == 1) {
                    codePresenter.checkCode(mobile, code, "2");
                } else if (mType == 2) {
                    codePresenter.checkCode(mobile, code, "6");
                } else {
                    codePresenter.checkCode(mobile, code, "4");
                }
                break;
        }
    }

    @Override
    public void getCodeResponse(String result) {
        // The countdown starts only when the request returned a non-null result.
        if (result != null) {
            new TimerUtil(tvPhangePasswordCode).timers();
        }
    }

    @Override
    public void checkCodeResponse(String result) {
        // Reads the code from the input again, so the value forwarded is whatever the field holds
        // when the check returns. The phone-change route gets no extras.
        String code = etText.getPassword().trim();
        if (mType == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", mType);
            bundle.putString("phone", mobile);
            bundle.putString("code", code);
            routeActivity("/settings/modify_password", bundle);
        } else if (mType == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", mType);
            bundle.putString("phone", mobile);
            bundle.putString("code", code);
            routeActivity("/settings/modify_password", bundle);
        } else {
            routeActivity("/settings/modifyPhone");
        }
        // Finishing removes this screen from the back stack, so leaving the next screen does not
        // return here.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
