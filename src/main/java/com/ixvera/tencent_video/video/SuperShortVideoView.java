/*
 * Every page change goes through select, which records currentPosition and posts one main-thread
 * task. That task reports the post to the scroll listener and then calls playCurrent. playCurrent
 * acts only while started is true and the current page has a bound view, so a start that comes
 * before layout is retried when that page attaches. stopPlaying runs before each change, so the
 * shared player is taken back from every on-screen page before another page gets it. releasePlayer
 * discards the player, so the next start builds a new one.
 */
package com.ixvera.tencent_video.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.holder.TXVideoViewHolder;
import com.ixvera.tencent_video.listener.VideoPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The vertical swipe player: one post per page (a RecyclerView with PagerSnapHelper over
 * ShortVideoPlayAdapter). The page at rest is the current one; its video plays through one shared
 * TXVodPlayer while the view is started, and the other pages stop. The set…View methods apply a
 * done like, collect, follow or comment to every listed copy of that post or user and to the
 * pages on screen.
 */
public class SuperShortVideoView extends FrameLayout {

    /**
     * Called on the main thread from a posted task after every page change, including jumps and
     * deletions, for which rotate is false.
     */
    public interface ScrollPositionListener {
        /**
         * A post became the current page; rotate is true when the user swiped onto the last one,
         * so the next page of posts should be loaded.
         */
        void onScrollPosition(boolean rotate, VideoBasicModel model, int position);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    /**
     * Snaps each fling to a whole page, so at rest one page fills the view and findSnapView finds
     * it.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final ShortVideoPlayAdapter adapter;
    /**
     * Main-looper handler that defers listener reports and playback until after layout;
     * destroyCountdown clears all its pending tasks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built lazily by playCurrent and shared by all pages: a page takes it in startPlay and gives
     * it up in stopForPlaying.
     */
    private TXVodPlayer player;
    private ScrollPositionListener scrollPositionListener;
    /**
     * Starts at 0, so the first post counts as current before any swipe or jump.
     */
    private int currentPosition;
    private float rate = 1f;
    /**
     * True between startPlay and pause: the current page should be playing.
     */
    private boolean started;

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new ShortVideoPlayAdapter(context, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only the idle state means the swipe has settled; dragging and settling frames
                // are ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                View snap = snapHelper.findSnapView(layoutManager);
                int position = snap == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snap);
                // A swipe that comes back to the same page keeps it playing instead of restarting
                // it.
                if (position != RecyclerView.NO_POSITION && position != currentPosition) {
                    stopPlaying();
                    // rotate is true only when the swipe settles on the last post; with 10 posts,
                    // that is index 9.
                    select(position, position == adapter.getData().size() - 1);
                }
            }
        });
        // A page gets its cover when it comes on screen, and plays if it is the current one.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) return;
                // Every attach rebinds the model, so a recycled page view shows the post now at
                // its position.
                VideoBasicModel model = adapter.getData().get(position);
                ((TXVideoBaseView) view.findViewById(R.id.baseItemView)).setModel(model);
                ((TextView) view.findViewById(R.id.tv_forwarding)).setText(model.videoForwardNum());
                // Deferred to the main looper, so play starts after this callback returns.
                // playCurrent still returns early if nothing has set started.
                if (position == currentPosition) handler.post(() -> playCurrent());
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        adapter.setVideoPlayListener(listener);
    }

    public void setScrollPositionListener(ScrollPositionListener listener) {
        this.scrollPositionListener = listener;
    }

    /**
     * isRefresh replaces the posts (then currentPosition, if not -1, becomes the current page);
     * otherwise they are appended.
     */
    public void setDataSource(List<VideoBasicModel> list, boolean isRefresh, int currentPosition) {
        if (!isRefresh) {
            adapter.addData(list);
            return;
        }
        // Playback stops before the list is swapped, because the playing page's post may no longer
        // exist afterwards.
        stopPlaying();
        // A copy is handed to the adapter, so later changes to the caller's list do not reach it.
        adapter.setList(new ArrayList<>(list));
        // A position of -1 or out of range keeps the old currentPosition, and nothing is selected
        // or reported.
        if (currentPosition >= 0 && currentPosition < list.size()) {
            setCurrentPosition(currentPosition, false);
        }
    }

    public List<VideoBasicModel> getDataSource() {
        return adapter.getData();
    }

    /**
     * Jumps to a page and makes it the current one; isPlay starts it at once.
     */
    public void setCurrentPosition(int position, boolean isPlay) {
        if (position < 0 || position >= adapter.getData().size()) return;
        stopPlaying();
        layoutManager.scrollToPositionWithOffset(position, 0);
        // isPlay only ever sets started. false leaves it as it was, so an already started view
        // still plays the new page.
        if (isPlay) started = true;
        select(position, false);
    }

    /**
     * The page is reported once it has settled, as at a swipe's end (so also to a listener set
     * just after the data).
     */
    private void select(int position, boolean rotate) {
        // model is read now, so the posted task reports the post that held this index when select
        // ran, even if the list changes before the task runs.
        currentPosition = position;
        VideoBasicModel model = adapter.getData().get(position);
        handler.post(() -> {
            if (scrollPositionListener != null) {
                scrollPositionListener.onScrollPosition(rotate, model, position);
            }
            playCurrent();
        });
    }

    private TXVideoViewHolder holder(int position) {
        return (TXVideoViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    private TXVideoBaseView currentView() {
        TXVideoViewHolder holder = holder(currentPosition);
        return holder == null ? null : (TXVideoBaseView) holder.mRootView.findViewById(R.id.baseItemView);
    }

    private void playCurrent() {
        TXVideoBaseView view = currentView();
        // Returns until startPlay or setCurrentPosition(…, true) has set started, and also while
        // no holder is bound at currentPosition.
        if (!started || view == null) return;
        // isPlaying only means the page holds the player, so a paused page is resumed here rather
        // than restarted.
        if (view.isPlaying()) {
            view.resumePlayer();
            return;
        }
        if (player == null) {
            player = new TXVodPlayer(getContext());
            player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            player.setAutoPlay(true);
            player.setLoop(true);
        }
        // The rate is applied on every start, so a speed set earlier carries over to each new
        // page.
        player.setRate(rate);
        view.startPlay(player);
    }

    private void stopPlaying() {
        // Only attached children are visited; pages that do not hold the player return at once
        // from stopForPlaying.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ((TXVideoBaseView) recyclerView.getChildAt(i).findViewById(R.id.baseItemView)).stopForPlaying();
        }
    }

    /**
     * Plays (or resumes) the current page; it starts as soon as the page is on screen.
     */
    public void startPlay() {
        started = true;
        // Posted, so a call made before the list is laid out still works: if the page is not bound
        // yet, its attach posts playCurrent again.
        handler.post(this::playCurrent);
    }

    public void pause() {
        // started is cleared first so that neither a pending play task nor a later attach can
        // start playback again.
        started = false;
        TXVideoBaseView view = currentView();
        if (view != null) view.pausePlayer();
    }

    /**
     * Seeks the current video to a percent of its length.
     */
    public void setSeek(int percent) {
        TXVideoBaseView view = currentView();
        // Percents of 0 or less are ignored; the page keeps the seek until its duration is known.
        if (view != null && percent > 0) view.seekPercent(percent);
    }

    public void setRate(float rate) {
        this.rate = rate;
        if (player != null) player.setRate(rate);
    }

    /**
     * Removes the current post; the next one (or the new last one) becomes current.
     */
    public void deletePosition() {
        stopPlaying();
        adapter.removeAt(currentPosition);
        // When the last post is removed, nothing is selected or reported, and currentPosition
        // stays at the removed index.
        if (adapter.getData().isEmpty()) return;
        // Deleting index 4 of 5 leaves 4 posts, so min(4, 3) selects 3. Deleting index 2 of 5
        // selects the post that moved up into index 2.
        select(Math.min(currentPosition, adapter.getData().size() - 1), false);
    }

    public void onDestroy() {
        TXVideoBaseView view = currentView();
        // Only the current page's video view is destroyed; the shared player is released
        // separately by releasePlayer.
        if (view != null) view.getVideoView().onDestroy();
    }

    public void releasePlayer() {
        stopPlaying();
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
    }

    /**
     * Drops the pending page starts.
     */
    public void destroyCountdown() {
        // A null token removes every pending task of this handler, including the listener reports
        // posted by select.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A like was done on post id: its flag flips from isLike and its count moves by one.
     */
    public void setUserLikeView(String id, int isLike) {
        List<VideoBasicModel> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            VideoBasicModel m = data.get(i);
            // isLike is the state before the action. Copies already flipped are skipped, so
            // repeating a call changes nothing.
            if (!m.getId().equals(id) || m.getIsLike() != isLike) continue;
            // With isLike 1 and 12 likes the post becomes 0 with 11; with isLike 0 and 12 likes it
            // becomes 1 with 13. A count of 0 never drops below 0.
            m.setIsLike(isLike == 1 ? 0 : 1);
            m.setLikeNum(Math.max(0, m.getLikeNum() + (isLike == 1 ? -1 : 1)));
            TXVideoViewHolder h = holder(i);
            if (h != null) {
                h.ivLike.setImageResource(m.getIsLike() == 1 ? R.mipmap.ic_like_yes : R.mipmap.ic_like_no);
                h.tvLike.setText(String.valueOf(m.getLikeNum()));
            }
        }
    }

    /**
     * A collect was done on post id: its flag flips from isCollect and its count moves by one.
     */
    public void setUserCollectView(String id, int isCollect) {
        List<VideoBasicModel> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            VideoBasicModel m = data.get(i);
            if (!m.getId().equals(id) || m.getIsCollect() != isCollect) continue;
            m.setIsCollect(isCollect == 1 ? 0 : 1);
            m.setCollectNum(Math.max(0, m.getCollectNum() + (isCollect == 1 ? -1 : 1)));
            TXVideoViewHolder h = holder(i);
            if (h != null) {
                h.ivCollection.setImageResource(m.getIsCollect() == 1 ? R.mipmap.ic_collect_yes : R.mipmap.img_collection_video);
                h.tvCollection.setText(String.valueOf(m.getCollectNum()));
            }
        }
    }

    /**
     * A follow was done on user userId: the flag of every post by that user flips from isFollow,
     * and their follow buttons hide once followed.
     */
    public void setUserAttentionView(String userId, int isFollow) {
        List<VideoBasicModel> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            VideoBasicModel m = data.get(i);
            // Matches by author, so following from one post updates every listed post by that
            // user. The button shows again when the new state is 0.
            if (!m.getUserId().equals(userId) || m.getIsFollow() != isFollow) continue;
            m.setIsFollow(isFollow == 1 ? 0 : 1);
            TXVideoViewHolder h = holder(i);
            if (h != null) h.butAttentionUser.setVisibility(m.getIsFollow() == 1 ? GONE : VISIBLE);
        }
    }

    /**
     * Shows post id's new comment count ("写评论" for none).
     */
    public void setEvaluateNumView(String id, int commentNum) {
        List<VideoBasicModel> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getId().equals(id)) continue;
            // The model keeps the count even for posts off screen; only bound pages get their
            // label changed.
            data.get(i).setCommentNum(commentNum);
            TXVideoViewHolder h = holder(i);
            if (h != null) h.tvMessage.setText(commentNum > 0 ? String.valueOf(commentNum) : "写评论");
        }
    }

    /**
     * Shows post id's share count.
     */
    public void setShareNum(String id, String num) {
        List<VideoBasicModel> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            TXVideoViewHolder h = holder(i);
            if (data.get(i).getId().equals(id) && h != null) {
                ((TextView) h.mRootView.findViewById(R.id.tv_forwarding)).setText(num);
            }
        }
    }

    /**
     * Hides the full-screen button of post id (while in landscape).
     */
    public void setHintFullScreenPlay(String id) {
        TXVideoViewHolder h = holder(currentPosition);
        // Acts only when id is the current post and its page is bound; with no holder, get is
        // never reached.
        if (h != null && adapter.getData().get(currentPosition).getId().equals(id)) {
            h.tvFullScreenPlay.setVisibility(GONE);
        }
    }

    /**
     * Shows the full-screen button again for a landscape-shaped video.
     */
    public void setShowFullScreenPlay(VideoBasicModel model) {
        // indexOf uses VideoBasicModel's equality. A model not in the list gives -1, for which
        // holder returns null, so nothing changes.
        int position = adapter.getData().indexOf(model);
        TXVideoViewHolder h = holder(position);
        if (h != null && model.getType() == 1
                && ShortVideoPlayAdapter.videoIsHorizontal(getContext(), model.getWithSize(), model.getHeightSize()) > 0) {
            h.tvFullScreenPlay.setVisibility(VISIBLE);
        }
    }
}
