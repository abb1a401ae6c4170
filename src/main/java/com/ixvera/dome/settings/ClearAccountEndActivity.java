/*
 * Final cancellation screen. It sets the title and a fixed confirmation text, and its single
 * button closes it. No request is made here. The presenter exists only because BaseBindingActivity
 * gets one through setPresenter.
 */
package com.ixvera.dome.settings;

import com.ixvera.dome.settings.databinding.ActivityClearAccountEndBinding;
import com.ixvera.dome.settings.presenter.ClearAccountReasonPresenter;
import com.ixvera.widget.Base.BaseBindingActivity;

/**
 * Shown once the cancellation request is submitted; "确定" closes it.
 */
public class ClearAccountEndActivity extends BaseBindingActivity<ClearAccountReasonPresenter, ActivityClearAccountEndBinding> {

    @Override
    public ClearAccountReasonPresenter setPresenter() {
        return new ClearAccountReasonPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account_end;
    }

    @Override
    protected void onInitView() {
        initTitle("注销账号");
        mBinding.tvContent.setText("注销申请提交成功！\n我们工作人员将会对您的账号进行审核，审核通过后，账号将会被注销，请知悉");
    }

    @Override
    protected void onEvent() {
        // Closing returns to whatever lies below this screen, because the reason screen finished
        // itself when it opened this one.
        click(mBinding.tvSure, v -> finish());
    }
}
