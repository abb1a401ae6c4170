/*
 * Plays one video full-screen in landscape with a Tencent VOD player and shows its author, counts
 * and caption, all from a VideoBasicModel passed in the starting intent. Like, collect and follow
 * taps send a request through the presenter. Its callbacks like(), collection() and attention()
 * then flip the model's state, update the views and post an EventBus event so other screens can
 * match. Playback position is kept in currentProgress as a 0 to 100 percent: it is restored once
 * on the first begin event, refreshed on each progress event and broadcast. The visibility of
 * ivPlay serves as the paused flag shared by the tap handlers and onResume.
 */
package com.ixvera.tencent_video.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.base.utils.permission.PermissionTool;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.network.noHttp.ProgressUtils;
import com.ixvera.network.noHttp.core.LogTools;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.bean.WheelBean;
import com.ixvera.tencent_video.databinding.ActivityVideoHorizontalLayoutBinding;
import com.ixvera.tencent_video.listener.SeekBarListener;
import com.ixvera.tencent_video.tools.Utils;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.Base.WheelBaseBean;
import com.ixvera.widget.dialog.ShareBean;
import com.ixvera.widget.utils.AppDialogUtils;
import com.ixvera.widget.utils.ArithmeticUtil;
import com.ixvera.widget.utils.SaveToAlbum;
import com.ixvera.widget.utils.download.DownloadUtil;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.video.shortvideo.OtherHomeActivity;
import com.video.shortvideo.dialog.ContentDialog;
import com.video.shortvideo.interfaces.IVideoView;
import com.video.shortvideo.presenter.VideoPresenter;
import com.video.shortvideo.widget.FFmpegUtils;
import com.video.shortvideo.widget.MyRxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 横向播放
 */
