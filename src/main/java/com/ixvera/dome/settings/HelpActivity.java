/*
 * Help screen whose list comes from HelpPresenter through the IHelpView callback setData. Both
 * pull-to-refresh and load-more ask the presenter for the whole list again without passing the
 * page index. The result is handed to the list view. The feedback row opens FeedBackActivity
 * without a "type" extra, so that screen opens in feedback mode.
 */
package com.ixvera.dome.settings;

import com.ixvera.dome.settings.adapter.HelpAdapter;
import com.ixvera.dome.settings.bean.HelpBean;
import com.ixvera.dome.settings.databinding.ActivityHelpBinding;
import com.ixvera.dome.settings.interfaces.IHelpView;
import com.ixvera.dome.settings.presenter.HelpPresenter;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class HelpActivity extends BaseBindingActivity<HelpPresenter, ActivityHelpBinding> implements IHelpView {
    HelpAdapter helpAdapter;
    @Override
    public HelpPresenter setPresenter() {
        return new HelpPresenter();
    }
    @Override
    protected int onLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void onInitView() {
        initTitle("帮助与反馈");
        helpAdapter = new HelpAdapter();
        mBinding.crv.setAdapter(helpAdapter);
    }

    @Override
    protected void onEvent() {
        click(mBinding.llFeedback,o->openActivity(FeedBackActivity.class));
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int index) {
                mPresenter.getHelpList();
            }

            @Override
            public void load(int index) {
                mPresenter.getHelpList();
            }
        });
    }

    @Override
    public void setData(List<HelpBean> list) {
        // Called by the presenter when the list arrives. The same path serves both refresh and
        // load-more.
        mBinding.crv.finishRefresh(list);
    }

}
