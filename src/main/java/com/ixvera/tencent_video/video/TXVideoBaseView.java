/*
 * Each page keeps its own player reference, set only between startPlay and stopForPlaying. Tap
 * handling and player events both check that reference, so only the page holding the shared player
 * reacts. startPlay attaches the player, registers this view as its listener and shows loading.
 * onPlayEvent then hides the cover and loading on the first frame, fills the times and seek bar on
 * progress, and shows the play icon on errors. A seek requested before the duration is known waits
 * in pendingSeek until playback begins.
 */
package com.ixvera.tencent_video.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.listener.SeekBarListener;
import com.ixvera.tencent_video.tools.Utils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;

/**
 * One page of the swipe player (root of player_item_short_video_play, id baseItemView). While it
 * holds the shared player it renders into its TXCloudVideoView and shows the player's state: the
 * cover until the first frame, the loading line while buffering, the play icon while paused, the
 * times and the seek bar. A tap pauses or resumes; a double tap posts event EVENT_VIDEO_DOUBLE_CLICK (like the post).
 */
public class TXVideoBaseView extends RelativeLayout implements ITXVodPlayListener {
    /**
     * Non-null only while this page holds the shared player; isPlaying reports exactly this, not
     * whether video is running.
     */
    private TXVodPlayer player;
    private VideoBasicModel model;
    private TXCloudVideoView videoView;
    private ImageView ivCover, ivPlay;
    private View loadingView;
    private SeekBar seekBar;
    private TextView tvCurrent, tvTotal;
    /**
     * Percent to seek to once playback has begun (the duration is unknown before), -1 for none.
     */
    private int pendingSeek = -1;

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        videoView = findViewById(R.id.tcv_video_view);
        ivCover = findViewById(R.id.iv_cover);
        ivPlay = findViewById(R.id.iv_play);
        loadingView = findViewById(R.id.loading_view);
        seekBar = findViewById(R.id.seekbar_short_video);
        tvCurrent = findViewById(R.id.tv_video_current_time);
        tvTotal = findViewById(R.id.tv_total_duration);
        // The detector tells single taps from double taps, so a double tap does not also pause.
        GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (player != null) {
                    // The play icon's visibility stands for the paused state.
                    if (ivPlay.getVisibility() == VISIBLE) resumePlayer();
                    else pausePlayer();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setOnDoubleTapClick();
                return true;
            }
        });
        videoView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        ivPlay.setOnClickListener(v -> resumePlayer());
        seekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Seek bar values are percents: at 40 on a 120-second video it seeks to 48
                // seconds.
                if (player != null) player.seek(player.getDuration() * bar.getProgress() / 100f);
            }
        });
    }

    /**
     * Shows the post's cover (videos only; picture posts show their banner).
     */
    public void setModel(VideoBasicModel model) {
        this.model = model;
        // Only video posts (type 1) show the cover, though the image is loaded even when hidden.
        ivCover.setVisibility(model.getType() == 1 ? VISIBLE : GONE);
        Glide.with(getContext()).load(ImageLoader.getOSSURL(model.videoCore())).into(ivCover);
    }

    /**
     * What a double tap does: posts event EVENT_VIDEO_DOUBLE_CLICK, on which the list likes the post.
     */
    public void setOnDoubleTapClick() {
        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.EVENT_VIDEO_DOUBLE_CLICK));
    }

    /**
     * Plays this page's video through the given player; picture posts play nothing.
     */
    public void startPlay(TXVodPlayer player) {
        // Picture posts or an unset model return before the player is taken, so the page stays
        // without it.
        if (model == null || model.getType() != 1) return;
        this.player = player;
        // The player draws into this page's surface and reports its events here, replacing the
        // previous page's listener.
        player.setPlayerView(videoView);
        player.setVodListener(this);
        // Loading stays visible until the first frame or the playback-begin event arrives.
        loadingView.setVisibility(VISIBLE);
        ivPlay.setVisibility(GONE);
        model.setPlay(true);
        player.startVodPlay(ImageLoader.getOSSURL(model.getDynamicUrl()));
    }

    public boolean isPlaying() {
        return player != null;
    }

    public void pausePlayer() {
        // Pages that do not hold the player ignore pause and resume.
        if (player == null) return;
        player.pause();
        ivPlay.setVisibility(VISIBLE);
        model.setPlay(false);
    }

    public void resumePlayer() {
        if (player == null) return;
        player.resume();
        ivPlay.setVisibility(GONE);
        model.setPlay(true);
    }

    /**
     * Seeks to a percent of the video, at once if its length is known, else when it begins.
     */
    public void seekPercent(int percent) {
        // getDuration is above 0 only once the video is loaded; 50 percent of 200 seconds seeks to
        // 100.
        if (player != null && player.getDuration() > 0) {
            player.seek(player.getDuration() * percent / 100f);
        } else {
            // Also stored when this page holds no player; stopForPlaying clears it.
            pendingSeek = percent;
        }
    }

    /**
     * Stops the player if this page holds it and shows the cover again.
     */
    public void stopForPlaying() {
        if (player == null) return;
        // With the player stopped and the listener removed, no later event from the shared player
        // updates this page.
        player.stopPlay(true);
        player.setVodListener(null);
        player = null;
        pendingSeek = -1;
        ivCover.setVisibility(VISIBLE);
        ivPlay.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        seekBar.setProgress(0);
        model.setPlay(false);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Events from a player this page no longer holds are dropped, so a page left behind during
        // a swipe keeps its reset state.
        if (player != this.player) return;
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Times are rounded to whole seconds, so 74.6 shows as "01:15".
            tvCurrent.setText(Utils.getVideoTime(Math.round(player.getCurrentPlaybackTime())));
            tvTotal.setText(Utils.getVideoTime(Math.round(player.getDuration())));
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            if (duration > 0 && !seekBar.isPressed()) {
                // Computed in long so that large millisecond values do not overflow: 30000 of
                // 120000 ms gives 25. The update is skipped for a zero duration and while the user
                // drags the bar.
                seekBar.setProgress((int) (100L * param.getInt("EVT_PLAY_PROGRESS_MS") / duration));
            }
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME || event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            ivCover.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            // Only positive percents are applied, and only once; the second of the two begin
            // events finds the value already cleared.
            if (pendingSeek > 0) seekPercent(pendingSeek);
            pendingSeek = -1;
        } else if (event < 0) {
            // An error: nothing will play, so the loading line stops and the play icon shows.
            loadingView.setVisibility(GONE);
            ivPlay.setVisibility(VISIBLE);
            model.setPlay(false);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
