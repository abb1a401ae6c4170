/*
 * Binds each BaseVideoBean in the feed to one shared layout that shows either a looping video
 * player or an image carousel, chosen by videoType. For video items, getUrl routes the clip's
 * address through the shared HttpProxyCacheServer and asks it to preload the next item's video.
 * For picture items, a BannerCustom pages the images while a small grid of indicator segments
 * tracks the current page. The type field, with mode 4, toggles the settings entry, play count,
 * play logo, progress bar and indicator. showData fills the counts, author block and icons, and
 * tapping the caption opens a ContentDialog.
 */
package com.video.shortvideo.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.widget.ExpandTextView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.danikula.videocache.HttpProxyCacheServer;
import com.example.shortvideo.R;
import com.video.shortvideo.bean.HomeBannerIndicatorBean;
import com.video.shortvideo.bean.base.BaseVideoBean;
import com.video.shortvideo.dialog.ContentDialog;
import com.video.shortvideo.interfaces.BannerChangeListener;
import com.video.shortvideo.interfaces.GestureDetectorListener;
import com.video.shortvideo.widget.BannerCustom;
import com.video.shortvideo.widget.CashVideoUtils;
import com.video.shortvideo.widget.JzvdStdTikTok;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Taps on the child views registered in the constructor reach the base adapter's child click
 * listener; caption and carousel taps are handled in this class.
 */
public class VideoItemAdapter extends CommonQuickAdapter<BaseVideoBean> {
    /**
     * 手势监听
     */
    GestureDetectorListener gestureDetectorListener;
    /**
     * Display mode, where only the value 4 is tested. Set it before binding, since convert reads
     * it each time a row is bound.
     */
    int type;
    /**
     * Read only in showData, where, outside mode 4, it decides whether the settings entry is
     * shown.
     */
    boolean isSelf;

