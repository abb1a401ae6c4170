/*
 * Runs the login screen, which offers two ways to sign in: phone number with a password, or phone
 * number with an SMS code. Taps on the screen go to onViewClicked. Password, code and third-party
 * sign-in requests go to LoginPresenter, and code sending goes to CodePresenter. Those presenters
 * answer through the ILoginView and ICodeView callbacks further down. A successful login saves the
 * account in AccountManger, posts LOGIN_SUCCESS on EventBus and closes the screen. Third-party
 * authorization comes back through authListener, which only works if onActivityResult forwards
 * results to UMShareAPI.
 */
package com.ixvera.cruise.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.BaseRequest.CodePresenter;
import com.ixvera.cruise.base.BaseRequest.ICodeView;
import com.ixvera.cruise.base.WebViewActivity;
import com.ixvera.cruise.base.bean.UserData;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.login.presenter.ILoginView;
import com.ixvera.cruise.login.presenter.LoginPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseActivity implements ILoginView, ICodeView {
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.edt_password)
    EditText edtPassword;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_regist)
    TextView tvRegist;
    @BindView(R2.id.tv_forget_psd)
    TextView tvForgetPsd;
    @BindView(R2.id.img_login_by_wchat)
    ImageView imgLoginByWchat;
    @BindView(R2.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R2.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R2.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R2.id.cb_treaty)
    ImageView cbTreaty;
    private LoginPresenter mPresenter;
    /**
     * The agreement checkbox state. It must be true before a password or code login, the
     * forgot-password screen or third-party sign-in can go ahead. Registration and the two
     * protocol links ignore it.
     */
    private boolean isTreaty = false;
    private CodePresenter mCodePresenter;
    /**
     * Selects which request tv_login sends: codeLoginRequest when true, loginRequest when false.
     * It starts false, so it stays in step with tvLoginType only if the layout's starting label
     * matches password mode.
     */
    private boolean isCodeLogin = false;

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void initPUserInfo() {
        super.initPUserInfo();
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both presenters are created here and are used by click handlers and auth callbacks.
        // Anything that reaches them before initViewsAndEvents runs would find them null.
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
        addTextWatcher(edtPassword);
    }

    private void addTextWatcher(EditText evPwd) {
        // The same field holds either a password or a code, so this filter applies in both modes.
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = evPwd.getText().toString();
                String regex = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(text);
                // Every character that is not an ASCII letter or digit is removed. Typing "ab-1"
                // becomes "ab1", and the cursor moves to position 3.
                String pwd = m.replaceAll("").trim();
                // setText fires this watcher again. On that second pass the text is already clean,
                // so the texts compare equal and the rewrite stops.
                if (!text.equals(pwd)) {
                    evPwd.setText(pwd);
                    evPwd.setSelection(pwd.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R2.id.tv_login, R2.id.tv_regist, R2.id.tv_forget_psd, R2.id.img_login_by_wchat, R2.id.tv_login_type,
            R2.id.tv_login_get_code, R2.id.iv_show_password, R2.id.tv_registration_protocol, R2.id.tv_login_agree, R2.id.tv_rivacy_protocol, R2.id.cb_treaty, R2.id.ll_agree})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_login_type) {
            if (isCodeLogin) {
                isCodeLogin = false;
            } else {
                isCodeLogin = true;
            }
            edtPassword.setText("");
            // The label names the mode the tap will switch to, so it is compared with its old text
            // to decide what to show. The flag above and this label flip separately, so one tap
            // changes both. The field is cleared because a password and a code share it.
            if (tvLoginType.getText().toString().trim().equals("密码登录")) {
                tvLoginType.setText("验证码登录");
                tvLoginGetCode.setVisibility(View.GONE);
                edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edtPhone.setHint(getString(R.string.login2_input_phone));
                edtPassword.setHint("请输入密码(6~12位字母和数字)");
                ivShowPassword.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_login_password);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                edtPassword.setCompoundDrawables(drawable, null, null, null);
            } else {
                tvLoginType.setText("密码登录");
                tvLoginGetCode.setVisibility(View.VISIBLE);
                edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtPhone.setHint(getString(R.string.login2_input_phone));
                edtPassword.setHint(getString(R.string.login2_input_code));
                ivShowPassword.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_login_code);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                edtPassword.setCompoundDrawables(drawable, null, null, null);
            }
        } else if (id == R.id.iv_show_password) {
            ivShowPassword.setSelected(!ivShowPassword.isSelected());
            if (ivShowPassword.isSelected()) {
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            edtPassword.setSelection(edtPassword.getText().length());
        } else if (id == R.id.tv_login_get_code) {
            if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                ToastUtils.showCustom(this, "请输入手机号");
            } else {
                // The phone number is sent trimmed. The "3" and "" arguments are passed to
                // CodePresenter as they stand.
                mCodePresenter.codeRequest(edtPhone.getText().toString().trim(), "3", "");
            }
        } else if (id == R.id.tv_login) {//登录
            // The checks run in a fixed order: agreement, then phone, then the password or code.
            // Each failure shows one toast and stops, so only the first problem is reported.
            if (!isTreaty) {
                showToast("请先同意《用户注册协议》和《隐私政策》");
                return;
            }

            if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                showToast("请输入手机号");
                return;
            }

            if (!isCodeLogin) {
                if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                    showToast("密码不能为空");
                    return;
                }
                mPresenter.loginRequest(edtPhone.getText().toString().trim(), edtPassword.getText().toString().trim());
            } else {
                if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                    showToast("验证码不能为空");
                    return;
                }
                mPresenter.codeLoginRequest(edtPhone.getText().toString().trim(), edtPassword.getText().toString().trim());
            }
        } else if (id == R.id.tv_login_agree || id == R.id.cb_treaty || id == R.id.ll_agree) {
            // The icon is chosen from the old value before the flag flips. Tapping any of the
            // three agreement views therefore toggles both the icon and the flag together.
            if (!isTreaty) {
                cbTreaty.setImageResource(R.mipmap.ic_check);
            } else {
                cbTreaty.setImageResource(R.mipmap.ic_check_no);
            }
            isTreaty = !isTreaty;
        } else if (id == R.id.tv_regist) {
            Intent intent = new Intent(mActivity, RegisterActivity.class);
            mActivity.startActivity(intent);

        } else if (id == R.id.tv_forget_psd) {
            if (!isTreaty) {
                showToast("请先同意《用户注册协议》和《隐私政策》");
                return;
            }
            openActivity(ForgetPasswordActivity.class);
        } else if (id == R.id.img_login_by_wchat) {
            if (!isTreaty) {
                showToast("请先同意《用户注册协议》和《隐私政策》");
                return;
            }
            UMShareUtils.getInstance().authWx(this, authListener);
        } else if (id == R.id.tv_registration_protocol) {
            // 15 opens the user agreement, and 16 (below) opens the privacy policy. getConfig
            // chooses the page title from the same number.
            getConfig(15);
        }
        if (view.getId() == R.id.tv_rivacy_protocol) {
            getConfig(16);
        }
    }

    @Override
    public void getLoginResponse(UserData data) {
        if (data != null) {
            com.blankj.utilcode.util.ToastUtils.showShort("登录成功");
            AccountManger.getInstance().setUserInfo(data.getUserVo(), data.getToken());
            // The account is stored before LOGIN_SUCCESS is posted, so handlers of the event
            // already see the new user and token.
            EventBus.getDefault().post(new MessageEvent<Object>(MessageEvent.LOGIN_SUCCESS));
            finish();
        }
    }

    @Override
    public void getWXLoginResponse(UserData data, Map<String, String> map) {

    }


    /**
     * Does the same work as getLoginResponse after a third-party sign-in: it saves the account,
     * posts LOGIN_SUCCESS, then finishes. It shows its toast through a different helper. If data
     * is null, the screen stays open.
     */
    @Override
    public void wxLoginSuccess(UserData data) {
        if (data != null) {
            ToastUtils.show(this, "登录成功");
            AccountManger.getInstance().setUserInfo(data.getUserVo(), data.getToken());
            EventBus.getDefault().post(new MessageEvent<Object>(MessageEvent.LOGIN_SUCCESS));
            finish();
        }
    }

    @Override
    public void noBinding(Map<String, String> map) {
        // An empty or null map does nothing. The cast to Serializable throws ClassCastException if
        // the map's runtime class does not implement it.
        if (map!=null&&map.size()>0){
            Intent intent = new Intent(mActivity, BindPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("qqwxmap", (Serializable) map);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void getCodeResponse(String code) {
        // A null code means nothing was sent, so the get-code view is handed to TimerUtil only
        // after a successful send.
        if (code != null) {
            new TimerUtil(tvLoginGetCode).timers();
        }
    }

    /**
     * 第三方登录回调
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String openid;
            switch (platform) {
                case QQ:
                case WEIXIN:
                    // TextUtils.isEmpty treats both a missing key and an empty value as absent. In
                    // those cases the openid is used; otherwise the unionid is preferred. Both are
                    // passed along with the full data map.
                    if (TextUtils.isEmpty(data.get("unionid"))){
                        openid = data.get("openid");
                    }else {
                        openid = data.get("unionid");
                    }

                    mPresenter.wxLogin(openid,data);

                    break;
                // Authorizations from other platforms are ignored, so nothing is sent.
                default:
                    break;
            }

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mActivity, "失败：" + t.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show();
        }
    };


    /*
    获取协议链接并打开（15 用户协议，其余为隐私政策）
     */
    private void getConfig(int type) {
        // The type is mapped to a configName through CommonUtil.getAgreeConfig. The server's
        // string response is then used directly as the link the WebViewActivity opens.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_AGREEMENT_REGISTER)).addParam("configName", CommonUtil.getAgreeConfig(type)).build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                Bundle bundle = new Bundle();
                // Any type other than 15 gets the privacy-policy title.
                bundle.putString("title", type == 15 ? "用户协议" : "隐私政策");
                bundle.putString("link", data);
                openActivity(WebViewActivity.class, bundle);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                showToast(errMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK reads the authorization result from here and calls authListener. Without
        // this line, onComplete, onError and onCancel would not fire after returning from the
        // other app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
