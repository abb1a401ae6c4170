/*
 * Shows the cancellation notice and moves on to the reason screen when "申请注销" is tapped.
 */
package com.ixvera.dome.settings;

import com.ixvera.cruise.base.BaseActivity;

/**
 * 注销账号: the cancellation notice. "申请注销" goes on to the reason screen, which replaces this
 * one.
 */
public class ClearAccountActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_clear_account;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            openActivity(ClearAccountReasonActivity.class);
            finish();
        });
    }
}
