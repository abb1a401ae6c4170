/*
 * Shows activity_demo_layout backed by a DemoPresenter, and tapping butGet asks the presenter to
 * send its GET request. mBinding and mPresenter are inherited from BaseBindingActivity and must be
 * set before onInitView runs.
 */
package com.ixvera.cruise.ui.demo;

import com.ixvera.cruise.R;
import com.ixvera.cruise.databinding.ActivityDemoLayoutBinding;
import com.ixvera.widget.Base.BaseBindingActivity;

public class DemoActivity extends BaseBindingActivity<DemoPresenter, ActivityDemoLayoutBinding> {

    @Override
    public DemoPresenter setPresenter() {
        return new DemoPresenter();
    }
    @Override
    protected void onInitView() {
        mBinding.butGet.setOnClickListener((v) -> {
            mPresenter.requestGet();
        });
    }
    @Override
    protected void onEvent() {
    }
    @Override
    protected int onLayoutId() {
        return R.layout.activity_demo_layout;
    }


}
