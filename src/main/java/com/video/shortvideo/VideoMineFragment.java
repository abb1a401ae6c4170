/*
 * Shows the signed-in user's profile tab. This covers the header, counts, and a message badge,
 * plus a three-page pager of own videos and two OtherVideoListFragment lists switched only by a
 * custom tab bar. The presenter fetches user info and the unread count, and returns them through
 * setUserData and setMessageCount. EventBus events either trigger refresh(), which reloads the
 * profile and all three lists, or toggle the badge.
 */
package com.video.shortvideo;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.cruise.base.bean.MessageData;
import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.customtabview.ITabSelectorListener;
import com.ixvera.widget.customtabview.TabBean;
import com.ixvera.widget.tabandviewpage.ViewpagerFragmentAdapter;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.FragVideoMineBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.video.shortvideo.bean.BaseUserBean;
import com.video.shortvideo.bean.MessageUnreadBean;
import com.video.shortvideo.bean.OtherUserInfo;
import com.video.shortvideo.bean.TabStringBean;
import com.video.shortvideo.interfaces.IVideMineView;
import com.video.shortvideo.presenter.VideoMinePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoMineFragment extends BaseBindingFragment<VideoMinePresenter, FragVideoMineBinding> implements IVideMineView {

    /**
     * Kept as fields so refresh() can reach each page; null until initViewPager runs.
     */
    MyVideoListFragment myVideoListFragment;OtherVideoListFragment like,collection;


    /**
     * Set only by setUserData with a non-null value. showFans checks it because clicks can come
     * before data arrives.
     */
    BaseUserBean userBean;

    @Override
    protected int onLayoutId () {
        return R.layout.frag_video_mine;
    }

    @Override
    protected void onInitView () {

        // Swiping is turned off, so pages change only through the tab listener.
        mBinding.cvp.setCanScroll(false);
        // Tabs and pager are built before refresh(), so the three child fragments already exist
        // when refresh() calls them.
        initTab();
        initViewPager();
        refresh();
        mPresenter.getMessageCount();

    }

    private void initViewPager() {
         myVideoListFragment = MyVideoListFragment.getInstance(0);
        like= OtherVideoListFragment.getInstance(0);
        collection= OtherVideoListFragment.getInstance(1);
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order must match the tab order from initTab: tab position i opens page i.
        fragmentList.add(myVideoListFragment);
        fragmentList.add(like);
        fragmentList.add(collection);

        ViewpagerFragmentAdapter viewpagerFragmentAdapter = new ViewpagerFragmentAdapter(getChildFragmentManager(), fragmentList);
        mBinding.cvp.setAdapter(viewpagerFragmentAdapter);
    }

    private void initTab() {
        String[] title = getResources().getStringArray(R.array.fragment_mine_tab);
        List<TabBean> titleList = new ArrayList<>();
        // Reads exactly three titles, so the string array must have at least three entries or
        // title[i] throws. Only tab 0 starts selected.
        for (int i = 0; i < 3; i++) {
            TabStringBean tab = new TabStringBean(title[i]);
            tab.setSelector(i == 0);
            titleList.add(tab);
        }

        mBinding.ctv.setDatas(titleList);

        mBinding.ctv.setListener(new ITabSelectorListener() {
            @Override
            public void selector(int position) {
                // false switches the page without the smooth scroll animation.
                mBinding.cvp.setCurrentItem(position, false);
            }
        });
    }

    @Override
    protected void onEvent () {
        //查看粉丝列表
        click(mBinding.llFans, o -> {
            showFans(1);
        });
        //查看喜欢列表
        click(mBinding.llLike, o -> {
            showFans(2);
        });
        //查看关注列表
        click(mBinding.llAttention, o -> {
            showFans(0);
        });
        //查看足迹
        click(mBinding.llFootprint, o -> {
            openActivity(FootprintActivity.class);
        });
        //查看消息
        click(mBinding.ivMessage, o -> {
            // The badge is hidden right away on tap, before the message screen opens.
            mBinding.red.setVisibility(View.GONE);
            routeActivity("/main/MessageActivity");
        });

        //设置
        click(mBinding.ivSetting, o -> {
            routeActivity("/settings/settings");
        });
        //编辑资料
        click(mBinding.clPerson, o -> {
            routeActivity("/user/user");
        });

        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset != 0) {
                    float appBarScroll = Math.abs(verticalOffset);//当前偏移量距离顶部的距离
                    float appBarTotal = appBarLayout.getTotalScrollRange();//滑动的最大距离（也就是AppBar滑动的最大值），为定值
                }
            }
        });
    }

    private void showFans( int type) {
        // Does nothing until user data with a non-empty ID has loaded.
        if(userBean!=null&&!TextUtils.isEmpty(userBean.userID())) {
            FansActivity.toIntent(getContext(), type,userBean.userID());
        }
    }




    @Override
    protected VideoMinePresenter setPresenter() {
        return new VideoMinePresenter();
    }

    /**
     * Relies on userBean being non-null. setUserData, the caller in this class, calls it only
     * after that check.
     */
    public void showData() {
            ImageLoader.loadNetImage(getContext(), userBean.userHeader(), R.mipmap.ic_defalt_header, mBinding.rivHeader);
            ImageLoader.loadNetImage(getContext(), userBean.userBackground(), R.mipmap.ic_mine_bg, mBinding.ivBg);
            mBinding.tvName.setText(userBean.userName());
            mBinding.tvAddress.setText(userBean.userAddress());
            mBinding.llAddress.setVisibility(TextUtils.isEmpty(userBean.userAddress())?View.GONE:View.VISIBLE);
            mBinding.tvSign.setText(userBean.userSign());

            mBinding.tvAge.setText(userBean.userAge());
            // Sex 1 shows the male icon, and any other value the female icon. 0 hides the icon, so
            // for example 2 shows the female icon and 0 shows nothing.
            mBinding.ivSex.setImageResource(userBean.userSex()==1 ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);
            mBinding.ivSex.setVisibility(userBean.userSex()==0?View.GONE:View.VISIBLE);

            mBinding.tvAttention.setText(userBean.userAttentionNum());
            mBinding.tvFans.setText(userBean.userFansNum());
            mBinding.tvLike.setText(userBean.userLikenNum());

            // The work line and its icon show only when the company is non-empty. The text joins
            // four fields with " / ", for example "Acme / 3 / Sales / Lead".
            mBinding.tvWork.setVisibility(TextUtils.isEmpty(userBean.userWorkCompany()) ? View.GONE : View.VISIBLE);
            mBinding.ivWork.setVisibility(TextUtils.isEmpty(userBean.userWorkCompany()) ? View.GONE : View.VISIBLE);
            mBinding.tvWork.setText(userBean.userWorkCompany() + " / " + userBean.userWorkYear() + " / " + userBean.userWorkDepartment() + " / " + userBean.userWorkDPosition());

            mBinding.tvFootprint.setText(userBean.userFootprintNum());
    }


    @Override
    public void setUserData(OtherUserInfo userBean) {
        if (userBean == null) {
            return;
        }
        this.userBean = userBean;
        showData();

    }

    @Override
    public void setMessageCount(MessageData data) {
        // A count of 0 or below hides the badge. From 1 to 99 it shows the number, so 42 shows
        // "42". Above 99 it shows "99+", so 150 shows "99+".
        if(data.getTotalNum()>0){
            mBinding.red.setVisibility(View.VISIBLE);
            mBinding.red. setText(data.getTotalNum() > 99 ? "99+" : ""+data.getTotalNum());
        }
        else {
            mBinding.red.setVisibility(View.GONE);
        }
    }

    /**
     * 在主线程接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Type REFRESH_MINE reloads profile data and all three lists.
        if (event.getType() == MessageEvent.REFRESH_MINE) {
            refresh();
        }

        if (event.getType() == MessageEvent.MESSAGE_UNREAD) {
            // For type MESSAGE_UNREAD the data is cast to MessageUnreadBean. This toggles only the badge
            // visibility and leaves its text as it was.
            if (((MessageUnreadBean) event.getData()).isSysMessageNum()) {
                mBinding.red.setVisibility(View.VISIBLE);
            } else {
                mBinding.red.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Each target is null-checked, so an event may call this at any time after the fragment
     * exists.
     */
    public void refresh() {
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
        if(myVideoListFragment!=null){
            myVideoListFragment.refresh();
        }
        if(like!=null){
            like.refresh();
        }
        if(collection!=null){
            collection.refresh();
        }
    }

}
