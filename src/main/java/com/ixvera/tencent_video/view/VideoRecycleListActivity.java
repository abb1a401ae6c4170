/*
 * Hosts the swipe video player for a list passed in an intent extra. newInstance packs the
 * VideoListBundleBean, and onInitView reads it back and puts a VideoRecycleListFragment into
 * flVideoConstant. isUseEventBus returns true, so the base activity registers this screen and
 * onMessage runs on the main thread. The only state handled here is orientation.
 */
package com.ixvera.tencent_video.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.databinding.ActivityListRecycleVideoLayoutBinding;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.Base.BaseView;
import com.ixvera.widget.bean.VideoListBundleBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Full-screen host of the swipe player (VideoRecycleListFragment) for the list given in the
 * "videBundleBean" extra. The player may turn it to landscape for a wide video; event 40 and Back
 * turn it upright again.
 */
@Route(path = "/video/VideoRecycleListActivity")
public class VideoRecycleListActivity extends BaseBindingActivity<BasePresenter<BaseView>, ActivityListRecycleVideoLayoutBinding> {

    /**
     * The bean travels as a Serializable extra under the same key that onInitView reads.
     */
    public static void newInstance(Context context, VideoListBundleBean bean) {
        Intent intent = new Intent(context, VideoRecycleListActivity.class);
        intent.putExtra("videBundleBean", bean);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter<BaseView> setPresenter() {
        // An empty presenter subclass. The base onCreate calls setContext and setBaseView on it
        // and adds it as a lifecycle observer, so it must not be null.
        return new BasePresenter<BaseView>() {
        };
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_list_recycle_video_layout;
    }

    @Override
    protected void onInitView() {
        // When the activity is recreated from saved state, the fragment manager has already
        // restored the player, so adding another would stack a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.flVideoConstant) == null) {
            VideoListBundleBean bean = (VideoListBundleBean) getIntent().getSerializableExtra("videBundleBean");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flVideoConstant, VideoRecycleListFragment.newInstance(bean)).commit();
        }
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        // Any other event type is ignored.
        if (event.getType() == 40) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back only rotates to portrait; a second press, now in portrait, closes the
        // screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }
}
