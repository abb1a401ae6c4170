/*
 * Home screen with a tab bar and pager of video feeds: three fixed tabs followed by server tags
 * delivered through setData, each page backed by a ListFragment. onInitView asks the presenter for
 * tags, and setData rebuilds the tabs and pages only when the server tag list has changed. The
 * right-side view asks for the tags again and can open a dialog listing them. labels holds only
 * the server tags, so dialog positions and pager positions differ by three. Bus events toggle the
 * message dot and the follow tab badge, and login-state events reload the follow feed.
 */
package com.ixvera.cruise.ui.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.databinding.FragHomeBinding;
import com.ixvera.cruise.dialog.HomeTypeDialog;
import com.ixvera.cruise.intercept.IHomeView;
import com.ixvera.cruise.presenter.HomePresenter;
import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.TabBean;
import com.ixvera.widget.tabandviewpage.OnPageChangeListener;
import com.ixvera.widget.tabandviewpage.model.CustomTabAndViewpageBean;
import com.video.shortvideo.bean.MessageUnreadBean;
import com.video.shortvideo.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseBindingFragment<HomePresenter, FragHomeBinding> implements IHomeView {
    /**
     * Server tags only, without the three fixed tabs, kept in the order received; used both to
     * detect changes and to fill the type dialog.
     */
    private List<BaseSelectorStringBean> labels;
    /**
     * Pages for the pager, index-aligned with the tabs built in setData, so once built index 2 is
     * the follow feed.
     */
    private List<Fragment> fragments;


    @Override
    protected int onLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    protected void onInitView() {
        labels = new ArrayList<>();
        fragments = new ArrayList<>();
        // Both lists must exist before any response reaches setData or clearMessage, which read
        // them.
        mPresenter.getTab(false);
    }

    @Override
    protected void onEvent() {
        mBinding.crv.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelector(int position) {
                // Opening the follow tab clears its badge by passing 0 for index 2.
                if (position == 2) { //关注
                    mBinding.crv.refreshTopMessageNum(2, 0);
                }
            }
        });
        // Tapping the right-side view asks for the tags again with true, unlike the false used on
        // first load.
        click(mBinding.crv.getRightView(), view -> mPresenter.getTab(true));
        click(mBinding.ivMessage, view -> {
            // Logged-in users get the message dot cleared and the message screen opened; otherwise
            // a login event is posted instead.
            if (AccountManger.getInstance().isLogin()) {
                mBinding.red.setVisibility(View.GONE);
                routeActivity("/main/MessageActivity");
            } else {
                // MessageEvent.LOGIN is also handled in message() below, which clears the follow
                // badge and reloads that tab.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.LOGIN));
            }
        });
        click(mBinding.llSearch, v -> openActivity(SearchActivity.class));
    }

    private HomeTypeDialog homeTypeDialog;

    /**
     * The dialog is created once and reused, but it is refilled with the current labels on every
     * show so it reflects the latest tag list.
     */
    private void showTypeDialog() {
        if (homeTypeDialog == null) {
            homeTypeDialog = new HomeTypeDialog(getContext());
            homeTypeDialog.setListener(new HomeTypeDialog.SelectorTabListener() {
                @Override
                public void selecotor(int position, String typeId) {
                    // Dialog positions index labels, which lack the three fixed tabs, so tag 0 is
                    // pager item 3.
                    mBinding.crv.setCurrentItem(position + 3);
                }
            });
        }
        homeTypeDialog.setData(labels);
        homeTypeDialog.show();
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter();
    }

    @Override
    public void setData(boolean isShow, List<TabBean> tabBeans) {
        // When the tags are unchanged nothing is rebuilt, and only the dialog may be shown.
        if (isUpdateLabel(tabBeans)) {
            labels.clear();
            fragments.clear();
            mBinding.crv.clearData();
            // Copied before the fixed tabs are inserted, so labels stays server-only; the
            // insertions below also change the caller's list.
            labels.addAll(tabBeans);
            List<CustomTabAndViewpageBean> tabs = new ArrayList<>();
            // Fixed tabs take indexes 0 to 2 ahead of the server tags: with tags A and B the pager
            // becomes 精选, 最新, 关注, A, B.
            tabBeans.add(0, new TabBean("精选"));
            tabBeans.add(1, new TabBean("最新"));
            tabBeans.add(2, new TabBean("关注"));

            for (int i = 0; i < tabBeans.size(); i++) {
                CustomTabAndViewpageBean tabAndViewpageBean = new CustomTabAndViewpageBean();
                tabAndViewpageBean.setContent(tabBeans.get(i).getTag());
                tabAndViewpageBean.setId(tabBeans.get(i).getId());
                // The loop index becomes the page's type, which ListFragment maps to top, new or
                // follow parameters for 0 to 2.
                fragments.add(ListFragment.getInstance(tabBeans.get(i).getId(), i));
                tabs.add(tabAndViewpageBean);
            }
            mBinding.crv.init(getChildFragmentManager(), fragments, tabs);
            mBinding.crv.getRightView().setVisibility(View.VISIBLE);
            if (isShow) {
                showTypeDialog();
            }
        } else {
            if (isShow) {
                showTypeDialog();
            }
        }
    }

    /**
     * Compares stored server tags with incoming ones by position and name. The first response
     * always builds the tabs, even with no server tags.
     */
    private boolean isUpdateLabel(List<TabBean> tabBeans) {
        // Example: for stored [A, B] and incoming [A, C] the sizes match, but index 1 differs, so
        // the tabs are rebuilt.
        if (fragments.isEmpty() || labels.size() != tabBeans.size()) {
            return true;
        }
        for (int i = 0; i < labels.size(); i++) {
            if (!tabBeans.get(i).stringName().equals(labels.get(i).stringName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Any login, sign-in or logout event resets the follow badge and reloads the follow feed.
        if (event.getType() == MessageEvent.LOGIN || event.getType() == MessageEvent.LOGIN_SIGN || event.getType() == MessageEvent.LOGIN_OUT) { //已读
            clearMessage();
        }
        if (event.getType() == MessageEvent.MESSAGE_UNREAD) { //刷新
            // The data must be a MessageUnreadBean; its system-message flag drives the dot, and
            // its notice flag drives the follow tab badge.
            MessageUnreadBean bean = (MessageUnreadBean) event.getData();
            if (bean.isSysMessageNum()) {
                mBinding.red.setVisibility(View.VISIBLE);
            } else {
                mBinding.red.setVisibility(View.GONE);
            }
            if (bean.isSysNoticeNum()) {
                mBinding.crv.refreshTopMessageNum(2, 1);
            } else {
                mBinding.crv.refreshTopMessageNum(2, 0);
            }
        }
    }

    private void clearMessage() {
        mBinding.crv.refreshTopMessageNum(2, 0);
        // Index 2 is the follow feed; before setData has built the tabs there is none to refresh.
        if (fragments.size() > 2) {
            ListFragment fragment = (ListFragment) fragments.get(2);
            fragment.refresh();
        }
    }
}
