/*
 * Lets a user who arrived from a social login attach a phone number to that account. The
 * social-login map is read once from the launching intent and reused by both requests. The
 * get-code click asks CodePresenter for a code, choosing a unionid label by whether the map holds
 * a non-empty unionid. The submit click validates phone and code, then passes phone, code,
 * password, invite code and the map to LoginPresenter.socialLoginRequest. The presenters answer
 * through the ICodeView and ILoginView callbacks; only getCodeResponse and getWXLoginResponse act,
 * and the others are empty.
 */
package com.ixvera.cruise.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.BaseRequest.CodePresenter;
import com.ixvera.cruise.base.BaseRequest.ICodeView;
import com.ixvera.cruise.base.bean.UserData;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.login.presenter.ILoginView;
import com.ixvera.cruise.login.presenter.LoginPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity implements ILoginView, ICodeView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ed_bind_phone)
    EditText edBindPhone;
    @BindView(R.id.ed_bind_code)
    EditText edBindCode;

    @BindView(R.id.tv_bind_get_code)
    TextView tvBindGetCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.ed_bind_invite)
    EditText edBindInvite;
    @BindView(R.id.iv_code_see)
    ImageView ivCodeSee;
    @BindView(R.id.tv_bind_submit)
    TextView tvBindSubmit;
    /**
     * Holds the "qqwxmap" extra; it is both consulted for the unionid label and forwarded
     * unchanged on submit.
     */
    private Map<String, String> mMap;
    private LoginPresenter mPresenter;
    /**
     * True means the next eye click reveals the text; each click flips it, so the first click
     * reveals and the second masks again.
     */
    private boolean isEyePassword = true;
    /**
     * Same toggle flag as isEyePassword, but for the invite field.
     */
    private boolean isEyeInvite = true;
    private CodePresenter mCodePresenter;

    @Override
    protected void getIntentData(Intent intent) {
        // The launching intent must carry extras with a "qqwxmap" Map entry, since getExtras() is
        // dereferenced directly and the cast is unchecked.
        mMap = (Map<String, String>) getIntent().getExtras().get("qqwxmap");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定手机号");
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_back, R.id.tv_bind_get_code, R.id.iv_show_password, R.id.iv_code_see, R.id.tv_bind_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_bind_get_code) {
            if (StringUtils.isEmpty(edBindPhone.getText().toString().trim())) {
                showToast("手机号不能为空");
                return;
            }
            String unionid = "";
            // An absent or empty "unionid" entry selects the qq label: {unionid: ""} gives
            // "qq_unionid", while {unionid: "abc"} gives the wx label.
            if (TextUtils.isEmpty(mMap.get("unionid"))) {
                unionid = "qq_unionid";
            } else {
                unionid = "wx_unionid ";

            }
            // The fixed "5" here matches the type passed to socialLoginRequest on submit.
            mCodePresenter.codeRequest(edBindPhone.getText().toString().trim(), "5", unionid);
        } else if (id == R.id.iv_show_password) {
            if (isEyePassword) {
                // HideReturnsTransformationMethod shows the characters as typed;
                // PasswordTransformationMethod masks them again.
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isEyePassword = !isEyePassword;
        } else if (id == R.id.iv_code_see) {
            if (isEyeInvite) {
                edBindInvite.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edBindInvite.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isEyeInvite = !isEyeInvite;
        } else if (id == R.id.tv_bind_submit) {
            // Checks run in order (empty phone, phone format, empty code), and the first failure
            // toasts and returns without a request. Password and invite code are not checked and
            // may be sent empty.
            String phone = edBindPhone.getText().toString().trim();
            String code = edBindCode.getText().toString().trim();

            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show(mActivity, "请输入手机号");
                return;
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                ToastUtils.show(mActivity, "请输入正确的手机号");
                return;
            }

            if (StringUtils.isEmpty(code)) {
                ToastUtils.show(mActivity, "请输入验证码");
                return;
            }

            mPresenter.socialLoginRequest(phone, code, edtPassword.getText().toString().trim(), edBindInvite.getText().toString().trim(), "5", mMap);
        }
    }

    @Override
    public void getCodeResponse(String data) {
        if (data != null) {//获取验证码
            // Each successful code response builds a new TimerUtil on the get-code view; a null
            // response leaves the view unchanged.
            TimerUtil timerUtil = new TimerUtil(tvBindGetCode);
            timerUtil.timers();
        }
    }

    @Override
    public void wxLoginSuccess(UserData data) {

    }

    @Override
    public void getWXLoginResponse(UserData data, Map<String, String> map) {
        // A null response does nothing at all: no toast, no stored account, and the screen stays
        // open.
        if (data != null) {
            com.blankj.utilcode.util.ToastUtils.showShort("登录成功");
        }

        // The account is stored before the activity finishes. MessageEvent.REGISTER is posted so
        // that subscribers can react to the new login.
        if (data != null) {
            AccountManger.getInstance().setUserInfo(data.getUserVo(), data.getToken());
            finish();
            EventBus.getDefault().post(new MessageEvent<>(MessageEvent.REGISTER));
        }

    }

    @Override
    public void getLoginResponse(UserData data) {

    }

    @Override
    public void noBinding(Map<String, String> map) {

    }
}
