/*
 * Holds direct references to the child views of one video list item, so an adapter can fill them
 * without searching the view tree again. The constructor looks up every field once from the
 * inflated item view and casts each result to the field's declared type. Afterwards the public
 * fields are read and changed by outside code, and mRootView keeps the item view itself.
 */
package com.ixvera.tencent_video.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.loading.LoadingView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

public class TXVideoViewHolder extends BaseViewHolder {

    public RoundedImageView rivLiveHead;
    public RoundedImageView ivUserAvatar;
    public ImageView tvSetting;
    public TextView tvTime, tvAddress, tvTotalDuration, tvVideoCurrentTime;
    public ShapeTextView tvLiveState, tvFullScreenPlay;
    public TextView tvATUser;
    public TextView tvVideoTitle;
    public TextView tvContent;
    /**
     * The seek bar and its two time labels, tvVideoCurrentTime and tvTotalDuration, are separate
     * fields, and nothing in this holder keeps them in sync.
     */
    public SeekBar seekbarShortVideo;
    public AppCompatTextView tvLike, tvMessage, tvCollection;
    public ImageView ivLike, ivMessage, ivForwarding, ivCollection, ivPlay;
    public ImageView butAttentionUser;
    public ImageView mImageViewCover;//首帧封面图
    /**
     * Render surface found by the id tcv_video_view; this holder only keeps the reference.
     */
    public TXCloudVideoView mVideoView;
    public LoadingView loadingView;
    /**
     * tvLikeVideo is declared and cast as a LinearLayout, like the other fields on this line.
     */
    public LinearLayout llVideoTime, llCollectionView, llMessageView, llBotView, tvLikeVideo, llAddress;
    public RelativeLayout rlLive;
    public ShapeLinearLayout llVideoGoods;
    public TextView tvPlayCount;
    public Banner bannerImageLayout;
    public RecyclerView recycleImageBannerIndicator;
    /**
     * Plain View fields with no cast, so a widget of any type at those ids is accepted.
     */
    public View viewLine, viewLine90, lineLeft24,viewLine36;
    public View mRootView;

    /**
     * Runs once per holder, and each findViewById searches only this item's subtree. A lookup
     * returns null when the inflated layout lacks that id, which leaves the field null for callers
     * to check. A view of a different class under an id throws ClassCastException here, so layout
     * changes must keep widget types in line with these casts.
     */
    public TXVideoViewHolder(View itemView) {
        super(itemView);
        mRootView = itemView;
        tvATUser = (TextView) itemView.findViewById(R.id.tvATUser);
        tvVideoTitle = (TextView) itemView.findViewById(R.id.tv_video_title);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        llVideoGoods = (ShapeLinearLayout) itemView.findViewById(R.id.llVideoGoods);
        ivPlay = (ImageView) itemView.findViewById(R.id.iv_play);
        tvVideoCurrentTime = (TextView) itemView.findViewById(R.id.tv_video_current_time);
        seekbarShortVideo = (SeekBar) itemView.findViewById(R.id.seekbar_short_video);
        tvTotalDuration = (TextView) itemView.findViewById(R.id.tv_total_duration);
        rivLiveHead = (RoundedImageView) itemView.findViewById(R.id.riv_live_head);
        tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        llAddress = (LinearLayout) itemView.findViewById(R.id.ll_address);
        ivUserAvatar = (RoundedImageView) itemView.findViewById(R.id.iv_user_avatar);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvLiveState = (ShapeTextView) itemView.findViewById(R.id.tv_live_state);
        butAttentionUser = (ImageView) itemView.findViewById(R.id.but_attention_user);
        ivLike = (ImageView) itemView.findViewById(R.id.iv_like);
        tvLike = (AppCompatTextView) itemView.findViewById(R.id.tv_like);
        ivMessage = (ImageView) itemView.findViewById(R.id.iv_message);
        tvMessage = (AppCompatTextView) itemView.findViewById(R.id.tv_message);
        ivCollection = (ImageView) itemView.findViewById(R.id.iv_collection);
        tvCollection = (AppCompatTextView) itemView.findViewById(R.id.tv_collection);
        ivForwarding = (ImageView) itemView.findViewById(R.id.iv_forwarding);
        mImageViewCover = (ImageView) itemView.findViewById(R.id.iv_cover);
        // Cast to TXCloudVideoView; a different widget at tcv_video_view fails at this line.
        mVideoView = (TXCloudVideoView) itemView.findViewById(R.id.tcv_video_view);
        loadingView = (LoadingView) itemView.findViewById(R.id.loading_view);
        llVideoTime = (LinearLayout) itemView.findViewById(R.id.ll_video_time);
        rlLive = (RelativeLayout) itemView.findViewById(R.id.rl_live);
        // The banner and its indicator RecyclerView are looked up as a pair, but nothing in this
        // holder links them.
        bannerImageLayout = (Banner) itemView.findViewById(R.id.bannerImageLayout);
        recycleImageBannerIndicator = (RecyclerView) itemView.findViewById(R.id.recycle_image_banner_indicator);
        viewLine = itemView.findViewById(R.id.viewLine);
        tvLikeVideo= (LinearLayout) itemView.findViewById(R.id.tv_like_video);
        llCollectionView = (LinearLayout) itemView.findViewById(R.id.ll_collection_view);
        llMessageView = (LinearLayout) itemView.findViewById(R.id.ll_message_view);
        tvFullScreenPlay = (ShapeTextView) itemView.findViewById(R.id.tvFullScreenPlay);
        tvPlayCount = (TextView) itemView.findViewById(R.id.tv_play_count);
        tvSetting = (ImageView) itemView.findViewById(R.id.tv_setting);
        llBotView = (LinearLayout) itemView.findViewById(R.id.llBotView);
        viewLine90 = itemView.findViewById(R.id.viewLine90);
        lineLeft24 = itemView.findViewById(R.id.lineLeft24);
        viewLine36 = itemView.findViewById(R.id.viewLine36);
    }
}
