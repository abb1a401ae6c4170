/*
 * Hosts a paged video player (mBinding.videoPlay) that is fed by a paged list request, and passes
 * the player's per-item actions (like, collect, follow, comment, share, delete, playback speed,
 * download) to a VideoPresenter. The presenter's callbacks update the player view and broadcast
 * MessageEvents over EventBus. The first page and the request settings come from a serialized
 * VideoListBundleBean argument. Later pages are fetched through the refresh layout or when the
 * player's scroll listener asks for more. videoModel holds the item last scrolled to or acted on,
 * and the presenter callbacks read it. Playback follows fragment visibility and the lifecycle, and
 * a saved play position is re-applied when playback starts.
 */
package com.ixvera.tencent_video.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.permission.PermissionTool;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.network.noHttp.ProgressUtils;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.network.noHttp.core.LogTools;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.bean.WheelBean;
import com.ixvera.tencent_video.databinding.FragmentListRecycleVideoLayoutBinding;
import com.ixvera.tencent_video.listener.VideoPlayListener;
import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.Base.WheelBaseBean;
import com.ixvera.widget.adapter.ListBean;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.TabBean;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.dialog.BottomListBean;
import com.ixvera.widget.dialog.CommonBottomListDialog;
import com.ixvera.widget.dialog.ShareBean;
import com.ixvera.widget.dialog.ShareDialog2;
import com.ixvera.widget.utils.AppDialogUtils;
import com.ixvera.widget.utils.LoadDataLayout;
import com.ixvera.widget.utils.MapBuilderTools;
import com.ixvera.widget.utils.SaveToAlbum;
import com.ixvera.widget.utils.download.DownloadUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.video.shortvideo.OtherHomeActivity;
import com.video.shortvideo.bean.RuleBean;
import com.video.shortvideo.dialog.CommentDialog;
import com.video.shortvideo.dialog.ContentDialog;
import com.video.shortvideo.interfaces.IVideoView;
import com.video.shortvideo.presenter.VideoPresenter;
import com.video.shortvideo.widget.FFmpegUtils;
import com.video.shortvideo.widget.MyRxFFmpegSubscriber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频RecyleView播放
 */