public class HorizontalVideoActivity extends BaseBindingActivity<VideoPresenter, ActivityVideoHorizontalLayoutBinding>
        implements IVideoView, ITXVodPlayListener {
    /**
     * Taken from the intent in onInitView; its like, collect, follow and play flags are changed in
     * place as the user acts.
     */
    private VideoBasicModel videoModel;
    private int currentProgress = 0;
    /**
     * Stays true until the first PLAY_EVT_PLAY_BEGIN, so the saved position is sought only once.
     */
    private boolean isFirstPlay = true;
    private TXVodPlayer mTXVodPlayer;

    /**
     * Stores the model under the key "VideoBasicModel", which onInitView reads back, so this
     * screen must be started with that extra present.
     */
    public static void newInstance(Context context, VideoBasicModel videoBasicModel) {
        Intent intent = new Intent(context, HorizontalVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("VideoBasicModel", videoBasicModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public VideoPresenter setPresenter() {
        return new VideoPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_video_horizontal_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The player is built before setVideoView because setVideoView binds it to the video view.
     * Playback is started last, and auto-play set in initPlayer makes it begin without a further
     * call.
     */
    @Override
    protected void onInitView() {
        intiTimer();
        // getExtras() must not be null; if the model is missing, the method returns before any
        // player or listener is set up.
        videoModel = (VideoBasicModel) getIntent().getExtras().getSerializable("VideoBasicModel");
        if (videoModel == null) return;
        // This is a percent from 0 to 100, the same scale the seek bar and event EVENT_PLAY_H_PROGRESS use. It is
        // turned into seconds only when playback begins.
        currentProgress = videoModel.getPlayProgress();
        mBinding.ivBack.setOnClickListener(v -> finish());
        click(mBinding.butAttentionUser, v -> {
            mPresenter.attention(videoModel.getUserId());
        });
        initPlayer();
        setVideoView();
        mTXVodPlayer.startVodPlay(getOSSURL(videoModel.getDynamicUrl()));
    }

    private Timer timer;
    private long delay = 3000;
    private TimerTask timerTask;

    private void intiTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
            }
        };
    }

    private void setVideoView() {
        mBinding.butAttentionUser.setVisibility(View.VISIBLE);
        mBinding.viewVideo.setVisibility(View.VISIBLE);
        mBinding.llVideoTime.setVisibility(View.VISIBLE);
        mBinding.loadingView.setVisibility(View.VISIBLE);
        mTXVodPlayer.setPlayerView(mBinding.viewVideo);
        // Tapping the video toggles between pause and resume using the model's play flag, and
        // keeps the button icon and the ivPlay overlay in step.
        mBinding.viewVideo.setOnClickListener(v -> {
            if (videoModel.isPlay()) {//播放到暂停
                mTXVodPlayer.pause();
                mBinding.butStartPlay.setImageResource(R.mipmap.img_video_pause_stat);
                mBinding.ivPlay.setVisibility(View.VISIBLE);
                videoModel.setPlay(false);
            } else {//暂停到播放
                mTXVodPlayer.resume();
                mBinding.butStartPlay.setImageResource(R.mipmap.img_video_pause_play);
                mBinding.ivPlay.setVisibility(View.GONE);
                videoModel.setPlay(true);
            }
        });
        // A view holds one click listener, so whichever of this and the ivPlay assignment in
        // onEvent runs last decides what a tap does.
        mBinding.ivPlay.setOnClickListener(v -> {
            mBinding.ivPlay.setVisibility(View.GONE);
            videoModel.setPlay(true);
            mBinding.butStartPlay.setImageResource(R.mipmap.img_video_pause_play);
            mTXVodPlayer.resume();
        });
        mBinding.tvLike.setText(String.valueOf(videoModel.getLikeNum()));
        mBinding.tvCollection.setText(String.valueOf(videoModel.getCollectNum()));
        mBinding.tvMessage.setText(String.valueOf(videoModel.getCommentNum()));
        mBinding.seekBar.setProgress(0);
        mBinding.loadingView.setTimePeriod(5);

        mBinding.ivLike.setImageResource(1 == videoModel.getIsLike() ? R.mipmap.ic_like_yes : R.mipmap.ic_like_no);
        mBinding.ivCollection.setImageResource(1 == videoModel.getIsCollect() ? R.mipmap.ic_collect_yes : R.mipmap.img_collection_video);

        String local = videoModel.getLocal();
        mBinding.llAddress.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(local)) {
            mBinding.tvAddress.setText(local);
            mBinding.llAddress.setVisibility(View.VISIBLE);
        }

        mBinding.tvATUser.setText(videoModel.getNickname());
        mBinding.tvTime.setText(videoModel.getCreateTime());
        Glide.with(this).load(ImageLoader.getOSSURL(videoModel.getAvatar())).dontAnimate().into(mBinding.ivHead);
        // The follow button is hidden first and shown again only when the author is not followed,
        // a user is logged in, and that user is not the author.
        mBinding.butAttentionUser.setVisibility(View.GONE);
        if (videoModel.getIsFollow() == 0) {
            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
            if (userInfo != null && !userInfo.getId().equals(videoModel.getUserId())) {
                mBinding.butAttentionUser.setVisibility(View.VISIBLE);
            }
        }
        String comment = String.valueOf(videoModel.getCommentNum());
        mBinding.tvMessage.setText(comment);
        // A count of zero or less shows the "write a comment" prompt instead of a number.
        if (videoModel.getCommentNum() <= 0) {
            mBinding.tvMessage.setText("写评论");
        }
        setContent(mBinding.tvContent, videoModel);
    }

    /**
     * 内容超过4行折叠
     */
    private void setContent(TextView tvContent, VideoBasicModel model) {
        // Measures the caption with the TextView's own paint at the screen width minus 86 dp. The
        // result decides between the full text and a shortened form that opens ContentDialog when
        // tapped.
        String text = model.getContend();
        TextPaint paint = tvContent.getPaint();
        int widthpixels = getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080 px wide screen at density 3.0 gives 1080 - 258 = 822 px of layout
        // width.
        int width = widthpixels - dip2px(this, 86);
        StaticLayout staticLayout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        //获取行数，如果行数超过4，截取前4行的字符串
        int lineCount = staticLayout.getLineCount();
        if (lineCount > 4) {
            String collaps = "    收起";
            String seeMore = text + collaps;
            SpannableString seeMoreSpannable = new SpannableString(seeMore);
            seeMoreSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), seeMore.length() - 2,
                    seeMore.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            //截取前4行的字符串，去掉末尾3个字符并添加省略号
            int lineEndIndex = staticLayout.getLineStart(4);
            // getLineStart(4) is where the fifth line begins. If it is 80, the first 77 characters
            // are kept and the 5-character suffix is added, giving 82 characters.
            String substring = text.substring(0, lineEndIndex - 3);
            substring += "...更多";
            SpannableString spannableString = new SpannableString(substring);
            // The span covers the last 5 characters, which is exactly the added dots-and-"more"
            // suffix.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), substring.length() - 5,
                    substring.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

            StyleSpan span = new StyleSpan(Typeface.BOLD);
            // Only the first character is made bold.
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            seeMoreSpannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvContent.setText(spannableString);
            tvContent.setSelected(true);
            tvContent.setOnClickListener(v -> {
                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.setContent(model.videoContent());
                contentDialog.show();

            });
        } else {
            // The listener is cleared so that a short caption does not open the dialog.
            tvContent.setText(text);
            tvContent.setOnClickListener(null);
        }

    }

    /**
     * Taps on the video go through a GestureDetector, so single and double taps reach their own
     * handlers. The remaining buttons are wired here.
     */
    @Override
    protected void onEvent() {
        GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                singleTapClick(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                doubleTapClick(e);
                return true;
            }
        });
        mBinding.butStartPlay.setOnClickListener(v -> changeVideoStatus());
        // The touch listener returns whatever the detector reports, which decides whether the
        // touch counts as consumed.
        mBinding.viewVideo.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        mBinding.ivPlay.setOnClickListener(v -> {
            changeVideoStatus();
        });

        //进度条的滑动事件
        mBinding.seekBar.setOnSeekBarChangeListener(seekChangeListener);
        //点赞
        mBinding.tvLikeVideo.setOnClickListener(this::likeVideoClick);
        //收藏
        mBinding.llCollectionView.setOnClickListener(this::collectVideo);
        //视频详情和评论列表
        mBinding.llMessageView.setOnClickListener(this::videoMessageClick);
        //分享、举报、保存等
        mBinding.ivForwarding.setOnClickListener(this::forwardingDialog);
        //返回
        click(mBinding.ivBack, v -> finish());
        //头像
        click(mBinding.ivHead, v -> {
            // This screen is closed before the author's home page is opened.
            finish();
            OtherHomeActivity.toIntent(this, videoModel.getUserId());
        });
    }

    /**
     * Called from both butStartPlay and ivPlay.
     */
    private void changeVideoStatus() {
        // Here the visibility of ivPlay is the paused flag; videoModel's play flag follows it.
        if (mBinding.ivPlay.getVisibility() == View.VISIBLE) {
            mTXVodPlayer.resume();
            mBinding.butStartPlay.setImageResource(R.mipmap.img_video_pause_play);
            mBinding.ivPlay.setVisibility(View.GONE);
            videoModel.setPlay(true);
            return;
        }
        mTXVodPlayer.pause();
        mBinding.butStartPlay.setImageResource(R.mipmap.img_video_pause_stat);
        mBinding.ivPlay.setVisibility(View.VISIBLE);
        videoModel.setPlay(false);
    }

    @Override
    public void attention() {
        // Runs after the presenter's follow request succeeds. It toggles the follow flag between 0
        // and 1, and a followed author's button becomes INVISIBLE, so it keeps its layout space.
        videoModel.setIsFollow(videoModel.getIsFollow() == 0 ? 1 : 0);
        mBinding.butAttentionUser.setVisibility(1 == videoModel.getIsFollow() ? View.INVISIBLE : View.VISIBLE);
        // Event ATTENTION_REFRESH carries the new follow state for this user id.
        EventBus.getDefault().post(
                new MessageEvent(MessageEvent.ATTENTION_REFRESH, videoModel.getIsFollow(),
                        videoModel.getUserId(), ""));
    }

    //点赞视频
    private void likeVideoClick(View view) {
        // The UI is updated only when the presenter calls back like(), not here.
        mPresenter.like(videoModel.getId());
    }

    /**
     * The icon and the new count are derived from the old isLike value, so isLike has to be
     * flipped after them. Moving that line up would invert both.
     */
    @Override
    public void like() {
        mBinding.ivLike.setImageResource(videoModel.getIsLike() == 0 ? R.mipmap.ic_like_yes : R.mipmap.ic_like_no);
        // For example, isLike 0 with likeNum 7 gives 8 and a filled icon. isLike 1 with likeNum 0
        // would give -1, which the next check clamps to 0.
        int addLike = videoModel.getIsLike() == 0 ? videoModel.getLikeNum() + 1 : videoModel.getLikeNum() - 1;
        if (addLike <= 0) {
            addLike = 0;
        }
        videoModel.setLikeNum(addLike);
        videoModel.setIsLike(videoModel.getIsLike() == 0 ? 1 : 0);
        mBinding.tvLike.setText(String.valueOf(addLike));
        LogTools.d("=========需要显示的num====" + addLike);
        // Event LIKE_REFRESH_H carries the new like state, the video id and the new count as text.
        EventBus.getDefault().post(
                new MessageEvent(MessageEvent.LIKE_REFRESH_H, videoModel.getIsLike(),
                        videoModel.getId(), String.valueOf(addLike)));
    }

    //收藏视频
    private void collectVideo(View view) {
        mPresenter.collection(videoModel.getId());
    }

    /**
     * Follows the same pattern as like(): the icon and count come from the old isCollect, the
     * count is clamped at 0, and the flag is flipped last.
     */
    @Override
    public void collection() {
        mBinding.ivCollection.setImageResource(videoModel.getIsCollect() == 0 ? R.mipmap.ic_collect_yes : R.mipmap.img_collection_video);
        int addCollect = videoModel.getIsCollect() == 0 ? videoModel.getCollectNum() + 1 : videoModel.getCollectNum() - 1;
        if (addCollect <= 0) {
            addCollect = 0;
        }
        videoModel.setCollectNum(addCollect);
        mBinding.tvCollection.setText(String.valueOf(addCollect));
        videoModel.setIsCollect(videoModel.getIsCollect() == 0 ? 1 : 0);
        // Event COLLECTION_REFRESH_H carries the new collect state, the video id and the count.
        EventBus.getDefault().post(
                new MessageEvent(MessageEvent.COLLECTION_REFRESH_H, videoModel.getIsCollect(),
                        videoModel.getId(), String.valueOf(addCollect)));
    }

    private void videoMessageClick(View view) {
        // The screen closes and event EVENT_BACK_OPEN_COMMENT is posted; nothing here opens the comment list itself.
        finish();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_BACK_OPEN_COMMENT));
    }

    //举报、评论、分享等弹窗
    private void forwardingDialog(View view) {
        // The menu is built fresh on each open, and each entry's display name also serves as its
        // action key.
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean("保存本地", R.mipmap.ic_save));
        list.add(new ShareBean("分享", R.mipmap.ic_forwarding));
        // The report entry is left out when the video belongs to the logged-in user.
        if (!videoModel.getUserId().equals(AccountManger.getInstance().getUserId())) {
            list.add(new ShareBean("举报", R.mipmap.ic_report));
        }
        list.add(new ShareBean("倍速", R.mipmap.ic_rate_ing));
        AppDialogUtils.bottomListDialog(this, list, (adapter, itemView, position) -> {
            // The switch matches the display strings, so a renamed menu entry must also be renamed
            // in its case label.
            switch (list.get(position).getShareName()) {
                case "保存本地":
                    // Saving is allowed when the video is marked shareable (getIsShare() == 1) or
                    // belongs to the current user. It asks for image permission first and then
                    // calls dowLoad.
                    if (videoModel.getIsShare() == 1 || videoModel.getUserId().equals(AccountManger.getInstance().getUserId())) {
                        PermissionTool.getInstance().requestImagePermission(this, this::dowLoad);
                    } else {
                        ToastUtils.showShort("该作品不允许下载");
                    }
                    break;
                case "分享":
                    mPresenter.shareTotal(videoModel.getId());
                    break;
                case "举报":
                    Bundle bundle = new Bundle();
                    bundle.putString("videoID", videoModel.getId());
                    routeActivity("/settings/ReportReasonActivity", bundle);
                    break;
                case "倍速":
                    showRateDialog();
                    break;
            }
        });
    }

    /**
     * Builds a number picker from 1 to 20 in steps of 1 with a default of 3. The title text
     * follows the item currently under the indicator.
     */
    private void showTopVideoDayDialog() {
        //选择天数
        NumberPicker picker = new NumberPicker(this);
        picker.setBodyWidth(120);
        picker.setOnNumberPickedListener((position, item) -> {

        });
        NumberWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setOnNumberSelectedListener((position, item) -> {
            picker.getTitleView().setText(picker.getWheelView().formatItem(position));
        });
        wheelLayout.setIndicatorColor(Color.parseColor("#FC5923"));
        // The "0" pattern formats each value with no decimal places, so 3.0 shows as "3".
        picker.setFormatter(value -> new DecimalFormat("0").format(value));
        picker.setRange(1.0F, 20.0F, 1.0F);
        picker.setDefaultValue(3);
        picker.getTitleView().setText("请选择");
        picker.getTitleView().setTextColor(Color.parseColor("#333333"));
        picker.getLabelView().setText("天");
        picker.show();
    }


    //进度条的滑动事件
    SeekBar.OnSeekBarChangeListener seekChangeListener = new SeekBarListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
            // setProgress calls from onPlayEvent arrive with isUser false. Because of that check,
            // updating the bar from playback never triggers a seek.
            if (isUser) {
                // The bar runs from 0 to 100, so the target is progress/100 of the duration in seconds.
                // For example, progress = 25 on a 200 s video seeks to 50 s.
                float divide = BigDecimalUtils.divides(1.0 * progress + "", "100").floatValue();
                float multiply = BigDecimalUtils.multiplys(divide + "", mTXVodPlayer.getDuration() + "").floatValue();
                LogTools.e("====获取进度条===" + multiply);
                mTXVodPlayer.seek(multiply);
            }
        }
    };

    /**
     * Creates the player in portrait render rotation with adjust-resolution render mode, and
     * registers this activity for play events.
     */
    private void initPlayer() {
        mBinding.loadingView.setTimePeriod(1);
        mTXVodPlayer = new TXVodPlayer(this);
        mTXVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setVodListener(this);
        //创建 config ，用于管理用户配置
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        // An empty cache path means the files directory could not be resolved, and the player is
        // then left without a cache folder.
        if (!TextUtils.isEmpty(videoCachPath())) {
            //设置播放器缓存文件夹
            mPlayConfig.setCacheFolderPath(videoCachPath());
        }
        // At most 5 videos are cached.
        mPlayConfig.setMaxCacheItems(5);
        //保存 config
        mTXVodPlayer.setConfig(mPlayConfig);
        mTXVodPlayer.setAutoPlay(true);
        //循环播放
        mTXVodPlayer.setLoop(true);
        mTXVodPlayer.setPlayerView(mBinding.viewVideo);
    }

    @Override
    public void onResume() {
        super.onResume();
        onVideoResume();
    }

    private void onVideoResume() {
        mBinding.viewVideo.onResume();
        // A video the user paused stays paused, as its pause overlay shows.
        if (mTXVodPlayer != null && mBinding.ivPlay.getVisibility() != View.VISIBLE) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        onVideoPause();
    }

    /**
     * Pauses even an already paused video, so leaving the screen always stops playback.
     * onVideoResume later checks the overlay before resuming.
     */
    private void onVideoPause() {
        mBinding.viewVideo.onPause();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * Stops the player before the view it renders into is destroyed, then cancels and drops the
     * timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
        }
        mBinding.viewVideo.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Handles player events on this screen. Progress updates the time labels and the seek bar, the
     * first frame and the begin event hide the overlays, and the end event shows the play overlay.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        Log.e("onPlayEvent", "视频分辨率发生改变-----------" + event);
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Current time and duration come back as seconds and are rounded to whole seconds
            // before formatting.
            mBinding.tvVideoCurrentTime.setText(Utils.getVideoTime(Math.round(player.getCurrentPlaybackTime())));
            mBinding.tvTotalDuration.setText(Utils.getVideoTime(Math.round(player.getDuration())));
            // Both values are read from the event bundle in milliseconds.
            int playProgress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            // A zero progress leaves the previous percent in place, so a restored position is not
            // overwritten before playback moves.
            if (playProgress != 0) {
                // For example, 30000 ms played of 120000 ms gives 0.25 times 100, which is 25. The
                // int cast drops any fraction.
                currentProgress = (int) ArithmeticUtil.mul(ArithmeticUtil.div(playProgress, duration), 100);
                //发送播放进度
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_PLAY_H_PROGRESS, currentProgress));
                // This programmatic update reaches the seek listener with isUser false.
                mBinding.seekBar.setProgress(currentProgress);
                LogTools.e("===========获取进度" + currentProgress);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            Log.e("onPlayEvent", "视频分辨率发生改变-----------");
            int videoHeight = player.getHeight();
            int videoWidth = player.getWidth();
            if (videoWidth > videoHeight) {
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            } else {
                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mBinding.ivPlay.setVisibility(View.VISIBLE);
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // Events from a player other than the one this screen created are ignored.
            if (mTXVodPlayer == player) {
                mBinding.ivPlay.setVisibility(View.GONE);
                mBinding.loadingView.setVisibility(View.GONE);
                mBinding.seekBar.setVisibility(View.VISIBLE);
            }
        } else if (event == 2013) {
            if (mTXVodPlayer == player) {
                mTXVodPlayer.resume();
                mBinding.loadingView.setVisibility(View.VISIBLE);
                mBinding.seekBar.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            mBinding.ivPlay.setVisibility(View.GONE);
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.seekBar.setVisibility(View.VISIBLE);
            // Seeks to the saved percent of the duration. For example, 40 on a 150 s video gives
            // 0.4 × 150 = 60 s.
            if (isFirstPlay) {
                float duration = mTXVodPlayer.getDuration();
                float per = BigDecimalUtils.divides(currentProgress + "", "100").floatValue();
                float mul = BigDecimalUtils.multiplys(per + "", duration + "").floatValue();
                mTXVodPlayer.seek(mul);
                isFirstPlay = false;
            }
        }
    }


    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * sp转换为px
     */
    private int sp2px(float spValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel.
        final float fontScale = this.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 视频缓存地址
     */
    public static String videoCachPath() {
        // Returns the app's internal files directory followed by "/txcache/", or "" when that
        // directory cannot be resolved.
        File filesDir = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath());
        if (filesDir != null) {
            return filesDir.getAbsolutePath() + "/txcache/";
        }
        return "";
    }

    /**
     * 根据手机的分辨率将 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // For example, 86 dp at density 2.75 is 236.5; adding 0.5 gives 237.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 所有图片视频前面加上oss地址
     */
    public static String getOSSURL(String url) {
        if (url.contains("http://") || url.contains("https://")) return url;
        return "http://media.example/" + url;
    }

    private boolean checkPermission() {
        // Reads a stored flag that defaults to false when it was never saved.
        return SPUtils.getInstance().getBoolean("WRITE_EXTERNAL_STORAGE", false);
    }

    //倍速选择弹窗
    private void showRateDialog() {
        // Each entry uses the same string for label and value, so the chosen text itself is the
        // speed.
        List<WheelBaseBean> list = new ArrayList<>();
        list.add(new WheelBean("0.5", "0.5"));
        list.add(new WheelBean("0.75", "0.75"));
        list.add(new WheelBean("1.0", "1.0"));
        list.add(new WheelBean("1.25", "1.25"));
        list.add(new WheelBean("1.5", "1.5"));
        list.add(new WheelBean("2", "2"));
        list.add(new WheelBean("3", "3"));
        AppDialogUtils.showWheelViewDialog("倍速", list, (bean, position) -> {
            String rate = list.get(position).wheelContent();
            // For example, choosing "1.25" parses to 1.25f, which is passed to the player.
            mTXVodPlayer.setRate(Float.parseFloat(rate));
        });
    }

    /**
     * Shows a progress dialog and then saves either the picture list or the video. Every path
     * closes that dialog on success or failure, directly or through aliyunVideoEdit.
     */
    private void dowLoad() {
        ProgressUtils.showDialog(this, "正在保存...");
        List<String> list = new ArrayList<>();
        // Type 0 is handled as a set of pictures; any other type is handled as one video file.
        if (videoModel.getType() == 0) {
            List<String> stringList = videoModel.videoPictureUrl();
            for (int i = 0; i < stringList.size(); i++) {
                // Each picture URL has an OSS image-processing query appended, so the server
                // returns a processed image.
                list.add(ImageLoader.getOSSURL(stringList.get(i)) +
                        "?x-oss-process=image/auto-orient,1/watermark,image_d2F0ZXJfbG9nb195b3V5aS5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUsUF8xNQ,g_ne,x_20,y_10");
            }
            // Picture downloads report back through the list-success callback; the single-path
            // callback is left empty.
            DownloadUtil.get().downloadUtilsSaveAlbum(this, list, "游弋", "download", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(List<String> listSuccess) {
                    ProgressUtils.dissDialog();
                    ToastUtils.showShort("保存成功");
                }

                @Override
                public void onDownloadSuccess(String path) {

                }

                @Override
                public void onDownloadFailed(String msg) {
                    ProgressUtils.dissDialog();
                    ToastUtils.showShort("保存失败");
                }

                @Override
                public void onDownloading(int progress, long total) {

                }
            });
        } else {
            // A video download reports through the single-path callback, and watermarking and the
            // album save follow from there.
            String url = ImageLoader.getOSSURL(videoModel.videoUrl());
            DownloadUtil.get().download(this, url, "游弋", "download", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(List<String> list) {

                }

                @Override
                public void onDownloadSuccess(String path) {
                    // The progress dialog stays open here and is closed by the watermark step's
                    // callbacks.
                    aliyunVideoEdit(path);
                }

                @Override
                public void onDownloading(int progress, long total) {

                }

                @Override
                public void onDownloadFailed(String msg) {
                    ProgressUtils.dissDialog();
                    ToastUtils.showShort("保存失败");
                }
            });
        }
    }

    /**
     * Writes the watermark bitmap to a PNG in the app's pictures folder, then passes the
     * downloaded file and that PNG to FFmpegUtils.addWater.
     */
    private void aliyunVideoEdit(String inputUrl) {
        Bitmap waterMark = ImageUtils.getBitmap(com.example.shortvideo.R.mipmap.ic_water_logo);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(inputUrl);
        try {
            mediaMetadataRetriever.release();
        } catch (IOException ignored) {
        }
        String outputLogoPath = PathUtils.getExternalAppPicturesPath() + "/water_logo.png";
        // The old logo file is deleted first, so the PNG is written fresh from the resource on
        // each save.
        FileUtils.delete(outputLogoPath);
        if (!FileUtils.isFileExists(outputLogoPath)) {
            ImageUtils.save(waterMark, outputLogoPath, Bitmap.CompressFormat.PNG);
        }
        FFmpegUtils.addWater(inputUrl,
                outputLogoPath,
                new MyRxFFmpegSubscriber.ResultListener() {
                    @Override
                    public void onFinish(String outputPath) {
                        ProgressUtils.dissDialog();
                        // When the watermark step finishes, the unwatermarked download is deleted
                        // and the output file is saved to the album.
                        FileUtils.delete(inputUrl);
                        SaveToAlbum.saveVideoToAlbum(HorizontalVideoActivity.this, outputPath);
                        ToastUtils.showShort("保存成功");
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {

                    }

                    @Override
                    public void onError() {
                        ProgressUtils.dissDialog();
                        ToastUtils.showShort("保存失败");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Reached from the gesture detector on a double tap; it has no body, yet the detector still
     * reports the tap as handled.
     */
    private void doubleTapClick(MotionEvent e) {

    }

    /**
     * Reached from the gesture detector on a confirmed single tap; it has no body, yet the tap
     * still counts as handled.
     */
    private void singleTapClick(MotionEvent e) {

    }
}
