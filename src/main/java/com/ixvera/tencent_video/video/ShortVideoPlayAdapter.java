/*
 * Binds each feed item to a TXVideoViewHolder: caption, author, address, counters, follow and
 * own-post controls, and either the video view or an image banner with a page indicator. The
 * layout depends on the current screen orientation, read again on every bind. Taps on the item's
 * controls go through `videoPlayListener` with the item and the position it had when bound. Banner
 * double taps in portrait are posted on the default EventBus instead. Recycle and detach hooks
 * cancel the cover image load and stop playback once a row leaves the screen.
 */
package com.ixvera.tencent_video.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.holder.TXVideoViewHolder;
import com.ixvera.tencent_video.listener.DoubleClickDetector;
import com.ixvera.tencent_video.listener.OnBannerClickListener;
import com.ixvera.tencent_video.listener.VideoPlayListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.demo.superplayer.OnSingleClickListener;
import com.video.shortvideo.adapter.ImagePlayAdapter;
import com.video.shortvideo.adapter.ItemIndicatorAdapter;
import com.video.shortvideo.bean.HomeBannerIndicatorBean;
import com.video.shortvideo.interfaces.BannerChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频适配器
 */
public class ShortVideoPlayAdapter extends BaseQuickAdapter<VideoBasicModel, TXVideoViewHolder> {

    private static final String TAG = "ShortVideoDemo:ShortVideoPlayAdapter";
    /**
     * May stay null. Every click handler checks it at tap time, so the listener can be set before
     * or after items are bound.
     */
    private VideoPlayListener videoPlayListener;

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    private Context mContext;

    /**
     * The context is kept for Glide requests and display metrics. Item binding also reads
     * `getContext()` from the base adapter.
     */
    public ShortVideoPlayAdapter(Context context, List<VideoBasicModel> videoBeanList) {
        super(R.layout.player_item_short_video_play, videoBeanList);
        this.mContext = context;
    }

    /**
     * Resets every toggled view to a default before it may be shown, because holders are reused
     * and would otherwise keep the state of the last item bound to them.
     */
    @Override
    protected void convert(final TXVideoViewHolder holder, VideoBasicModel videoModel) {
        // Looked up once per bind and captured by every listener below, so callbacks report the
        // position the item had when it was bound.
        int position = getItemPosition(videoModel);
        Log.i("视频播放", "handleMessage: 设置数据1111");
        //视频地址设置
        if (videoModel == null) return;
        getOSSURL(videoModel.getCover());
        //用户昵称
        holder.tvATUser.setText(videoModel.getNickname());
        setContent(holder.tvContent, videoModel, position);
        String address = videoModel.getLocal();

        // Hidden first, then shown only when the item has a non-empty address.
        holder.llAddress.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(address)) {
            holder.tvAddress.setText(address);
            holder.llAddress.setVisibility(View.VISIBLE);
        }

        // Landscape shows the short divider, the left line and the extra line, and hides the long
        // divider. Portrait does the reverse.
        if (isLandscapeOrientation(getContext())) {
            holder.viewLine90.setVisibility(View.GONE);
            holder.viewLine36.setVisibility(View.VISIBLE);
            holder.lineLeft24.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewLine90.setVisibility(View.VISIBLE);
            holder.viewLine36.setVisibility(View.GONE);
            holder.lineLeft24.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        }


        //时间
        String time = videoModel.getCreateTime();
        holder.tvTime.setText(time);

        //用户头像
        String avatar = videoModel.getAvatar();
        String avatarUrl = ImageLoader.getOSSURL(avatar);
        Glide.with(mContext).load(avatarUrl).dontAnimate().into(holder.ivUserAvatar);