public class VideoRecycleListFragment extends BaseBindingFragment<VideoPresenter, FragmentListRecycleVideoLayoutBinding>
        implements VideoPlayListener, IVideoView {
    private List<VideoBasicModel> videoList = new ArrayList<>();
    /**
     * Item the presenter callbacks and event handlers act on. It is null until the scroll
     * listener, fullScreenPlay or one of the like, follow, collect or more actions sets it.
     */
    private VideoBasicModel videoModel;
    /**
     * Next page number to request. It is taken from the bundle, advanced by one after each page
     * handed to setVideoListViewData, and reset to 1 on pull-to-refresh.
     */
    private int pageIndex = 1;
    private String mTabId;
    /**
     * Guards startPlay and setVideoStop so they do nothing before onInitView has run.
     */
    private boolean isAlLoadingPage = false;
    /**
     * Last visibility passed to playPauseVideo. onResume only restarts playback while it is true,
     * and it starts true so a fragment that never gets a visibility hint still plays.
     */
    private boolean isShowView = true;
    private VideoListBundleBean videoListBundleBean;
    /**
     * Share link. It stays empty until rule() delivers it, and is then reused for later shares.
     */
    private String shareUrl;
    private UMShareUtils.OnShareInfoListener sharelisenter = info -> ToastUtils.showShort(info);
    /**
     * Set when a comment is requested in landscape. onConfigurationChanged reads it on the return
     * to portrait and then clears it.
     */
    private boolean isShowDialog;

    public static VideoRecycleListFragment newInstance(VideoListBundleBean bean) {
        Bundle bundle = new Bundle();
        // The key must match the one onInitView reads the bean back with.
        bundle.putSerializable("videBundleBean", bean);
        VideoRecycleListFragment newFragment = new VideoRecycleListFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_list_recycle_video_layout;
    }

    @Override
    protected VideoPresenter setPresenter() {
        return new VideoPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Type EVENT_PLAY_H_PROGRESS carries an int play position. It is stored on the current model so that
        // startPlay can seek back to it.
        if (messageEvent.getType() == MessageEvent.EVENT_PLAY_H_PROGRESS) {
            int playProgress = (int) messageEvent.getData();
            if (videoModel != null) {
                videoModel.setPlayProgress(playProgress);
            }
        } else if (messageEvent.getType() == MessageEvent.LIKE_REFRESH_H) {
            // Re-renders the current item's like state and rebroadcasts it as LIKE_REFRESH, with
            // the like count sent as text.
            if (videoModel != null) {
                mBinding.videoPlay.setUserLikeView(videoModel.getId(), videoModel.getIsLike());
                int likeNum = videoModel.getLikeNum();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.LIKE_REFRESH, videoModel.getIsLike(), videoModel.getId(), String.valueOf(likeNum)));
            }
        } else if (messageEvent.getType() == MessageEvent.COLLECTION_REFRESH_H) {
            // Same pattern as the like branch, for the collect state and count.
            if (videoModel != null) {
                mBinding.videoPlay.setUserCollectView(videoModel.getId(), videoModel.getIsCollect());
                int collectNum = videoModel.getCollectNum();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.COLLECTION_REFRESH, videoModel.getIsCollect(), videoModel.getId(), String.valueOf(collectNum)));
            }
        } else if (messageEvent.getType() == MessageEvent.EVENT_BACK_OPEN_COMMENT) {
            if (videoModel != null) {
                // Opens the comment dialog after a 500 ms delay instead of at once.
                new Handler().postDelayed(() -> {
                    showEvaluateDialog(videoModel);
                }, 500);
            }
        } else if (messageEvent.getType() == MessageEvent.EVENT_VIDEO_DOUBLE_CLICK) {
            if (videoModel != null) {
                // The presenter's result comes back through like(), which reads videoModel.
                mPresenter.like(videoModel.getId());
            }
        }
    }


    @Override
    protected void onInitView() {
        Bundle bundle = getArguments();
        // Set before the bundle check, so playback control is enabled even when no arguments were
        // supplied.
        isAlLoadingPage = true;
        if (bundle != null) {
            videoListBundleBean = (VideoListBundleBean) bundle.getSerializable("videBundleBean");
            if (videoListBundleBean != null) {
                isAlLoadingPage = true;
                // Example: a bundle with page index 2 and its list goes through
                // setVideoListViewData, which advances pageIndex to 3, so the first load-more asks
                // for page 3.
                pageIndex = videoListBundleBean.getPageIndex();
                int position = videoListBundleBean.getCurrentPlayPosition();
                // The initial list is passed as a refresh, together with the bundle's start
                // position.
                setVideoListViewData(videoListBundleBean.getVideoList(), true, position);
                // Pull-to-refresh is disabled in both branches. Load-more is enabled only when the
                // bean allows it.
                if (!videoListBundleBean.isLoadMore()) {
                    mBinding.srlVideoView.setEnableRefresh(false);
                    mBinding.srlVideoView.setEnableLoadMore(false);
                } else {
                    mBinding.srlVideoView.setEnableRefresh(false);
                    mBinding.srlVideoView.setEnableLoadMore(true);
                }
            }
        }

        initSmart();
        mBinding.videoPlay.setVideoPlayListener(this);
        // Each scroll records the new item and adds a footprint for it. When the listener's rotate
        // flag is true, the next page is requested as a load-more.
        mBinding.videoPlay.setScrollPositionListener((rotate, basicModel, position) -> {
            videoModel = basicModel;
            addFootprint();
            if (rotate) {
                requestVideoList(false);
            }
        });
    }

    /**
     * Records a footprint only for videos owned by another user. The current user id must be
     * non-null because equals is called on it.
     */
    private void addFootprint() {
        String id = AccountManger.getInstance().getUserId();
        if (videoModel != null) {
            if (!id.equals(videoModel.getUserId())) {
                mPresenter.addFootprint(videoModel.getId());
            }
        }
    }

    private void initSmart() {
        mBinding.srlVideoView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads the page at the current pageIndex, which setVideoListViewData has already
                // advanced.
                requestVideoList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1.
                pageIndex = 1;
                requestVideoList(true);
            }
        });
    }

    /**
     * Requires videoListBundleBean, because both the URL path and the extra query parameters come
     * from it. The page size is fixed at 12 and sent as a string, and pageNo is the current
     * pageIndex.
     */
    private void requestVideoList(boolean isRefresh) {
        Map<String, Object> map = MapBuilderTools.getInstance()
                .setParameter("pageNo", pageIndex)
                .setParameter("pageSize", "12")
                .setParameter(videoListBundleBean.getParamsMap())
                .buildMap();
        mPresenter.addGet(videoListBundleBean.getUrlPath(), map, new ICallback<ListBean<VideoBasicModel>>() {
            @Override
            public void onSuccess(ListBean<VideoBasicModel> result) {
                // Both indicators are finished whichever of the two started the request.
                mBinding.srlVideoView.finishLoadMore();
                mBinding.srlVideoView.finishRefresh();
                // An empty or null page means different things. On a refresh the whole list is
                // empty, so the placeholder status EMPTY is shown. On a load-more, paging is over and
                // the footer switches to no-more-data.
                if (result == null || result.getRecords().isEmpty()) {
                    if (isRefresh) {
                        mBinding.loadVideoView.setStatus(LoadDataLayout.EMPTY);
                    } else {
                        mBinding.srlVideoView.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Only a non-empty page advances pageIndex, because that happens inside
                    // setVideoListViewData.
                    setVideoListViewData(result.getRecords(), isRefresh, -1);
                }
                if (isRefresh) {
                    // After any successful refresh, whether empty or not, the player jumps back to
                    // item 0.
                    mBinding.videoPlay.setCurrentPosition(0, true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mBinding.srlVideoView.finishLoadMore();
                mBinding.srlVideoView.finishRefresh();
                // On a failed load-more the footer and pageIndex stay as they were, so the next
                // load-more retries the same page. On a failed refresh the empty placeholder is
                // shown.
                setVideoStop();
                if (isRefresh) {
                    mBinding.loadVideoView.setStatus(LoadDataLayout.EMPTY);
                }
            }
        });
    }

    /**
     * The videoList parameter shadows the field of the same name. The page is appended to the
     * field, handed to the player with the refresh flag and start position, and then pageIndex
     * moves on by one, for example from 1 to 2 after the first page.
     */
    private void setVideoListViewData(List<VideoBasicModel> videoList, boolean isRefresh, int currentPosition) {
        this.videoList.addAll(videoList);
        mBinding.loadVideoView.setStatus(LoadDataLayout.SUCCESS);
        mBinding.videoPlay.setDataSource(videoList, isRefresh, currentPosition);
        pageIndex = pageIndex + 1;
    }


    /**
     * Fragment生命周期
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogTools.e("setUserVisibleHint=====");
        // Visibility alone decides between playing and pausing.
        playPauseVideo(isVisibleToUser);
    }


    private void playPauseVideo(boolean isVisible) {
        // Stored so that onResume resumes only a visible fragment.
        isShowView = isVisible;
        if (isShowView) {
            startPlay();
        } else {
            setVideoStop();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The screen stays on only while the fragment is resumed. onPause clears the flag.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isShowView) {
            startPlay();
        }
    }

    public void startPlay() {
        if (!isAlLoadingPage) {
            return;
        }
        // Playback starts first, then seeks to the position saved from EVENT_PLAY_H_PROGRESS. That
        // position is 0 unless an event stored one.
        mBinding.videoPlay.startPlay();
        if (videoModel != null) {
            int playProgress = videoModel.getPlayProgress();
            mBinding.videoPlay.setSeek(playProgress);
        }
    }

    public void setVideoStop() {
        if (!isAlLoadingPage) {
            return;
        }
        mBinding.videoPlay.pause();
    }


    @Override
    public void onPause() {
        super.onPause();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVideoStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pauses at start, and onResume then restarts playback if the fragment is visible.
        mBinding.videoPlay.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Player teardown runs in this order: destroy, release, then stop the countdown.
        mBinding.videoPlay.onDestroy();
        //销毁播放器
        mBinding.videoPlay.releasePlayer();
        mBinding.videoPlay.destroyCountdown();
    }

    @Override
    protected void onEvent() {
    }

    @Override
    public void fullScreenPlay(VideoBasicModel videoModel, int position) {
        // Stored before rotating to landscape, because onConfigurationChanged reads videoModel to
        // switch the player into full-screen mode.
        this.videoModel = videoModel;
        Activity mActivity = getActivity();
        if (mActivity != null) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void userAvatar(VideoBasicModel videoModel, int position) {
        OtherHomeActivity.toIntent(getContext(), videoModel.getUserId());
    }

    @Override
    public void userAttention(VideoBasicModel videoModel, int position) {
        this.videoModel = videoModel;
        // The result arrives in attention(), which depends on this stored model.
        mPresenter.attention(videoModel.getUserId());
    }

    @Override
    public void openMoreContent(VideoBasicModel videoModel, int position) {
        ContentDialog dialog = new ContentDialog(getContext());
        // Shows the item's full text in a dialog.
        dialog.setContent(videoModel.videoContent());
        dialog.show();
    }

    /***************************************** 视频点击事件处理**********************************************/
    @Override
    public void attention() {
        // Presenter callback. It renders the follow state and broadcasts ATTENTION_REFRESH keyed
        // by the user id, with empty text.
        mBinding.videoPlay.setUserAttentionView(videoModel.getUserId(), videoModel.getIsFollow());
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ATTENTION_REFRESH, videoModel.getIsFollow(), videoModel.getUserId(), ""));
    }

    @Override
    public void userLike(VideoBasicModel videoModel, int position) {
        this.videoModel = videoModel;
        mPresenter.like(videoModel.getId());
    }

    @Override
    public void like() {
        // Presenter callback after userLike or a double tap. It reads the stored videoModel, not a
        // parameter.
        mBinding.videoPlay.setUserLikeView(videoModel.getId(), videoModel.getIsLike());
        int likeNum = videoModel.getLikeNum();
        LogTools.d("=========需要显示的num====" + likeNum);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LIKE_REFRESH, videoModel.getIsLike(), videoModel.getId(), String.valueOf(likeNum)));
    }

    @Override
    public void userEvaluate(VideoBasicModel videoModel, int position) {
        // The dialog is not shown while in landscape. The flag is set and event type 40 is posted
        // instead, and onConfigurationChanged opens the dialog 300 ms after the return to
        // portrait.
        if (isLandscapeOrientation(requireContext())) {
            isShowDialog = true;
            EventBus.getDefault().post(new MessageEvent(40));
        } else {
            showEvaluateDialog(videoModel);
        }
    }

    private void showEvaluateDialog(VideoBasicModel videoModel) {
        CommentDialog commentDialog = new CommentDialog(requireContext(), videoModel.getId());
        // The new comment count from the dialog is written to the model and to the player's
        // counter for that id.
        commentDialog.setListener(commentNum -> {
            videoModel.setCommentNum(commentNum);
            mBinding.videoPlay.setEvaluateNumView(videoModel.getId(), commentNum);
        });
        commentDialog.show();
    }

    @Override
    public void userCollect(VideoBasicModel videoModel, int position) {
        this.videoModel = videoModel;
        // The result comes back through collection().
        mPresenter.collection(videoModel.getId());
    }

    @Override
    public void collection() {
        // Presenter callback. It renders the collect state and broadcasts COLLECTION_REFRESH with
        // the count as text.
        mBinding.videoPlay.setUserCollectView(videoModel.getId(), videoModel.getIsCollect());
        int collectNum = videoModel.getCollectNum();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.COLLECTION_REFRESH, videoModel.getIsCollect(), videoModel.getId(), String.valueOf(collectNum)));
    }

    @Override
    public void userMoreAction(VideoBasicModel videoModel, int position) {
        this.videoModel = videoModel;
        // The options are save, share, report (only for another user's video) and speed.
        List<ShareBean> mListBean = new ArrayList<>();
        mListBean.add(new ShareBean("保存本地", R.mipmap.ic_save));
        mListBean.add(new ShareBean("分享", R.mipmap.ic_forwarding));
        //如果是自己的视频，则不显示举报
        if (!videoModel.getUserId().equals(AccountManger.getInstance().getUserId())) {
            mListBean.add(new ShareBean("举报", R.mipmap.ic_report));
        }
        mListBean.add(new ShareBean("倍速", R.mipmap.ic_rate_ing));
        //点击下载的选项
        AppDialogUtils.bottomListDialog(getContext(), mListBean, (baseQuickAdapter, view, itemPosition) -> {
            String shareName = mListBean.get(itemPosition).getShareName();
            // The handler switches on the option label rather than on the index, because the
            // report option may be absent and would shift the positions.
            switch (shareName) {
                case "保存本地":
                    // Saving is allowed when the share flag is 1 or when the video belongs to the
                    // current user. Otherwise a toast is shown and nothing is saved.
                    if (videoModel.getIsShare() != 1) {
                        if (!videoModel.getUserId().equals(AccountManger.getInstance().getUserId())) {
                            ToastUtils.showShort("该作品不允许下载");
                            return;
                        }
                    }
                    // dowLoad runs as the permission callback.
                    PermissionTool.getInstance().requestImagePermission(getActivity(), this::dowLoad);
                    break;
                case "分享":
                    // The presenter's result arrives in shareSuccess, which opens the share
                    // dialog.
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


    @Override
    public void userVideoSetting(VideoBasicModel videoModel, int position) {
        List<BottomListBean> list = new ArrayList<>();
        list.add(new BottomListBean("权限设置"));
        list.add(new BottomListBean("删除"));
        CommonBottomListDialog dialog = new CommonBottomListDialog(getContext(), list);
        dialog.setTitle("");
        dialog.setTitleColor(com.ixvera.widget.R.color.color_C4);
        dialog.setCancelText("取消");
        dialog.setCancelColor(com.ixvera.widget.R.color.color_999999);
        dialog.setOnClickListener(itemPosition -> {
            // Positions follow the list order: 0 opens the visibility settings and 1 deletes.
            switch (itemPosition) {
                case 0:
                    showSetting(videoModel);
                    break;
                case 1:
                    deleteItem(videoModel);
                    break;
            }
        });
        dialog.show();
    }

    private void showSetting(VideoBasicModel videoModel) {
        List<BaseSelectorStringBean> mTabList = new ArrayList<>();
        // The public tab, id "1", is preselected when isOpen is 1. The private tab, id "2", is
        // preselected otherwise.
        mTabList.add(new TabBean(videoModel.getIsOpen() == 1, "1", "公开"));
        mTabList.add(new TabBean(videoModel.getIsOpen() != 1, "2", "私密"));
        AppDialogUtils.bottomListRecDialog(getContext(), "权限设置", mTabList, list -> {
            // Only the first selected entry is read. For example, picking the private tab gives id
            // "2", so isOpen is false.
            boolean isOpen = "1".equals(list.get(0).stringID());
            mPresenter.setOpenStatus(isOpen, videoModel.getId());
        });
    }

    @Override
    public void changOpenStatus(boolean open) {
        ToastUtils.showShort("设置成功");
        // Reads videoModel, so the item must have been stored before the settings were opened.
        videoModel.setVideoOpen(open);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANG_OPEN, open, videoModel.getId()));
    }

    private void deleteItem(VideoBasicModel videoModel) {
        // Deletion runs only after the confirm dialog. The result arrives in deleteSuccess.
        AppDialogUtils.showTwoBTDialog("", "确定删除该动态?",
                "", "", () -> mPresenter.delete(videoModel.getId()));
    }

    /**
     * Event DELETE_VIDEO lets other screens drop the deleted item. When it was the last item left, the
     * player's screen is closed instead of removing a position.
     */
    @Override
    public void deleteSuccess(String id) {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.DELETE_VIDEO, id));
        //删除最后一条时，销毁当前页面
        if (mBinding.videoPlay.getDataSource().size() == 1) {
            ActivityUtils.finishActivity(VideoRecycleListActivity.class);
        } else {
            mBinding.videoPlay.deletePosition();
        }
    }

    /*******************************************视频倍数********************************************************/
    private void showRateDialog() {
        List<WheelBaseBean> wheelList = new ArrayList<>();
        wheelList.add(new WheelBean("0.5", "0.5"));
        wheelList.add(new WheelBean("0.75", "0.75"));
        wheelList.add(new WheelBean("1.0", "1.0"));
        wheelList.add(new WheelBean("1.25", "1.25"));
        wheelList.add(new WheelBean("1.5", "1.5"));
        wheelList.add(new WheelBean("2", "2"));
        wheelList.add(new WheelBean("3", "3"));

        // The chosen label is parsed as the speed, for example "1.25" becomes 1.25f. Every label
        // in the list is numeric.
        AppDialogUtils.showWheelViewDialog("倍速", wheelList, (wheelConfig, position) -> {
            String content = wheelList.get(position).wheelContent();
            mBinding.videoPlay.setRate(Float.parseFloat(content));
        });
    }

    /*****************************************************下载视频************************************************************/
    /**
     * 是否有读写权限
     */
    private boolean checkPermission() {
        return SPUtils.getInstance().getBoolean("WRITE_EXTERNAL_STORAGE", false);
    }


    /**
     * 下载视频
     */
    private void dowLoad() {
        // The progress dialog stays open until a download or watermark callback dismisses it.
        // getContext() is cast to AppCompatActivity.
        ProgressUtils.showDialog((AppCompatActivity) getContext(), "正在保存...");
        //如果是图片的，则保存图集
        List<String> saveUrls = new ArrayList<>();
        // Type 0 posts are picture sets. Each picture URL gets a fixed processing query appended,
        // and the whole set is saved to the album in one call.
        if (videoModel.getType() == 0) {
            List<String> list = videoModel.videoPictureUrl();
            for (int i = 0; i < list.size(); i++) {
                saveUrls.add(ImageLoader.getOSSURL(list.get(i)) + "?x-oss-process=image/auto-orient,1/" +
                        "watermark,image_d2F0ZXJfbG9nb195b3V5aS5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUsUF8xNQ," +
                        "g_ne,x_20,y_10");
            }
            DownloadUtil.get().downloadUtilsSaveAlbum(getContext(), saveUrls, "游弋", "download"
                    , new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {


                        }

                        @Override
                        public void onDownloadFailed(String msg) {
                            ProgressUtils.dissDialog();
                            ToastUtils.showShort("保存失败");
                        }

                        @Override
                        public void onDownloadSuccess(List<String> save) {
                            ProgressUtils.dissDialog();
                            ToastUtils.showShort("保存成功");
                        }

                        @Override
                        public void onDownloading(int progress, long total) {
                        }
                    });
            // Stops picture posts from falling through to the video branch.
            return;
        }

        //保存本地，下载到本地文件界面（所以这里需要下载文件到本地）
        String url = ImageLoader.getOSSURL(videoModel.videoUrl());
        DownloadUtil.get().download(getContext(), url, "游弋", "download"
                , new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        // The video's single-path success continues to watermarking, so the dialog
                        // stays open until that step finishes.
                        aliyunVideoEdit(path);
                    }

                    @Override
                    public void onDownloadFailed(String msg) {
                        ProgressUtils.dissDialog();
                        ToastUtils.showShort("保存失败");
                    }

                    @Override
                    public void onDownloadSuccess(List<String> save) {
                    }

                    @Override
                    public void onDownloading(int progress, long total) {
                    }
                });
    }

    /**
     * 添加水印
     *
     * @param videoUrl 下载后的本地视频路径
     */
    private void aliyunVideoEdit(String videoUrl) {
        // Loads the logo bitmap that is written to disk below and used as the watermark.
        Bitmap bitmaps = ImageUtils.getBitmap(com.example.shortvideo.R.mipmap.ic_water_logo);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoUrl);
        try {
            mmr.release();
        } catch (IOException ignored) {
        }
        String path = PathUtils.getExternalAppPicturesPath();
        String filename = path + "/water_logo.png";
        //先将就图片文件保存到本地
        FileUtils.delete(filename);
        if (!FileUtils.isFileExists(filename)) {
            //保存文件的图片数据
            ImageUtils.save(bitmaps, filename, Bitmap.CompressFormat.PNG);
        }
        // Overlays the logo on the downloaded video, and the finish callback then saves the
        // output.
        FFmpegUtils.addWater(videoUrl, filename, new MyRxFFmpegSubscriber.ResultListener() {
            @Override
            public void onFinish(String outPath) {
                ProgressUtils.dissDialog();
                // The raw download is removed once the watermarked output exists. Only the output
                // is saved to the album.
                FileUtils.delete(videoUrl);
                SaveToAlbum.saveVideoToAlbum(getContext(), outPath);
                ToastUtils.showShort("保存成功");
            }

            @Override
            public void onError() {
                ProgressUtils.dissDialog();
                ToastUtils.showShort("保存失败");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onProgress(int index, long progress) {
            }
        });
    }


    /******************************************分享成功后处理********************************************************/
    @Override
    public void shareSuccess() {
        // The first share fetches the link through the presenter's rule call. Later shares reuse
        // the stored shareUrl.
        if (TextUtils.isEmpty(shareUrl)) {
            mPresenter.rule();
        } else {
            showShare();
        }
    }

    @Override
    public void rule(RuleBean bean) {
        // Cached so later shares skip the request.
        shareUrl = bean.getConfigValue();
        showShare();
    }

    private void showShare() {
        AppDialogUtils.share(getContext(), new ShareDialog2.ShareListener() {
            @Override
            public void wx() {
                // The forward count is updated and broadcast as event SHARE_NUM when a target is tapped,
                // before the share result is known.
                videoModel.videoSetForwardNum(1);
                mBinding.videoPlay.setShareNum(videoModel.getId(), videoModel.videoForwardNum());
                UMShareUtils.getInstance().shareUMWebToWx((Activity) getContext(), shareUrl, "自我充电知识分享 ",
                        "下载" + getString(com.example.shortvideo.R.string.app_name) + "app - 免费 分享学习，考试，科普知识，工作经验.........", ImageLoader.getOSSURL(videoModel.videoCore()), com.example.shortvideo.R.mipmap.ic_logo, sharelisenter);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_NUM, videoModel.getId(), videoModel.videoForwardNum()));
            }

            @Override
            public void wxCircle() {
                // Same steps as wx(), with the circle target.
                videoModel.videoSetForwardNum(1);
                mBinding.videoPlay.setShareNum(videoModel.getId(), videoModel.videoForwardNum());
                UMShareUtils.getInstance().shareUMWebToWxCircle((Activity) getContext(), shareUrl, "自我充电知识分享 ",
                        "下载" + getString(com.example.shortvideo.R.string.app_name) + "app - 免费 分享学习，考试，科普知识，工作经验.........", ImageLoader.getOSSURL(videoModel.videoCore()), R.mipmap.ic_logo, sharelisenter);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.SHARE_NUM, videoModel.getId(), videoModel.videoForwardNum()));

            }
        });
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * 是否是横屏的状态
     *
     * @param context
     * @return
     */
    public boolean isLandscapeOrientation(Context context) {
        // Any orientation other than landscape, including undefined, counts as not landscape.
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true;
        }
        return false;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // videoModel must already be set when a rotation happens, for example by fullScreenPlay.
        // Landscape calls setHintFullScreenPlay with the item id, and portrait calls
        // setShowFullScreenPlay with the item.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBinding.videoPlay.setHintFullScreenPlay(videoModel.getId());
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding.videoPlay.setShowFullScreenPlay(videoModel);
            if (isShowDialog) {
                // Opens the comment dialog that was deferred while in landscape, after a 300 ms
                // delay.
                new Handler().postDelayed(() -> showEvaluateDialog(videoModel), 300);
            }
        }
        // Cleared after every orientation change, so the deferred dialog opens at most once.
        isShowDialog = false;
    }
}
