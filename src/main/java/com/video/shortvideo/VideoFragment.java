/*
 * Shows a vertically paged feed of posts, each either an image carousel (type 0) or a video,
 * starting from a list, start index and query settings that the opening screen stored in
 * SPStaticUtils. Selecting a page stops the previous item's banner or player, starts the new one,
 * records a footprint for other users' posts and refreshes the follow icon. Taps on item controls
 * become presenter requests (follow, like, collect, delete, visibility, share count, save). The
 * presenter answers through the IVideoView methods, which change the bean at nowPosition, update
 * its bound views and post EventBus events so other screens can match. nowPosition is the shared
 * cursor: it must point at the acted-on item before a request whose answer reads it. Paging uses
 * type, key and page in getData; setData replaces the list on page 1 and appends otherwise.
 */
package com.video.shortvideo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.permission.PermissionTool;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.network.noHttp.ProgressUtils;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.TabBean;
import com.ixvera.widget.customrecyclerview.LoadDataLayoutUtils;
import com.ixvera.widget.dialog.BottomListBean;
import com.ixvera.widget.dialog.CommonBottomListDialog;
import com.ixvera.widget.dialog.CommonDialog;
import com.ixvera.widget.dialog.SelectorTableDialog;
import com.ixvera.widget.dialog.ShareBean;
import com.ixvera.widget.dialog.ShareDialog2;
import com.ixvera.widget.utils.AppDialogUtils;
import com.ixvera.widget.utils.LoadDataLayout;
import com.ixvera.widget.utils.SaveToAlbum;
import com.ixvera.widget.utils.download.DownloadUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.FragVideoBinding;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.video.shortvideo.adapter.VideoItemAdapter;
import com.video.shortvideo.bean.RuleBean;
import com.video.shortvideo.bean.VideoBean;
import com.video.shortvideo.bean.base.BaseVideoBean;
import com.video.shortvideo.dialog.CommentDialog;
import com.video.shortvideo.interfaces.GestureDetectorListener;
import com.video.shortvideo.interfaces.IVideoView;
import com.video.shortvideo.presenter.VideoPresenter;
import com.video.shortvideo.widget.FFmpegUtils;
import com.video.shortvideo.widget.JzvdStdTikTok;
import com.video.shortvideo.widget.MyRxFFmpegSubscriber;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseBindingFragment<VideoPresenter, FragVideoBinding> implements LoadDataLayout.OnReloadListener, IVideoView {


    /**
     * Index of the item currently played or acted on; -1 until a page is selected or a saved
     * position is restored. like(), collection(), attention(), changOpenStatus() and
     * deleteSuccess() all read the bean at this index, so they act on whatever it points to when
     * the answer arrives.
     */
    int nowPosition = -1;
    private LoadDataLayoutUtils utils;

    VideoItemAdapter itemAdapter;
    List<BaseVideoBean> list;

    /**
     * position is the restored start index; type picks the list source used by getData (1 to 7,
     * while 8 turns paging off); page is the current page, raised by load-more and reset to 1 by
     * refresh; homeKey is sent only for type 1.
     */
    int position, type, page, homeKey;
    String key;

    @Override
    protected int onLayoutId() {
        return R.layout.frag_video;
    }


    @Override
    protected void onInitView() {
        // The opening screen must have stored these values before this view is built; ints that
        // were never stored come back as -1.
        List<VideoBean> videoBeans = JSONUtils.getListFormObj(SPStaticUtils.getString("VideoListJson"), VideoBean.class);
        list = new ArrayList<>();
        list.addAll(videoBeans);
        position = SPStaticUtils.getInt("VideoListJsonPosition", -1);
        type = SPStaticUtils.getInt("VideoListJsonType", -1);
        page = SPStaticUtils.getInt("VideoListJsonPage", -1);
        homeKey = SPStaticUtils.getInt("VideoListHomeKey", -1);
        key = SPStaticUtils.getString("VideoListKey");

        itemAdapter = new VideoItemAdapter();
        itemAdapter.setType(type);
        mBinding.rcv.setAdapter(itemAdapter);
        utils = new LoadDataLayoutUtils(mBinding.loading, this);
        mBinding.refresh.setRefreshHeader(new MaterialHeader(getContext()));
        utils.showContent();
        // The restored list is shown at once, with no network request, and the content state is
        // forced on.
        itemAdapter.addNewData(list);

        // The saved index is applied only when it lies inside the list; e.g. position 5 with 3
        // items leaves the pager on item 0 and nowPosition at -1.
        if (position != -1) {
            if (itemAdapter.getData().size() > position) {
                mBinding.rcv.setCurrentItem(position, false);
                nowPosition = position;
            }
        }
        // Type 8 has no case in getData, so both pull-to-refresh and load-more are disabled for
        // it.
        if (type == 8) {
            mBinding.refresh.setEnableRefresh(false);
            mBinding.refresh.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onEvent() {
        mBinding.rcv.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                autoPlayVideo(position);
                // A footprint is sent only when the current user's id differs from the post
                // owner's id.
                if (!AccountManger.getInstance().getUserId().equals(itemAdapter.getData().get(position).videoUserID())) {
                    addFootprint(position);
                }
                showAttention(position);
            }

        });
        // Offsets other than exactly 0 are ignored, so playback is restarted only once a page has
        // settled fully in view; it uses nowPosition, the last index set by selection or restore,
        // and autoPlayVideo stops the previous item first.
        mBinding.rcv.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                if (position != 0f)
                    return;
                autoPlayVideo(nowPosition);
            }
        });
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                BaseVideoBean videoBean = itemAdapter.getData().get(position);
                // The clicked row becomes the cursor before the login check, so any later
                // presenter answer applies to this row.
                nowPosition = position;
                // Logged-out users get event LOGIN posted instead of any action.
                if (!AccountManger.getInstance().isLogin()) {
                    EventBus.getDefault().post(new MessageEvent<>(MessageEvent.LOGIN, true));
                    return;
                }
                int viewId = view.getId();
                // The view id checks are separate ifs, but each id matches only one branch, so a
                // click triggers one action.
                if (viewId == R.id.iv_head || viewId == R.id.tv_name) {
                    OtherHomeActivity.toIntent(getContext(), videoBean.videoUserID());
                }
                if (viewId == R.id.iv_attention) {
                    mPresenter.attention(videoBean.videoUserID());
                }
                if (viewId == R.id.iv_like) {
                    mPresenter.like(videoBean.videoID());
                }
                if (viewId == R.id.iv_message) {
                    showComment(videoBean);
                }
                if (viewId == R.id.iv_forwarding) {
                    showForwarding(videoBean.videoIsDownLoad(), videoBean.videoUserID(), videoBean.videoID(), videoBean.videoUrl());
                }
                if (viewId == R.id.iv_collect) {
                    mPresenter.collection(videoBean.videoID());
                }
                if (viewId == R.id.tv_setting) {
                    // The more menu treats the item as a VideoBean, the concrete type that
                    // showSetting and deleteItem read.
                    showMore((VideoBean) videoBean);
                }
            }
        });
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request; onError lowers it again if the request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setData replace the list instead of appending.
                page = 1;
                getData();
            }
        });

        itemAdapter.setGestureDetectorListener(new GestureDetectorListener() {
            @Override
            public void onDoubleTap(MotionEvent e) {
                // A double tap sends a like request for the item at nowPosition, the selected
                // page, not for a row taken from the event; like() then flips its local flag and
                // count.
                BaseVideoBean videoBean = itemAdapter.getData().get(nowPosition);
                mPresenter.like(videoBean.videoID());
            }

            @Override
            public void onSingleTapConfirmed(MotionEvent e) {

            }
        });

    }


    private void showAttention(int position) {
        // getViewByPosition gives null when the row is not bound, so the icon only changes for
        // rows on screen; a follow flag of 1 hides the follow icon.
        ImageView viewById = (ImageView) itemAdapter.getViewByPosition(position, R.id.iv_attention);
        if (viewById != null) {
            viewById.setVisibility(itemAdapter.getData().get(position).videoIsAttention() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The menu is handled by index: 0 opens the visibility chooser, 1 asks to confirm a delete,
     * and any other index does nothing.
     */
    public void showMore(VideoBean bean) {
        List<BottomListBean> list = new ArrayList<>();
        list.add(new BottomListBean("权限设置"));
        list.add(new BottomListBean("删除"));
        CommonBottomListDialog dialog = new CommonBottomListDialog(getContext(), list);
        dialog.setTitle("");
        dialog.setTitleColor(com.ixvera.widget.R.color.color_C4);
        dialog.setCancelText("取消");
        dialog.setCancelColor(com.ixvera.widget.R.color.color_999999);
        dialog.setOnClickListener(new CommonBottomListDialog.OnClickListener() {
            @Override
            public void onItemClick(int p) {
                if (p == 0) {
                    showSetting(bean);
                } else if (p == 1) {
                    deleteItem(bean);
                }
            }
        });
        dialog.show();
    }

    private void deleteItem(VideoBean bean) {
        // Only the right button acts; a successful delete comes back through deleteSuccess, which
        // removes the row.
        AppDialogUtils.showTwoBTDialog("", "确定删除该动态?", "", "", new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {

            }

            @Override
            public void rightOnClick() {
                mPresenter.delete(bean.videoID());
            }
        });
    }

    private void showSetting(VideoBean bean) {
        List<BaseSelectorStringBean> beans = new ArrayList<>();
        // The first tab, id "1", starts selected when isOpen is 1; any other isOpen value
        // preselects the second tab, id "2".
        beans.add(new TabBean(bean.getIsOpen() == 1, "1", "公开"));
        beans.add(new TabBean(bean.getIsOpen() != 1, "2", "私密"));
        AppDialogUtils.bottomListRecDialog(getContext(), "权限设置", beans, new SelectorTableDialog.SelectorListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure(List<BaseSelectorStringBean> list) {
                // Only the first entry of the returned list is read: id "1" sets the post open,
                // any other id sets it closed.
                mPresenter.setOpenStatus("1".equals(list.get(0).stringID()), bean.videoID());
            }
        });
    }

    private void addFootprint(int position) {
        BaseVideoBean videoBean = itemAdapter.getData().get(position);
        mPresenter.addFootprint(videoBean.videoID());
    }

    private void showComment(BaseVideoBean videoBean) {
        CommentDialog dialog = new CommentDialog(getContext(), videoBean.videoID());
        dialog.setListener(new CommentDialog.RefreshNUmListener() {
            @Override
            public void total(int num) {
                // The new count is written to the bean at nowPosition, which the comment-icon
                // click set to the commented row.
                VideoBean videoBean = (VideoBean) itemAdapter.getData().get(nowPosition);
                videoBean.setCommentNum(num);
                AppCompatTextView view = (AppCompatTextView) itemAdapter.getViewByPosition(nowPosition, R.id.tv_message);
                view.setText(videoBean.videoCommentNum());
                // Event REFRESH_COMMENT carries the new count and the video id to other screens.
                EventBus.getDefault().post(new MessageEvent<>(MessageEvent.REFRESH_COMMENT, num, videoBean.videoID()));

            }
        });
        dialog.show();
    }

    private void getData() {
        // Each list source has its own presenter query; a type with no case (such as 8 or an unset
        // -1) sends no request.
        switch (type) {
            case 1://首页
                mPresenter.getHomeListData(key, page, homeKey);
                break;
            case 2://我喜欢
                mPresenter.getMyLikeDataList(page, key);
                break;
            case 3://其他用户的作品
                mPresenter.getOtherWorkList(key, page);
                break;
            case 4://我的作品
                mPresenter.getMyWorkList(page, key);
                break;
            case 5://搜索
                mPresenter.getSearchListData(key, page);
                break;
            case 6://排行榜
                mPresenter.getTopListData(page);
                break;
            case 7://足迹
                mPresenter.getFootprintData(page);
                break;
        }
    }

    private void showData(List<BaseVideoBean> data) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        utils.showContent();
        itemAdapter.addNewData(data);
    }

    /**
     * Before starting the item at position, the item at nowPosition is stopped according to its
     * own type: a type 0 item stops its banner, any other type releases all players.
     */
    private void autoPlayVideo(int position) {
        if (position < 0 || position > itemAdapter.getData().size()) return;

        if (nowPosition != -1) {

            if (itemAdapter.getData().get(nowPosition).videoType() == 0) {

                if (nowBanner != null)
                    nowBanner.stop();
            } else {

                if (nowPlayer != null)
                    Jzvd.releaseAllVideos();
            }
        }


        // Views come from getViewByPosition and may be null for unbound rows, in which case
        // nothing is started for that item.
        if (itemAdapter.getData().get(position).videoType() == 0) {
            nowBanner = (Banner) itemAdapter.getViewByPosition(position, R.id.banner);
            if (nowBanner != null)
                nowBanner.start();
        } else {
            nowPlayer = (JzvdStdTikTok) itemAdapter.getViewByPosition(position, R.id.view_video);

            if (nowPlayer != null)
                nowPlayer.startVideoAfterPreloading();
        }
        // Recording the index here lets the next call stop exactly this item.
        nowPosition = position;

    }

    /**
     * The banner and player started last, kept so autoPlayVideo can stop them on the next page
     * change.
     */
    Banner nowBanner;
    JzvdStdTikTok nowPlayer;

    @Override
    protected VideoPresenter setPresenter() {
        return new VideoPresenter();
    }

    @Override
    public void onReload(View v, int type) {

    }

    public void onBackPressed() {
        // Forwards the back press to the player library's static handler; its result is ignored.
        Jzvd.backPress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the player library so the current video follows the
        // fragment's state.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }


    @Override
    public void onStop() {
        super.onStop();
        // All players are released on stop, so playback only restarts when autoPlayVideo runs
        // again.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the fragment also forwards a back press to the player library.
        onBackPressed();
    }

    private boolean checkPermission() {
        return SPUtils.getInstance().getBoolean("WRITE_EXTERNAL_STORAGE", false);
    }

    /**
     * The menu always offers save and share; report is added only when the post belongs to another
     * user. The click is dispatched on the display name of the chosen entry.
     */
    private void showForwarding(boolean isDownLoad, String userId, String id, String url) {
        List<ShareBean> list = new ArrayList<>();
        list.add(new ShareBean("保存本地", R.mipmap.ic_save));
        list.add(new ShareBean("分享", R.mipmap.ic_forwarding));
        if (!userId.equals(AccountManger.getInstance().getUserId())) {
            list.add(new ShareBean("举报", R.mipmap.ic_report));
        }

        AppDialogUtils.bottomListDialog(getContext(), list, (adapter, view, position) -> {

            switch (list.get(position).getShareName()) {
                case "保存本地":
                    // Saving is refused only when the post is marked not downloadable and belongs
                    // to someone else, so owners can save their own posts; otherwise storage
                    // permission is requested and dowLoad runs once it is granted.
                    if (!isDownLoad && !userId.equals(AccountManger.getInstance().getUserId())) {
                        ToastUtils.showShort("该作品不允许下载");
                    } else {
                        PermissionTool.getInstance().requestImagePermission(getActivity(), this::dowLoad);
                    }
                    break;
                case "分享":
                    // Sharing first reports the share to the presenter; its success arrives in
                    // shareSuccess, which opens the share dialog.
                    mPresenter.shareTotal(id);
                    break;
                case "举报":

                    // Reporting opens the report screen by route, passing the video id under
                    // "videoID".
                    Bundle bundle = new Bundle();
                    bundle.putString("videoID", id);
                    routeActivity("/settings/ReportReasonActivity", bundle);
                    break;
            }
        });

    }

    private void dowLoad() {
        // The progress dialog is opened first and closed in the success or failure callbacks
        // below.
        ProgressUtils.showDialog((AppCompatActivity) getContext(), "正在保存...");
        // The item comes from nowPosition, which the forwarding icon click set to the row being
        // saved.
        BaseVideoBean videoBean = itemAdapter.getData().get(nowPosition);
        List<String> picture = new ArrayList<>();
        // For a picture post each image URL is turned into a full address by ImageLoader.getOSSURL
        // and given a fixed image-processing query string, and all images are saved to the album
        // in a single call.
        if (videoBean.videoType() == 0) {
            List<String> pictureUrls = videoBean.videoPictureUrl();
            for (int i = 0; i < pictureUrls.size(); i++) {
                String logo = "?x-oss-process=image/auto-orient,1/watermark,image_d2F0ZXJfbG9nb195b3V5aS5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUsUF8xNQ,g_ne,x_20,y_10";
                picture.add(ImageLoader.getOSSURL(pictureUrls.get(i)) + logo);
            }
            DownloadUtil.get().downloadUtilsSaveAlbum(getContext(), picture, "游弋", "download", new DownloadUtil.OnDownloadListener() {

                // Only the list-success and failure callbacks are used for pictures; progress and
                // single-file success are left empty.
                @Override
                public void onDownloadSuccess(List<String> paths) {
                    ProgressUtils.dissDialog();
                    ToastUtils.showShort("保存成功");
                }

                @Override
                public void onDownloading(int progress, long total) {
                }

                @Override
                public void onDownloadFailed(String msg) {
                    ProgressUtils.dissDialog();
                    ToastUtils.showShort("保存失败");
                }

                @Override
                public void onDownloadSuccess(String path) {
                }

            });
        } else {
            // A video is downloaded as one file; on success its path goes to aliyunVideoEdit,
            // which closes the dialog when it finishes, while a failed download closes it here.
            String ossurl = ImageLoader.getOSSURL(videoBean.videoUrl());
            DownloadUtil.get().download(getContext(), ossurl, "游弋", "download", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(List<String> paths) {

                }

                @Override
                public void onDownloading(int progress, long total) {

                }

                @Override
                public void onDownloadFailed(String msg) {
                    ProgressUtils.dissDialog();
                    ToastUtils.showShort("保存失败");
                }

                @Override
                public void onDownloadSuccess(String path) {
                    aliyunVideoEdit(path);
                }

            });
        }
    }

    /**
     * Adds a logo watermark to the downloaded video: the logo resource is written as a PNG to a
     * fixed path, FFmpegUtils.addWater combines it with the video, and the result is saved to the
     * album.
     */
    private void aliyunVideoEdit(final String absolutePath) {

        final Bitmap bitmap = ImageUtils.getBitmap(R.mipmap.ic_water_logo);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(absolutePath);
        try {
            mmr.release();
        } catch (IOException ignored) {
        }
        // The PNG is deleted before the existence check so it is written fresh from the resource.
        String waterPath = PathUtils.getExternalAppPicturesPath() + "/water_logo.png";
        FileUtils.delete(waterPath);
        if (!FileUtils.isFileExists(waterPath)) {
            ImageUtils.save(bitmap, waterPath, Bitmap.CompressFormat.PNG);
        }
        FFmpegUtils.addWater(absolutePath, waterPath, new MyRxFFmpegSubscriber.ResultListener() {
            @Override
            public void onFinish(String result) {
                ProgressUtils.dissDialog();
                // On success the downloaded file without a watermark is deleted and only the
                // watermarked result is kept in the album.
                FileUtils.delete(absolutePath);
                // 保存到系统相册
                SaveToAlbum.saveVideoToAlbum(getContext(), result);
                ToastUtils.showShort("保存成功");
            }

            @Override
            public void onProgress(int progress, long wholeJob) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError() {
                // On error the dialog is closed but the downloaded file is left in place.
                ProgressUtils.dissDialog();
                ToastUtils.showShort("保存失败");
            }
        });


    }

    /**
     * Share link taken from the rule answer; empty until the first rule() call, after which
     * shareSuccess reuses it without asking the presenter again.
     */
    private String url;

    /**
     * Both share targets do the same work except for the share call itself: they update the
     * forward count at nowPosition, share the link with the cover image, and post the count.
     */
    private void showShare() {

        AppDialogUtils.share(getContext(), new ShareDialog2.ShareListener() {

            @Override
            public void wx() {
                // The forward count shown is refreshed before sharing. Event SHARE_NUM then reports the
                // id and the new count.
                BaseVideoBean videoBean = itemAdapter.getData().get(nowPosition);
                videoBean.videoSetForwardNum(1);
                TextView view = (TextView) itemAdapter.getViewByPosition(nowPosition, R.id.tv_forwarding);
                view.setText(itemAdapter.getData().get(nowPosition).videoForwardNum());
                UMShareUtils.getInstance().shareUMWebToWx((Activity) getContext(), url, "自我充电知识分享 ", "下载" + getString(R.string.app_name) + "app - 免费 分享学习，考试，科普知识，工作经验.........", ImageLoader.getOSSURL(videoBean.videoCore()), R.mipmap.ic_logo, sharelisenter);
                EventBus.getDefault().post(new MessageEvent<>(MessageEvent.SHARE_NUM, videoBean.videoID(), videoBean.videoForwardNum()));
            }

            @Override
            public void wxCircle() {
                // Same steps as wx(), but the link goes to the circle target instead.
                BaseVideoBean videoBean = itemAdapter.getData().get(nowPosition);
                videoBean.videoSetForwardNum(1);
                TextView view = (TextView) itemAdapter.getViewByPosition(nowPosition, R.id.tv_forwarding);
                view.setText(itemAdapter.getData().get(nowPosition).videoForwardNum());
                UMShareUtils.getInstance().shareUMWebToWxCircle((Activity) getContext(), url, "自我充电知识分享 ", "下载" + getString(R.string.app_name) + "app - 免费 分享学习，考试，科普知识，工作经验.........", ImageLoader.getOSSURL(videoBean.videoCore()), R.mipmap.ic_logo, sharelisenter);
                EventBus.getDefault().post(new MessageEvent<>(MessageEvent.SHARE_NUM, videoBean.videoID(), videoBean.videoForwardNum()));
            }
        });
    }

    /**
     * Shows whatever text the share library reports as a short toast.
     */
    private UMShareUtils.OnShareInfoListener sharelisenter = text -> ToastUtils.showShort(text);

    @Override
    public boolean isEventBus() {
        // Returning true opts this fragment into EventBus; messag below is its subscriber method
        // and runs on the main thread.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messag(MessageEvent event) {
        // Event ATTENTION_REFRESH carries a user id as its content and a follow flag as its data. An empty id is
        // ignored.
        if (event.getType() == MessageEvent.ATTENTION_REFRESH) {
            String userID = event.getContent();
            // The follow flag arrives as the event's data and is cast to int.
            int attention = (int) event.getData();
            if (!TextUtils.isEmpty(userID)) {
                showRefreshAttention(userID, attention);
            }
        }

        if (event.getType() == MessageEvent.LOGIN_SUCCESS) {
            // Event LOGIN_SUCCESS closes the whole video screen.
            ActivityUtils.finishActivity(VideoActivity.class);
        }
    }

    @Override
    public void attention() {
        // Local state is not changed here. The inverted follow flag is posted as event ATTENTION_REFRESH, and
        // this fragment also subscribes to that event, so showRefreshAttention applies the change
        // to every video by that user.
        if (itemAdapter != null)
            sendEvent(MessageEvent.ATTENTION_REFRESH, itemAdapter.getData().get(nowPosition).videoIsAttention() == 1 ? 0 : 1, itemAdapter.getData().get(nowPosition).videoUserID(), "");
    }

    /**
     * Every loaded post by that user is updated, since one user may have several posts in the
     * list; icons change only on bound rows, and a flag of 1 hides the icon.
     */
    private void showRefreshAttention(String userId, int attention) {
        for (int i = 0; i < itemAdapter.getData().size(); i++) {
            if (itemAdapter.getData().get(i).videoUserID().equals(userId)) {
                itemAdapter.getData().get(i).videoSetIsAttention(attention);
                ImageView viewById = (ImageView) itemAdapter.getViewByPosition(i, R.id.iv_attention);
                if (viewById != null) {
                    viewById.setVisibility(attention == 1 ? View.GONE : View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void like() {
        if (itemAdapter != null) {
            // The like state is flipped locally: e.g. isLike 1 with 10 likes becomes 0 with 9;
            // isLike 0 with 10 becomes 1 with 11.
            VideoBean videoBean = (VideoBean) itemAdapter.getData().get(nowPosition);
            int isLike = videoBean.videoIsLike();
            int likeNum = videoBean.getLikeNum();
            videoBean.setLikeNum(isLike == 1 ? likeNum - 1 : likeNum + 1);
            videoBean.videoSetIsLike(isLike == 1 ? 0 : 1);
            ImageView likeImg = (ImageView) itemAdapter.getViewByPosition(nowPosition, R.id.iv_like);
            TextView likeNUm = (TextView) itemAdapter.getViewByPosition(nowPosition, R.id.tv_like);
            likeImg.setImageResource(videoBean.videoIsLike() == 1 ? R.mipmap.ic_like_yes : R.mipmap.ic_like_no_v);
            likeNUm.setText(videoBean.videoLikeNum());
            // Event LIKE_REFRESH carries the new like flag, the video id and the count as text.
            sendEvent(MessageEvent.LIKE_REFRESH, videoBean.videoIsLike(), videoBean.videoID(), "" + videoBean.getLikeNum());
        }
    }

    @Override
    public void collection() {
        if (itemAdapter != null) {
            VideoBean videoBean = (VideoBean) itemAdapter.getData().get(nowPosition);

            // The collect state is flipped the same way: e.g. isCollect 1 with 4 becomes 0 with 3.
            int isCollect = videoBean.videoIsCollection();
            int collectNum = videoBean.getCollectNum();
            videoBean.setCollectNum(isCollect == 1 ? collectNum - 1 : collectNum + 1);
            videoBean.videoSetIsCollection(isCollect == 1 ? 0 : 1);
            ImageView collectImg = (ImageView) itemAdapter.getViewByPosition(nowPosition, R.id.iv_collect);
            collectImg.setImageResource(videoBean.videoIsCollection() == 1 ? R.mipmap.ic_collect_yes : R.mipmap.ic_collect_no);
            TextView collectNUm = (TextView) itemAdapter.getViewByPosition(nowPosition, R.id.tv_collect);
            collectNUm.setText(videoBean.videoCollectionNum());
            sendEvent(MessageEvent.COLLECTION_REFRESH, videoBean.getIsCollect(), videoBean.videoID(), "" + videoBean.getCollectNum());
        }
    }


    /**
     * Packs the event type, an int state, the video or user id and a string extra into one
     * MessageEvent.
     */
    private void sendEvent(int type, int state, String id, String pass) {
        EventBus.getDefault().post(new MessageEvent<>(type, state, id, pass));
    }

    @Override
    public void setData(List<VideoBean> list) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        List<BaseVideoBean> videoList = new ArrayList<>();
        videoList.addAll(list);
        if (page == 1) {
            itemAdapter.addNewData(videoList);
            if (list.size() == 0) {
                utils.showEmpty("");
            } else {
                utils.showContent();
            }

        } else {
            itemAdapter.addData(videoList);
        }
    }

    @Override
    public void changOpenStatus(boolean isOpen) {
        ToastUtils.showShort("设置成功");
        // The shown post keeps the new visibility; event CHANG_OPEN reports it and the video id.
        ((VideoBean) itemAdapter.getData().get(nowPosition)).setIsOpen(isOpen ? 1 : 0);
        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.CHANG_OPEN, isOpen, itemAdapter.getData().get(nowPosition).videoID()));
    }

    @Override
    public void rule(RuleBean bean) {
        // The share link comes from the rule's config value, and the share dialog opens as soon as
        // it is stored.
        url = bean.getConfigValue();
        showShare();
    }

    @Override
    public void shareSuccess() {
        // The first share asks for the rule to get the link, and rule() opens the dialog; later
        // shares open it directly.
        if (TextUtils.isEmpty(url)) {
            mPresenter.rule();
        } else {
            showShare();
        }
    }

    @Override
    public void deleteSuccess(String id) {
        // The delete event is posted before the local list changes.
        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.DELETE_VIDEO, id));

        // Deleting the only item closes the whole video screen instead of leaving an empty pager.
        if (itemAdapter.getData().size() == 1) {
            ActivityUtils.finishActivity(VideoActivity.class);
        } else {
            // The cursor is clamped to the new last index: with 5 items, deleting index 4 leaves 4
            // items and nowPosition 3, while deleting index 1 keeps nowPosition 1, which now
            // points at the next post.
            itemAdapter.removeAt(nowPosition);
            int max = itemAdapter.getData().size() - 1;
            nowPosition = nowPosition < max ? nowPosition : max;
        }
    }

    @Override
    public void onError() {
        super.onError();
        // Only pages above 1 are rolled back, so a failed load-more can be retried at the same
        // page and a failed refresh stays on page 1.
        if (page > 1) {
            page--;
        }
    }
}
