/*
 * Changes the login password using the old password. The submit button reads the old password, the
 * new one and its repeat, stops with a toast on the first empty field or on a mismatch, and
 * otherwise posts all three to user/changePwd. Failures show the server message.
 */
package com.ixvera.dome.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import org.greenrobot.eventbus.EventBus;

public class OldPasswordActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.edt_modify_old_password)
    EditText edtModifyOldPassword;
    @BindView(R.id.edt_modify_new_password)
    EditText edtModifyNewPassword;
    @BindView(R.id.edt_modify_password)
    EditText edtModifyPassword;
    @BindView(R.id.tv_modify_password_submit)
    TextView tvModifyPasswordSubmit;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改密码");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_modify_password_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // rl_back is bound here as a click target and simply closes the screen.
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_modify_password_submit:
                String oldPassword = edtModifyOldPassword.getText().toString().trim();
                String newPassword = edtModifyNewPassword.getText().toString().trim();
                String password = edtModifyPassword.getText().toString().trim();
                // The empty checks run in on-screen order, and each one uses the field's own hint
                // as its message. Changing a hint in the layout changes the toast, and a field
                // without a hint makes getHint() return null.
                if (StringUtils.isEmpty(oldPassword)) {
                    toast(edtModifyOldPassword.getHint().toString());
                    return;
                } else if (StringUtils.isEmpty(newPassword)) {
                    toast(edtModifyNewPassword.getHint().toString());
                    return;
                } else if (StringUtils.isEmpty(password)) {
                    toast(edtModifyPassword.getHint().toString());
                    return;
                } else if (!newPassword.equals(password)) {
                    toast("两次密码输入不一致");
                    return;
                }

                // Both the new password and its repeat are sent, even though they were already
                // compared here, along with type 1.
                ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("user/changePwd"))
                        .addParam("newPwd", newPassword)
                        .addParam("oldPwd", oldPassword)
                        .addParam("confirmNewPwd", password)
                        .addParam("type", 1)
                        .build().postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        toast("密码修改成功");
                        // Posts MessageEvent CHANG_PASSWORD on the default bus. This screen itself stays open
                        // after success.
                        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.CHANG_PASSWORD));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The fields keep their values on failure, so the user can correct them
                        // and submit again.
                        toast(msg);
                    }
                });
                break;
        }
    }
}
