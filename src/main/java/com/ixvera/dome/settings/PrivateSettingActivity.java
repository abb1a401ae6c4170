/*
 * Screen that shows and toggles the user's message-push setting. The switch icon starts from the
 * push flag in the cached account info. A tap asks the presenter to toggle the setting. When the
 * presenter reports success, the icon, the cached user info and the local flag all flip together.
 */
package com.ixvera.dome.settings;

import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.dome.settings.databinding.ActivityPrivateSettingBinding;
import com.ixvera.dome.settings.interfaces.IPrivateView;
import com.ixvera.dome.settings.presenter.PrivatePresenter;
import com.ixvera.widget.Base.BaseBindingActivity;

public class PrivateSettingActivity extends BaseBindingActivity<PrivatePresenter, ActivityPrivateSettingBinding> implements IPrivateView{

    /**
     * Local copy of the push flag: 0 shows the off icon, any other value shows the on icon.
     */
    private int isPush;

    @Override
    public PrivatePresenter setPresenter() {
        return new PrivatePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    protected void onInitView() {
        initTitle("消息通知设置");
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivSwitch, o -> {
            mPresenter.pushSwitch();
        });

        // Read once when events are wired up, and afterwards kept in step only by success().
        isPush = AccountManger.getInstance().getUserInfo().getPushSwitch();
        mBinding.ivSwitch.setImageResource(isPush == 0 ? R.mipmap.ic_switch_off:R.mipmap.ic_switch_on);
    }

    @Override
    public void success() {
        // Flips from the old value. Example: isPush 1 sets the off icon, stores 0 in the cached
        // user info, then isPush becomes 0. The flag must change last, because the two earlier
        // lines read its old value.
        mBinding.ivSwitch.setImageResource(isPush == 1 ? R.mipmap.ic_switch_off:R.mipmap.ic_switch_on);

        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        userInfo.setPushSwitch(isPush == 1?0:1);
        AccountManger.getInstance().setUserInfo(userInfo);
        isPush = isPush == 1 ? 0 : 1;
    }
}
