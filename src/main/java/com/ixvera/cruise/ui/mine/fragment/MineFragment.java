/*
 * Builds the "mine" screen from frag_mine. When the views are set up, it shows the current cache
 * size on the clear-cache row. Taps on the bound rows open other screens, either by a route path
 * string or by an activity class. Clearing the cache asks the user to confirm, then resets the
 * size shown.
 */
package com.ixvera.cruise.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.CacheUtils;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.BaseFragment;
import com.ixvera.cruise.ui.demo.DemoActivity;
import com.ixvera.dome.settings.AccountSafeActivity;
import com.ixvera.dome.settings.FeedBackActivity;
import com.ixvera.dome.settings.SettingActivity;
import com.ixvera.widget.CustomMineTextView;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    /**
     * Bound to the ll_clearn row, which both shows the cache size in its right-hand hint and takes
     * clicks.
     */
    @BindView(R.id.ll_clearn)
    CustomMineTextView tvClearCache;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_mine;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Working out the cache size can throw. The error is only printed, so the row keeps the
        // hint its layout gives it and setup goes on.
        try {
            tvClearCache.setsRightHint(CacheUtils.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every id listed here is wired to this method by the binding class, and the switch picks an
     * action by the tapped view's id.
     */
    @OnClick({R.id.cl_person, R.id.ll_customer_service, R.id.ll_platform,
            R.id.ll_account, R.id.ll_feedback, R.id.ll_about_us, R.id.ll_register, R.id.ll_private,
            R.id.ll_clearn, R.id.ll_updates, R.id.tv_login_out, R.id.ll_wallet, R.id.ll_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //个人设置
            case R.id.cl_person:
                routeActivity("/user/user");
                break;
            //钱包
            case R.id.ll_wallet:
                openActivity(DemoActivity.class);
                break;

            //清理缓存
            case R.id.ll_clearn:
                // Nothing is cleared until the right button is pressed. The left button's callback
                // is empty.
                showTwoDialog("确定清理缓存？", "", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        CacheUtils.clearAllCache(getContext());
                        toast("清理成功");
                        // After clearing, the hint is set to a fixed "0KB" rather than measured
                        // again with getTotalCacheSize.
                        tvClearCache.setsRightHint("0KB");
                    }

                    @Override
                    public void leftClick() {

                    }
                });
                break;
            //账号安全
            case R.id.ll_account:
                openActivity(AccountSafeActivity.class);
                break;
            //联系平台
            case R.id.ll_platform:
                routeActivity("/settings/contact");
                break;
            //意见反馈
            case R.id.ll_feedback:
                openActivity(FeedBackActivity.class);
                break;
            //设置
            case R.id.ll_about_us:
                // The ll_about_us row opens SettingActivity.
                openActivity(SettingActivity.class);
                break;


        }
    }

}
