/*
 * Registration screen that checks a phone number and password, asks CodePresenter for a
 * verification code and RegisterPresenter to register, and fetches agreement pages to show in a
 * web view. Clicks on all bound views arrive in onViewClicked, which branches on the view id. The
 * presenters answer through the IRegisterView and ICodeView callbacks. A successful registration
 * stores the account and then posts a REGISTER event. The isCheck flag, toggled by the agreement
 * row, must be true before a registration request is sent.
 */
package com.ixvera.cruise.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.BaseRequest.CodePresenter;
import com.ixvera.cruise.base.BaseRequest.ICodeView;
import com.ixvera.cruise.base.bean.UserData;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.login.presenter.IRegisterView;
import com.ixvera.cruise.login.presenter.RegisterPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity implements IRegisterView,ICodeView {

    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.edt_code)
    EditText edtCode;
    @BindView(R2.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R2.id.edt_password)
    EditText edtPassword;
    @BindView(R2.id.tv_register)
    TextView tvRgister;
    @BindView(R2.id.llyt_agree)
    LinearLayout llytAgree;
    @BindView(R2.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R2.id.iv_agree_check)
    ImageView ivAgreeCheck;

    /**
     * Both presenters are created in initViewsAndEvents with this activity as their view, so they
     * are null until that runs.
     */
    private RegisterPresenter mPresenter;
    private CodePresenter mCodePresenter;

    private String agreementString;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }


    @Override
    protected void initViewsAndEvents() {
        mPresenter = new RegisterPresenter(this);
        mCodePresenter = new CodePresenter(this);
        addTextWatcher(edtPassword);
    }

    /**
     * Starts false, so registration is refused until the agreement row has been tapped an odd
     * number of times.
     */
    private boolean isCheck;

    @OnClick({R2.id.tv_login_get_code,
            R2.id.tv_register,
            R2.id.llyt_agree, R2.id.iv_show_password,R2.id.tv_agreement,
            R2.id.ll_register_go_login,R2.id.tv_rivacy_protocol})
    public void onViewClicked(View view) {
        // The two agreement checks are plain ifs ahead of the else-if chain; their ids match none
        // of its branches, so a tap on them only runs getConfig.
        int id = view.getId();
        //用户协议
        if (id == R.id.tv_agreement) {
            getConfig(15);
        }
        //隐私政策
        if(id==R.id.tv_rivacy_protocol){
            getConfig(16);
        }

        if (id == R.id.tv_login_get_code) {
            // The phone text is sent as typed, without the emptiness or format checks that the
            // register branch applies.
            mCodePresenter.codeRequest(edtPhone.getText().toString().trim(), "1", "");

        } else if (id == R.id.tv_register) {

            if (!isCheck) {
                showToast("请阅读并同意用户注册协议");
                return;
            }

            String phone = edtPhone.getText().toString().trim();
            String password = edtPassword.getText().toString().trim();

            if (StringUtils.isEmpty(phone)) {
                showToast("电话号码不能为空");
                return;
            }
            if (!StringUtils.isMobileNO(phone)) {
                showToast("电话号码格式不正确");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                toast(edtPassword.getHint().toString());
                return;
            }
            // Lengths 6 to 12 inclusive pass; 5 or 13 characters show the password field's hint as
            // the message. The watcher has already removed anything but letters and digits.
            if (password.length() < 6 || password.length() > 12) {
                toast(edtPassword.getHint().toString());
                return;
            }

            // The verification code is not checked here; an empty field sends an empty string.
            mPresenter.registerRequest(phone, password, edtCode.getText().toString().trim());

        } else if (id == R.id.llyt_agree) {
            // The checkbox icon is switched on every tap so it always matches isCheck.
            isCheck = !isCheck;
            if (isCheck) {
                ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_checked);
            } else {
                ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_normal);
            }

        } else if (id == R.id.iv_show_password) {
            // The selected state of the eye icon holds whether the password is shown, so no
            // separate field is needed.
            ivShowPassword.setSelected(!ivShowPassword.isSelected());
            if (ivShowPassword.isSelected()) {//显示密码
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //隐藏密码
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            edtPassword.setSelection(edtPassword.getText().length());
        }else if(id==R.id.ll_register_go_login){
            finish();
        }
    }


    @Override
    public void getRegisterResponse(UserData data) {
        // A null result returns with no toast, no stored account and no event.
        if (data == null) {
            return;
        } else {
            ToastUtils.showShort("注册成功");
        }

        if (data != null) {
            // The account is stored before REGISTER is posted, so receivers of the event can
            // already read the user and token.
            AccountManger.getInstance().setUserInfo(data.getUserVo(), data.getToken());
            EventBus.getDefault().post(new MessageEvent<>(MessageEvent.REGISTER));

        }

    }

    @Override
    public void getRegisterAgreement(BaseResponse response) {
        agreementString = "";
    }

    @Override
    public void getCodeResponse(String result) {
        // Only a non-null result starts the timer on the get-code label; each success creates a
        // new TimerUtil.
        if (result != null) {
            TimerUtil mTimer = new TimerUtil(tvLoginGetCode);
            mTimer.timers();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up every bound id in the window's decor view and throws if one is
        // missing, so it has to run once the content layout is in place.
        ButterKnife.bind(this);
    }

    /**
     * Fetches the text named by CommonUtil.getAgreeConfig(type) and opens it in a web view. Type
     * 15 gets the user-agreement title; any other value gets the privacy-policy title.
     */
    private void getConfig(int type) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_AGREEMENT_REGISTER))
                .addParam("configName", CommonUtil.getAgreeConfig(type))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        BaseGoto.toWebView(mActivity, type == 15 ? "用户协议" : "隐私政策", data,
                                R.color.white, R.mipmap.ic_back_black, true
                        );
                    }

                    // A failed fetch shows its message and opens no page.
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showToast(errorMsg);
                    }

                });
    }


    //EditText只允许输入字母和数字
    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                String text = editText.getText().toString();
                // Drops every character outside ASCII letters and digits, then trims; "ab c1!"
                // becomes "abc1".
                String filtered = Pattern.compile("[^a-zA-Z0-9]").matcher(text).replaceAll("").trim();
                // setText fires this watcher again, but on that pass text equals filtered, so this
                // check ends the recursion.
                if (!text.equals(filtered)) {
                    editText.setText(filtered);
                    editText.setSelection(filtered.length()); //设置光标在最后
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
