/*
 * Decides what the launcher shows. Until the agreement is accepted, it waits on UserTreatyDialog;
 * accepting stores the status, starts the SDKs and continues. Until the guide preference is set,
 * it hands over to GuideActivity and closes. Otherwise it fills the bottom view with three pages
 * under four tabs and asks MainPresenter for the version. It also asks for the unread count on
 * every resume. Login requests and unread badges arrive as EventBus events on the main thread.
 * updateVersion turns a VersionInfoBean into the update dialog.
 */
package com.ixvera.cruise.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.AppApplication;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.bean.VersionInfoBean;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.databinding.ActivityMainBinding;
import com.ixvera.cruise.dialog.PublishDialog;
import com.ixvera.cruise.dialog.UserTreatyDialog;
import com.ixvera.cruise.intercept.IMainView;
import com.ixvera.cruise.presenter.MainPresenter;
import com.ixvera.cruise.ui.guide.GuideActivity;
import com.ixvera.cruise.ui.home.fragment.HomeFragment;
import com.ixvera.cruise.ui.message.fragment.MessageFragment;
import com.ixvera.dome.settings.teenagemode.TeenageModeActivity;
import com.ixvera.dome.settings.teenagemode.pop.TeenageModePop;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.dialog.CommonDialog;
import com.ixvera.widget.dialog.OperatingHintsDialogConfig;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;
import com.lxj.xpopup.XPopup;
import com.video.shortvideo.VideoMineFragment;
import com.video.shortvideo.bean.MessageUnreadBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: the user agreement on the first start, the guide once, then the bottom tabs
 * 首页 / 发布 / 消息 / 我的, where the centre item opens the publish chooser; a signed-in user not in
 * teenage mode is reminded of it (TeenageModePop) each time.
 */
public class MainActivity extends BaseBindingActivity<MainPresenter, ActivityMainBinding> implements IMainView {
    /**
     * This is an index in the tab list, not the page list. The publish item at tab index 1 has no
     * page, so 消息 is tab 2 but page 1.
     */
    private static final int MESSAGE_TAB = 2;

    @Override
    public MainPresenter setPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitView() {
        CacheUtil cacheUtil = new CacheUtil();
        // Any status other than 1 shows the agreement. When the status is already 1, initSdk is
        // not called here.
        if (cacheUtil.getUserStatus() != 1) {
            new UserTreatyDialog(this, () -> {
                cacheUtil.setUserStatus(1);
                AppApplication.instance.initSdk();
                toGuideOrTabs();
            }).show();
        } else {
            toGuideOrTabs();
        }
    }

    @Override
    protected void onEvent() {
    }

    private void toGuideOrTabs() {
        // getBoolean defaults to false, so a missing key also leads to the guide. finish() removes
        // this activity before any tab is built.
        if (!SPUtils.getInstance().getBoolean("index_first")) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        // Three pages against four tabs. The extra tab is the live item at index 1, which
        // setLivePosition and the live listener turn into the publish action.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new HomeFragment());
        pages.add(new MessageFragment());
        pages.add(new VideoMineFragment());
        List<CustomTabAndViewpageBean> tabs = new ArrayList<>();
        tabs.add(tab("首页", R.mipmap.ic_tab_home, R.mipmap.ic_tab_home_yes, false));
        // The publish tab has empty text and 0 as its selected image, so it has no selected look.
        tabs.add(tab("", R.mipmap.ic_tab_publish, 0, true));
        tabs.add(tab("消息", R.mipmap.ic_tab_message, R.mipmap.ic_tab_message_yes, false));
        tabs.add(tab("我的", R.mipmap.ic_tab_mine, R.mipmap.ic_tab_mine_yes, false));
        mBinding.bottomView.setLivePosition(1);
        mBinding.bottomView.setBottomLiveListener(() -> new PublishDialog(this).show());
        // 消息、我的 and publishing need a user
        mBinding.bottomView.setBottomTabOnClickListener(position -> {
            // Returning true lets the tap through. For example, a signed-out tap on 我的 (position
            // 3) opens the /login/login route and returns false.
            if (position == 0 || AccountManger.getInstance().isLogin()) {
                return true;
            }
            ARouter.getInstance().build("/login/login").navigation();
            return false;
        });
        mBinding.bottomView.setData(getSupportFragmentManager(), pages, tabs);
        // Asked once each time the tab screen is built, not on resume.
        mPresenter.getVersion();
        // 青少年模式提醒：登录后未开启时，每次进入首页提示一次
        if (AccountManger.getInstance().isLogin() && !AccountManger.getInstance().getUserInfo().isTeenMode()) {
            new XPopup.Builder(this).asCustom(new TeenageModePop(this, () -> TeenageModeActivity.toIntent(this))).show();
        }
    }

    /**
     * Builds one tab entry. image is the normal icon, selectorImage the selected one, and live
     * marks the publish item.
     */
    private CustomTabAndViewpageBean tab(String text, int image, int selectorImage, boolean live) {
        CustomTabAndViewpageBean bean = new CustomTabAndViewpageBean();
        bean.setContent(text);
        bean.setImage(image);
        bean.setSelectorImage(selectorImage);
        bean.setLive(live);
        return bean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, so the badge is asked for again after
        // other screens.
        mPresenter.getUnRead();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == MessageEvent.LOGIN) { // 需要登录
            ARouter.getInstance().build("/login/login").navigation();
        } else if (event.getType() == MessageEvent.MESSAGE_UNREAD) {
            // The cast requires that MESSAGE_UNREAD events always carry a MessageUnreadBean.
            MessageUnreadBean bean = (MessageUnreadBean) event.getData();
            // The badge is set to 1 when there are system messages and 0 otherwise, never to an
            // actual count.
            mBinding.bottomView.refreshMessageNum(MESSAGE_TAB, bean.isSysMessageNum() ? 1 : 0);
        }
    }

    @Override
    public void unReadNum() {
    }

    /**
     * The same update dialog as the settings screen: a forced update can't be postponed.
     */
    @Override
    public void updateVersion(VersionInfoBean data) {
        // If no update is flagged, no dialog is shown.
        if (!data.isUpdateVersion()) {
            return;
        }
        OperatingHintsDialogConfig config = new OperatingHintsDialogConfig();
        config.isInput = false;
        config.title = new SpannableString("新版本更新");
        // An empty server text falls back to a fixed two-line notice.
        String content = TextUtils.isEmpty(data.versionContent()) ? "·修复已知问题\n·更好使用体验" : data.versionContent();
        config.content = new SpannableString(content);
        config.textLeft = "以后再说";
        config.textRight = "现在更新";
        // For a forced update, the left button is hidden and tapping outside the dialog does
        // nothing.
        config.isLeftButtonShow = !data.isCompulsionVersion();
        CommonDialog dialog = new CommonDialog(this, config);
        dialog.setOpenBackgroundClick(!data.isCompulsionVersion());
        dialog.show();
        // The listener is attached after show(). The right button opens versionURL through
        // ACTION_VIEW and then dismisses the dialog.
        dialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.versionURL())));
                dialog.dismiss();
            }

            @Override
            public void leftOnClick() {
            }
        });
    }
}
