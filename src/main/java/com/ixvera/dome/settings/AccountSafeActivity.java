/*
 * Account and security menu. Six rows share one click handler, which gives three of them their own
 * screens and sends the other three to ModifyPwdActivity with a flow code.
 */
package com.ixvera.dome.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.cruise.base.BaseActivity;

/**
 * 账号与安全: opens the login-password, pay-password, phone and language screens.
 */
public class AccountSafeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号与安全");
        // Every id must exist in activity_account_safe; otherwise findViewById returns null and
        // the listener call fails.
        for (int id : new int[]{R.id.tv_login_pwd, R.id.tv_old_pwd, R.id.tv_pay_pwd, R.id.tv_modify_pay_pwd, R.id.tv_modify_phone, R.id.tv_language}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * The SMS-verified changes go through ModifyPwdActivity, whose ModifyType picks the flow:
     * 1 login password, 2 pay password, 3 phone.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_old_pwd) {
            openActivity(OldPasswordActivity.class);
        } else if (id == R.id.tv_modify_pay_pwd) {
            openActivity(ModifyPayPwdActivity.class);
        } else if (id == R.id.tv_language) {
            openActivity(LanguageLikeActivity.class);
        } else {
            Bundle bundle = new Bundle();
            // Rows not matched above get their code by elimination. tv_login_pwd gives 1 and
            // tv_pay_pwd gives 2; anything else, here only tv_modify_phone, gives 3.
            bundle.putInt("ModifyType", id == R.id.tv_login_pwd ? 1 : id == R.id.tv_pay_pwd ? 2 : 3);
            bundle.putInt("isModify", 1);
            openActivity(ModifyPwdActivity.class, bundle);
        }
    }
}