    /**
     * Set this before rows are bound, because convert hands the listener to each player or banner
     * at bind time.
     */
    public void setGestureDetectorListener(GestureDetectorListener gestureDetectorListener) {
        this.gestureDetectorListener = gestureDetectorListener;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Registers the ids whose taps go to the child click listener: avatar, follow, like, comment,
     * forward, name, collect and settings.
     */
    public VideoItemAdapter() {
        super(R.layout.adapter_video_item);
        addChildClickViewIds(R.id.iv_head, R.id.iv_attention, R.id.iv_like, R.id.iv_message, R.id.iv_forwarding, R.id.tv_name,
                R.id.iv_collect, R.id.tv_setting);
    }

    /**
     * Runs on every bind, and the holder may be a recycled row, so each visibility is assigned in
     * both branches rather than only changed in one.
     */
    @Override
    protected void convert(BaseViewHolder holder, BaseVideoBean item) {
        // setGone(true) hides a view, so these three show only in mode 4. For other modes,
        // showData runs later and decides the settings entry again from isSelf.
        holder.setGone(R.id.tv_setting, type != 4);
        holder.setGone(R.id.tv_play_count, type != 4);
        holder.setGone(R.id.iv_play_logo, type != 4);
        // An empty caption hides the whole caption view.
        holder.setGone(R.id.tv_content, TextUtils.isEmpty(item.videoContent()));
        holder.setText(R.id.tv_play_count, item.videoPlayNum());
        JzvdStdTikTok jzvdStd = holder.getView(R.id.view_video);
        // Mode 4 hides the player's progress bar.
        jzvdStd.setHideProgress(type == 4);
        BannerCustom banner = holder.getView(R.id.banner);
        ExpandTextView tv_content = holder.getView(R.id.tv_content);
        tv_content.setText(item.videoContent());
        tv_content.setCloseCLick(true);
        // Both the expand control and the text itself open the full caption in a dialog.
        tv_content.getTextViewExpand().setOnClickListener(v -> showContent(item));
        tv_content.setClickListener(new ExpandTextView.ClickListener() {
            @Override
            public void onClick() {
                showContent(item);
            }
        });
        RecyclerView recycleImageBannerIndicator = holder.getView(R.id.recycle_image_banner_indicator);
        showData(holder, item);
        // This is called before the type check, so the next item's video is preloaded even when
        // this item shows pictures.
        String url = getUrl(holder, item);
        // Only a type of 1 plays a video; any other value shows the item's picture list.
        if (item.videoType() == 1) {
            jzvdStd.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            recycleImageBannerIndicator.setVisibility(View.GONE);
            LogUtils.e(item.videoUrl(), url);
            JZDataSource jzDataSource = new JZDataSource(url);
            // Looping makes the clip restart at its end instead of stopping.
            jzDataSource.looping = true;
            // These are static flags shared by every Jzvd player and are set again on each bind:
            // saved playback positions are not restored, and the mobile-network tip counts as
            // already shown.
            Jzvd.SAVE_PROGRESS = false;
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
            //使用本地缓存
            jzvdStd.setUp(jzDataSource, Jzvd.SCREEN_FULLSCREEN);
            // A null listener is skipped here, while the picture branch passes it on even when it
            // is null.
            if (gestureDetectorListener != null) {
                jzvdStd.setGestureDetectorListener(gestureDetectorListener);
            }
        } else {
            jzvdStd.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            // Mode 4 keeps the carousel but hides its page indicator.
            recycleImageBannerIndicator.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
            banner.setAdapter(new ImagePlayAdapter(getContext(), item.videoPictureUrl()), false);
            ItemIndicatorAdapter itemIndicatorAdapter = new ItemIndicatorAdapter();
            // The span count equals the picture count, so each indicator segment gets one equal
            // cell in a single row. GridLayoutManager rejects a span count below 1, so a picture
            // item needs at least one url.
            recycleImageBannerIndicator.setLayoutManager(new GridLayoutManager(getContext(), item.videoPictureUrl().size()));
            recycleImageBannerIndicator.setAdapter(itemIndicatorAdapter);
            // Only the first segment starts selected, so three pictures give true, false, false.
            List<HomeBannerIndicatorBean> homeBannerIndicatorBeen = new ArrayList<>();
            for (int i = 0; i < item.videoPictureUrl().size(); i++) {
                homeBannerIndicatorBeen.add(new HomeBannerIndicatorBean(i == 0));
            }
            itemIndicatorAdapter.addData(homeBannerIndicatorBeen);
            banner.addOnPageChangeListener(new BannerChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    List<HomeBannerIndicatorBean> data = itemIndicatorAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Segments fill up to the current page. On page 1 of 3 the flags become
                        // true, true, false, so the row reads as progress through the pictures.
                        data.get(i).setSelected(i <= position);
                    }
                    itemIndicatorAdapter.notifyDataSetChanged();
                }
            });
            // Tapping any picture toggles autoplay. The started state is kept on the bean, so it
            // follows the item rather than the recycled row.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // position is the image page, the play state belongs to this item
                    boolean isStart = item.isStart();
                    item.setStart(!isStart);
                    // isStart holds the state from before the toggle: a running carousel is
                    // stopped and a stopped one is started.
                    if (isStart) {
                        banner.stop();
                    } else {
                        banner.start();
                    }
                }
            });
            banner.setGestureDetectorListener(gestureDetectorListener);
        }
    }


    /**
     * Returns the proxy URL for this item's video from the shared HttpProxyCacheServer, so
     * playback reads through the cache. As a side effect, it asks the proxy to preload the
     * following item.
     */
    private String getUrl(BaseViewHolder holder, BaseVideoBean item) {
        HttpProxyCacheServer proxy = CashVideoUtils.getInstance().getProxy();
        // preload the next video in the list
        if (getItemPosition(item) + 1 < getData().size()) {
            BaseVideoBean videoBean = getData().get(getItemPosition(item) + 1);
            LogUtils.e(videoBean);
            if (!TextUtils.isEmpty(videoBean.videoUrl()))
                proxy.preLoad(videoBean.videoUrl(), 20);
        }
        return proxy.getProxyUrl(item.videoUrl()).toString();
    }

    /**
     * Writes the bean's count strings, author, time and address into the row, then sets the
     * visibility of the address row, settings entry and follow button and loads the two images.
     */
    private void showData(BaseViewHolder holder, BaseVideoBean item) {
        holder.setText(R.id.tv_like, item.videoLikeNum());
        holder.setText(R.id.tv_message, item.videoCommentNum());
        holder.setText(R.id.tv_collect, item.videoCollectionNum());
        holder.setText(R.id.tv_forwarding, item.videoForwardNum());
        holder.setText(R.id.tv_name, item.videoUserName());
        holder.setText(R.id.tv_time, item.videoTime());
        holder.setText(R.id.tv_address, item.videoAddress());
        // Outside mode 4 this overrides the earlier hide in convert, so the settings entry shows
        // only when isSelf is true.
        if (type != 4) {
            holder.setGone(R.id.tv_setting, !isSelf);
        }
        // An empty address hides the whole address row, not just its text.
        holder.setGone(R.id.ll_address, TextUtils.isEmpty(item.videoAddress()));
        // The follow button is hidden when the author is already followed (flag 1) or when
        // item.isSelf() is true.
        holder.setGone(R.id.iv_attention, item.videoIsAttention() == 1 || item.isSelf());

        ImageLoader.loadNetImage(getContext(), item.videoCore(), holder.getView(R.id.poster));
        // The avatar load passes R.mipmap.ic_defalt_header as its default image.
        ImageLoader.loadNetImage(getContext(), item.videoUserAvatar(), R.mipmap.ic_defalt_header, holder.getView(R.id.iv_head));
        // A flag equal to 1 picks the filled icon; any other value shows the empty one.
        holder.setImageResource(R.id.iv_like, item.videoIsLike() == 1 ? R.mipmap.ic_like_yes : R.mipmap.ic_like_no_v);
        holder.setImageResource(R.id.iv_collect, item.videoIsCollection() == 1 ? R.mipmap.ic_collect_yes : R.mipmap.ic_collect_no);
    }

    /**
     * Builds a new dialog on each tap to show the full caption, which may be collapsed in the
     * ExpandTextView.
     */
    private void showContent(BaseVideoBean item) {
        ContentDialog contentDialog = new ContentDialog(getContext());
        contentDialog.setContent(item.videoContent());
        contentDialog.show();
    }
}
