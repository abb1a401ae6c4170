/*
 * Changes either the login password or the payment password, depending on the int "type" read from
 * the launch bundle. In login mode both fields take up to 12 letters or digits and the request
 * goes to user/changePwd; any other type value sets up payment mode, where both fields take
 * exactly 6 digits and are sent with the phone and code from the bundle. Text watchers strip
 * disallowed characters as the user types. Submitting checks emptiness, length, format and that
 * the two entries match before the async request is sent.
 */
package com.ixvera.dome.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.http.MyBaseResponse;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.dome.settings.interfaces.CommonBack;
import com.ixvera.dome.settings.presenter.ModifyPasswordPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：修改密码
 */
@Route(path = "/settings/modify_password")
public class ModifyPasswordActivity extends BaseActivity implements CommonBack<BaseResponse> {
    @BindView(5372)
    EditText edtModifyNewPassword;
    @BindView(5375)
    EditText edtModifyPassword;
    @BindView(6013)
    TextView tvModifyPasswordSubmit;
    private boolean isEyePassword = true;
    //旧密码
    public static final int MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 0X01;
    //手机验证码
    public static final int MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 0X02;
    /**
     * Any value other than 0x01 takes the payment branch in initViewsAndEvents and onViewClicked,
     * and that includes 0 when the bundle has no "type".
     */
    public int type = 0;
    private ModifyPasswordPresenter presenter;


    @BindView(6090)
    View viewLine;
    /**
     * mPhone and mCode are sent only with the payment request.
     */
    private String mPhone;
    private String mCode;

    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        mPhone = bundle.getString("phone");
        type = bundle.getInt("type");
        mCode = bundle.getString("code");
    }

    @Override
    protected void initPUserInfo() {
        // The user info call runs before the base class's own initPUserInfo.
        AccountManger.getInstance().getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_password;
    }


    @Override
    protected void initViewsAndEvents() {
        presenter = new ModifyPasswordPresenter(mActivity);
        // Length filters give the top of each allowed range: 12 characters here, 6 digits in the
        // branch below.
        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
            initTitle("修改密码");
            edtModifyNewPassword.setHint("请输入新密码");
            edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtModifyPassword.setHint("请再次输入新密码");
            edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            addTextWatcher(edtModifyNewPassword);
            addTextWatcher(edtModifyPassword);
        } else {
            initTitle("修改支付密码");
            edtModifyNewPassword.setHint("请输入新支付密码");
            edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtModifyPassword.setHint("请再次输入新支付密码");
            edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            addTextWatcherNum(edtModifyNewPassword);
            addTextWatcherNum(edtModifyPassword);
        }
    }

    /**
     * Removes every non-digit on each edit and moves the cursor to the end; e.g. typing "12a3"
     * leaves "123".
     */
    private void addTextWatcherNum(EditText evPwd) {
        //对密码框进行监听,只保留输入中的数字
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = evPwd.getText().toString();
                String regEx = "[^0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                str = m.replaceAll("").trim();
                // setText fires this watcher again, but the second pass finds nothing to strip and
                // changes nothing, so the loop stops.
                if (!str.equals(evPwd.getText().toString())) {
                    evPwd.setText(str);
                    evPwd.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same as addTextWatcherNum, but letters are kept too; e.g. "ab_1!" becomes "ab1".
     */
    private void addTextWatcher(EditText evPwd) {
        //对密码框进行监听,只保留输入中的字母和数字
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = evPwd.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                str = m.replaceAll("").trim();
                if (!str.equals(evPwd.getText().toString())) {
                    evPwd.setText(str);
                    evPwd.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 提交信息
     */
    @OnClick({6013})
    public void onViewClicked(View view) {
        // Order of checks: an empty new field, then an empty confirm field, shows that field's
        // hint as the toast; the mode checks come next.
        if (view.getId() == R.id.tv_modify_password_submit) {
            String edtModifyNewPasswordStr = edtModifyNewPassword.getText().toString();
            if (StringUtils.isEmpty(edtModifyNewPasswordStr)) {
                toast(edtModifyNewPassword.getHint().toString());
                return;
            }
            String edtModifyPasswordStr = edtModifyPassword.getText().toString();
            if (StringUtils.isEmpty(edtModifyPasswordStr)) {
                toast(edtModifyPassword.getHint().toString());
                return;
            }
            if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {

                // Together with the 12-character filter this allows 6 to 12 characters; e.g. a
                // 5-character entry is rejected here.
                if (edtModifyNewPasswordStr.length() < 6) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                }
                if (!InputCheckUtil.isLetterDigit(edtModifyNewPasswordStr)) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                }
                if (!InputCheckUtil.isLetterDigit(edtModifyPasswordStr)) {
                    ToastUtils.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                }
                // Matching is checked only after both entries pass the format checks.
                if (!edtModifyPasswordStr.equals(edtModifyNewPasswordStr)) {
                    ToastUtils.show(mActivity, "两次输入的密码不一致");
                    return;
                }
                // Both entries are sent. On success only a toast and MessageEvent CHANG_PASSWORD are posted,
                // and this screen stays open.
                ProRequest.get(ActivityUtils.getTopActivity()).setUrl(SettingsRequestApi.getUrl("user/changePwd"))
                        .addParam("newPwd", edtModifyNewPasswordStr)
                        .addParam("confirmNewPwd", edtModifyPasswordStr)
                        .addParam("type", 2)
                        .build()
                        .postAsync(new ICallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                toast("修改成功");
                                // 通知更改密码成功
                                EventBus.getDefault().post(new MessageEvent<>(MessageEvent.CHANG_PASSWORD));
                            }

                            @Override
                            public void onFail(int errCode, String msg) {
                                toast(msg);
                            }
                        });
            } else {
                // With the 6-digit filter, this makes exactly 6 digits the only length accepted;
                // e.g. "12345" is rejected.
                if (edtModifyNewPasswordStr.length() < 6) {
                    toast("支付密码必须6位");
                    return;
                }
                if (!edtModifyNewPasswordStr.equals(edtModifyPasswordStr)) {
                    toast("两次输入的密码不一致");
                    return;
                }
                // Only the new entry is sent, together with the bundle's phone and code.
                ProRequest.get(ActivityUtils.getTopActivity()).setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e1b6a9b68"))
                        .addParam("mobile", mPhone)
                        .addParam("code", mCode)
                        .addParam("pay_password", edtModifyNewPasswordStr)
                        .addParam("type", 6)
                        .build()
                        .postAsync(new ICallback<MyBaseResponse>() {
                            @Override
                            public void onSuccess(MyBaseResponse data) {
                                // Success needs code 1 in the response body; any other code shows
                                // the server's message and keeps the screen open.
                                if (data.code == 1) {
                                    toast("修改成功");
                                    finish();
                                } else {
                                    toast(data.msg);
                                }
                            }

                            @Override
                            public void onFail(int errCode, String msg) {
                                toast(msg);
                            }
                        });
            }
        }
    }


    /**
     * CommonBack callback: a success toasts and closes the screen, and an error toasts its
     * message.
     */
    @Override
    public void getSucc(BaseResponse bean) {
        ToastUtils.show(mActivity, "修改成功");
        finish();
    }

    @Override
    public void getError(int code, String msg) {
        toast(msg);
    }
}
