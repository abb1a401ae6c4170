/*
 * Runs a three-step payment password change on a single PasswordView: the current payment password
 * is entered, then the new one, then the new one again. The step field (1 to 3) drives both the
 * completion listener and back handling, and it forms the shared state together with orderPwd,
 * newPwd and pwd. Once the two new entries match, upDataPwd posts the current and new passwords. A
 * rejected result from the server resets every field and returns to step 1.
 */
package com.ixvera.dome.settings;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.cruise.base.http.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class ModifyPayPwdActivity extends BaseActivity {
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.et_text)
    PasswordView etText;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Current stage, 1 to 3. Each completed entry raises it by one and backPressed lowers it by
     * one, so the hint text and highlighted indicators must always change along with it.
     */
    private int step = 1;
    /**
     * orderPwd holds the current password from step 1, newPwd the new one from step 2, and pwd the
     * repeat from step 3. Only orderPwd and newPwd are sent to the server.
     */
    private String pwd, newPwd, orderPwd;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pwd_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String ciphertext) {

            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void passwordComplete() {
                if (step == 1) {
                    orderPwd = etText.getPassword();
                    etText.clearPassword();
                    tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                    tvHint.setText("请设置新支付密码");
                    step = 2;
                } else if (step == 2) {
                    newPwd = etText.getPassword();
                    etText.clearPassword();
                    tvThree.setBackgroundResource(R.drawable.shape_one_select);
                    tvHint.setText("请再次输入新支付密码");
                    step = 3;
                } else if (step == 3) {
                    pwd = etText.getPassword();
                    if (newPwd.equals(pwd)) {
                        upDataPwd();
                    } else {
                        toast("两次密码不一致");
                    }
                }
            }

            @Override
            public void keyEnterPress(String ciphertext, boolean enter) {

            }
        });

    }

    private void upDataPwd() {
        // Only a business failure (isSucc false) resets to step 1 and removes the highlights. A
        // transport failure in onFail only shows the message and keeps the step and stored
        // passwords as they are.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/v1/5f69dfd20a8c5"))
                .addParam("pay_password", orderPwd)
                .addParam("new_pay_password", newPwd)
                .addParam("type", 1)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse result) {
                if (result.isSucc()) {
                    toast("修改成功");
                    finish();
                } else {
                    toast(result.msg);
                    etText.clearPassword();
                    tvHint.setText("请输入支付密码 以验证身份");
                    tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                    tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                    pwd = "";
                    newPwd = "";
                    orderPwd = "";
                    step = 1;
                }

            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        backPressed();
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    /**
     * Steps back one stage instead of closing, undoing the indicator and hint set by the forward
     * step; only at step 1 does it finish. Values stored by the later step are not cleared here
     * but are overwritten when that step is completed again.
     */
    private void backPressed() {
        if (step == 1) {
            finish();
        } else if (step == 2) {
            tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
            tvHint.setText("请输入支付密码 以验证身份");
            etText.clearPassword();
            step = 1;
        } else if (step == 3) {
            tvThree.setBackgroundResource(R.drawable.shape_one_deft);
            tvHint.setText("请设置新支付密码");
            etText.clearPassword();
            step = 2;
        }
    }

}