        //关注
        holder.butAttentionUser.setVisibility(View.GONE);
        // The follow button appears only when the author is not followed, a user is logged in, and
        // that user is not the author. Logged-out viewers never see it.
        if (videoModel.getIsFollow() == 0) {//未关注
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo != null && !userInfo.getId().equals(videoModel.getUserId())) {
                holder.butAttentionUser.setVisibility(View.VISIBLE);
            }
        }

        //点赞
        holder.ivLike.setImageResource(1 == videoModel.getIsLike() ? R.mipmap.ic_like_yes : R.mipmap.ic_like_no);
        //收藏
        holder.ivCollection.setImageResource(1 == videoModel.getIsCollect() ? R.mipmap.ic_collect_yes : R.mipmap.img_collection_video);
        //点赞数量
        holder.tvLike.setText(String.valueOf(videoModel.getLikeNum()));

        //收藏数量
        holder.tvCollection.setText(String.valueOf(videoModel.getCollectNum()));
        //评论数
        String evaluateNum = String.valueOf(videoModel.getCommentNum());
        holder.tvMessage.setText(evaluateNum);
        // A zero or negative count replaces the number with a prompt to write a comment.
        if (videoModel.getCommentNum() <= 0) {
            holder.tvMessage.setText("写评论");
        }

        //观看数量
        holder.tvPlayCount.setText(videoModel.videoPlayNum());

        // This row is shown only when the logged-in user authored the item.
        holder.llBotView.setVisibility(View.GONE);
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getId().equals(videoModel.getUserId()))
            holder.llBotView.setVisibility(View.VISIBLE);

        //视频  图片处理
        // The full-screen button shows only on a landscape video; a reused holder starts hidden.
        holder.tvFullScreenPlay.setVisibility(View.GONE);
        if (videoModel.getType() == 1) {//视频

            //全屏播放
            double videoHeight = videoIsHorizontal(getContext(), videoModel.getWithSize(), videoModel.getHeightSize());
            // A positive height means the video is wider than tall. Portrait, square or missing
            // sizes return 0 and leave the button hidden.
            if (videoHeight > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tvFullScreenPlay.getLayoutParams();
                // Puts the button 30 px below the middle of the video band. For example, a height
                // of 607.5 gives (int) 303.75 + 30 = 333.
                params.topMargin = (int) (videoHeight / 2) + 30;
                holder.tvFullScreenPlay.setLayoutParams(params);
                holder.tvFullScreenPlay.setVisibility(View.VISIBLE);
            }


            holder.mVideoView.setVisibility(View.VISIBLE);
            holder.llVideoTime.setVisibility(View.VISIBLE);
            holder.bannerImageLayout.setVisibility(View.INVISIBLE);
            holder.recycleImageBannerIndicator.setVisibility(View.INVISIBLE);
            holder.bannerImageLayout.addOnPageChangeListener(null);
            holder.bannerImageLayout.setOnBannerListener(null);
        } else {
            holder.mVideoView.setVisibility(View.INVISIBLE);
            holder.llVideoTime.setVisibility(View.INVISIBLE);
            holder.bannerImageLayout.setVisibility(View.VISIBLE);
            holder.recycleImageBannerIndicator.setVisibility(View.VISIBLE);
            String dynamicUrl = videoModel.getDynamicUrl();
            if (dynamicUrl != null && !TextUtils.isEmpty(dynamicUrl)) {
                // The image URLs are comma separated, so "a,b,c" yields three banner pages.
                String[] split = dynamicUrl.split(",");
                List<String> mImageList = Arrays.asList(split);
                ImagePlayAdapter adapter = new ImagePlayAdapter(getContext(), mImageList);
                holder.bannerImageLayout.setAdapter(adapter, true);
                ItemIndicatorAdapter itemIndicatorAdapter = new ItemIndicatorAdapter();
                // One grid column per image keeps all indicators on a single row sharing the
                // width.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), split.length);
                holder.recycleImageBannerIndicator.setLayoutManager(layoutManager);
                holder.recycleImageBannerIndicator.setAdapter(itemIndicatorAdapter);

                List<HomeBannerIndicatorBean> indicatorBeans = new ArrayList<>();
                // Only the first indicator starts selected, matching the banner's first page.
                for (int i = 0; i < split.length; i++) {
                    indicatorBeans.add(new HomeBannerIndicatorBean(i == 0));
                }
                itemIndicatorAdapter.addData(indicatorBeans);
                holder.bannerImageLayout.addOnPageChangeListener(new BannerChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // 让小于等于该position的indicator选中 其余的全部设置为未选中状态
                        List<HomeBannerIndicatorBean> indicatorData = itemIndicatorAdapter.getData();
                        // Fills indicators up to the current page, so it reads as progress. With
                        // three images, page 1 selects the first two.
                        for (int i = 0; i < indicatorData.size(); i++) {
                            HomeBannerIndicatorBean bean = indicatorData.get(i);
                            bean.setSelected(i <= position);
                        }
                        itemIndicatorAdapter.notifyDataSetChanged();
                        // A visible play icon marks the banner as paused, so a manual swipe does
                        // not restart auto-play.
                        if (holder.ivPlay.getVisibility() == View.VISIBLE) {
                            holder.bannerImageLayout.stop();
                        }
                    }
                });
                holder.bannerImageLayout.setOnBannerListener(new DoubleClickDetector(new OnBannerClickListener() {
                    @Override
                    public void onSingleClick(Object data, int position) {
                        // In landscape, a single tap is handed to the item's base view. In
                        // portrait, it toggles between paused (play icon shown, banner stopped)
                        // and playing.
                        TXVideoBaseView baseItemView = holder.mRootView.findViewById(R.id.baseItemView);
                        if (baseItemView != null) {
                            if (isLandscapeOrientation(getContext())) {
                                baseItemView.setOnDoubleTapClick();
                            } else {
                                if (holder.ivPlay.getVisibility() == View.VISIBLE) {
                                    holder.ivPlay.setVisibility(View.GONE);
                                    holder.bannerImageLayout.start();
                                } else {
                                    holder.ivPlay.setVisibility(View.VISIBLE);
                                    holder.bannerImageLayout.stop();
                                }
                            }
                        }
                    }

                    @Override
                    public void onDoubleClick(Object data, int position) {
                        // Double tap swaps roles with single tap. In landscape it toggles pause
                        // and play. In portrait it broadcasts a double-click event for subscribers
                        // elsewhere.
                        if (isLandscapeOrientation(getContext())) {
                            if (holder.ivPlay.getVisibility() == View.VISIBLE) {
                                holder.ivPlay.setVisibility(View.GONE);
                                holder.bannerImageLayout.start();
                            } else {
                                holder.ivPlay.setVisibility(View.VISIBLE);
                                holder.bannerImageLayout.stop();
                            }
                        } else {
                            EventBus.getDefault().post(new MessageEvent<>(MessageEvent.EVENT_VIDEO_DOUBLE_CLICK));
                        }
                    }
                }));
            }
        }

        //监听
        holder.tvFullScreenPlay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The same pattern repeats for each control below. Each one forwards the bound
                // item and position only when a listener is set.
                if (videoPlayListener != null) {
                    videoPlayListener.fullScreenPlay(videoModel, position);
                }
            }
        });

        //用户头像
        holder.rlLive.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.userAvatar(videoModel, position);
                }
            }
        });

        //关注
        holder.butAttentionUser.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.userAttention(videoModel, position);
                }
            }
        });

        //点赞
        holder.tvLikeVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.userLike(videoModel, position);
                }
            }
        });

        //评论
        holder.llMessageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.userEvaluate(videoModel, position);
                }
            }
        });

        //收藏
        holder.llCollectionView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.userCollect(videoModel, position);
                }
            }
        });

        //转发
        holder.ivForwarding.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.userMoreAction(videoModel, position);
                }
            }
        });

        //购物车
        holder.llVideoGoods.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.userVideoGoods(videoModel, position);
                }
            }
        });

        //设置
        holder.tvSetting.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (videoPlayListener != null) {
                    videoPlayListener.userVideoSetting(videoModel, position);
                }
            }
        });


    }

    /**
     * Shows the caption whole when it fits in four lines at the available width. Otherwise it cuts
     * it to about four lines ending in a highlighted "...更多", and a tap asks the listener to open
     * the full text.
     */
    private void setContent(TextView tvContent, VideoBasicModel videoBean, int position) {
        String content = videoBean.getContend();
        String moreText = "    收起";
        String toText = "...更多";
        TextPaint paint = tvContent.getPaint();
        // The text width is the screen width less 86 dp of side content. For example, a 1080 px
        // screen at density 3 gives 1080 - 258 = 822 px.
        int width = mContext.getResources().getDisplayMetrics().widthPixels - dip2px(mContext, 86);
        StaticLayout staticLayout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // The line count comes from laying out the caption with the TextView's own paint, so the
        // wrap matches what the view would draw.
        if (staticLayout.getLineCount() > 4) {
            moreText = content + moreText;
            SpannableString moreSpanText = new SpannableString(moreText);
            moreSpanText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), moreText.length() - 2, moreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // `getLineStart(4)` is the index where the fifth line begins. Dropping three more
            // characters leaves room for the suffix: endPos 120 keeps 117 characters, and adding
            // "...更多" gives 122.
            int endPos = staticLayout.getLineStart(4);
            toText = content.substring(0, endPos - 3) + toText;
            SpannableString span = new SpannableString(toText);
            // The last five characters are exactly the "...更多" suffix, so only the suffix is
            // coloured.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), toText.length() - 5, toText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            span.setSpan(styleSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            moreSpanText.setSpan(styleSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(span);
            tvContent.setSelected(true);
            tvContent.setOnClickListener(view -> {
                if (videoPlayListener != null) {
                    videoPlayListener.openMoreContent(videoBean, position);
                }
            });
        } else {
            tvContent.setText(content);
            // The click listener is cleared so a reused view does not keep the previous item's
            // "more" action.
            tvContent.setOnClickListener(null);
        }
    }


    /**
     * Clearing the cover target cancels a pending load, so an image arriving late cannot land on a
     * holder now showing another item.
     */
    @Override
    public void onViewRecycled(TXVideoViewHolder holder) {
        //在ViewHolder被回收时取消掉Glide的加载
        super.onViewRecycled(holder);
        Glide.with(mContext).clear(holder.mImageViewCover);
    }

    /**
     * Stops the row's player when its view leaves the window, so off-screen items do not keep
     * playing.
     */
    @Override
    public void onViewDetachedFromWindow(TXVideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        TXVideoBaseView baseItemView = holder.mRootView.findViewById(R.id.baseItemView);
        baseItemView.stopForPlaying();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 86 dp at density
     * 3.0 gives 258.5, which becomes 258.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Any name containing an http or https scheme anywhere is returned unchanged. Anything else is
     * treated as a relative storage key and prefixed with the base address.
     */
    public static String getOSSURL(String name) {
        if (name.contains("http://") || name.contains("https://")) {
            return name;
        } else {
            return "http://oss.example/" + name;
        }
    }

    /**
     * 是否是横向视频
     */
    public static double videoIsHorizontal(Context context, String width, String height) {
        // For a landscape video, returns the height it takes when scaled to the screen width:
        // height / width × screen width. For example, 1920×1080 on a 1080 px wide screen gives
        // 0.5625 × 1080 = 607.5. Both strings must parse as numbers.
        if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
            int screenWidth = DensityUtil.getScreenWidth(context);
            double withF = Double.parseDouble(width);
            double heightF = Double.parseDouble(height);
            if (withF > heightF) {
                String divResult = String.valueOf(BigDecimalUtils.div(heightF, withF));
                return Double.parseDouble(BigDecimalUtils.multiply(divResult, String.valueOf(screenWidth)));
            }

        }
        return 0;
    }

    /**
     * 当前设备是否横屏
     */
    public boolean isLandscapeOrientation(Context context) {
        // Reads the live configuration rather than a cached value, so each call reflects the
        // orientation at that moment.
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
