/*
 * Shows another user's profile: the header, follow buttons and a two-column grid of that user's
 * works. onInitView reads the user id from the intent and asks the presenter for the profile,
 * which comes back through setUserData and is drawn by showData. The works list is fetched page by
 * page through getData, and results come back through work or onError. The follow buttons call the
 * presenter, and attention flips the local state when it answers. EventBus events from other
 * screens keep the follow state, likes, share counts and deletions in step, so userBean must be
 * loaded before any code reads it without a null check.
 */
package com.video.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.utils.MapBuilderTools;
import com.blankj.utilcode.util.LogUtils;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ActivityOtherHomeBinding;
import com.video.shortvideo.adapter.OtherVideoAdapter;
import com.video.shortvideo.bean.BaseUserBean;
import com.video.shortvideo.bean.OtherUserInfo;
import com.video.shortvideo.interfaces.IOtherHomeView;
import com.video.shortvideo.presenter.OtherHomePresenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherHomeActivity extends BaseBindingActivity<OtherHomePresenter, ActivityOtherHomeBinding> implements IOtherHomeView {
    OtherVideoAdapter videoAdapter;
    /**
     * Profile owner from the "userID" extra, used for the profile, works and follow requests and
     * compared with the logged-in account id.
     */
    String userID;
    /**
     * Null until setUserData runs; showFans and changData check for null, while showData,
     * attention and showAttention assume it is set.
     */
    BaseUserBean userBean;

    /**
     * The "userID" extra key must match the one onInitView reads.
     */
    public static void toIntent(Context context, String userId) {
        Intent intent = new Intent(context, OtherHomeActivity.class);
        intent.putExtra("userID", userId);
        context.startActivity(intent);
    }

    @Override
    public OtherHomePresenter setPresenter() {
        return new OtherHomePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_other_home;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onInitView() {
        mBinding.crv.setRefreshView(mBinding.refresh);
        userID = getIntent().getStringExtra("userID");
        videoAdapter = new OtherVideoAdapter();
        // 创建瀑布流布局管理器
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.crv.getRecyclerView().setLayoutManager(mLayoutManager);
        mBinding.crv.setAdapter(videoAdapter);
        // Only the profile is requested here; works pages are requested through the refresh
        // listener set in onEvent.
        mPresenter.getUserData(userID);
    }

    @Override
    protected void onEvent() {
        click(mBinding.back, v -> finish());
        // Type 1 opens this user's fans and type 0 the accounts they follow; FansActivity receives
        // the type.
        click(mBinding.tvFans, v -> showFans(1));
        click(mBinding.tvAttentionNum, v -> showFans(0));
        // Both buttons send the same request, and attention() decides the new state by flipping
        // the current one.
        click(mBinding.tvAttention, v -> mPresenter.attention(userID));
        click(mBinding.tvAttentionCancel, v -> mPresenter.attention(userID));
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Refresh ignores the page index it is given and always asks for page 1.
                getData(1);
            }

            @Override
            public void load(int pageIndex) {
                getData(pageIndex);
            }
        });
        // Packs the loaded list, the tapped position, the current page, the WORK_LIST path and the
        // userId parameter into one bean. The player screen can then start at the tapped video and
        // keep loading this user's works. The "videBundleBean" key must match the key the
        // receiving screen reads.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoListBundleBean bean = new VideoListBundleBean();

            List<VideoBasicModel> data = videoAdapter.getData();
            int page = mBinding.crv.getPage();
            MapBuilderTools.Builder builder = MapBuilderTools.getInstance();
            builder.setParameter("userId", userID);
            Map<String, Object> params = builder.buildMap();
            bean.setVideoList(data);
            bean.setCurrentPlayPosition(position);
            bean.setPageIndex(page);
            bean.setLoadMore(true);
            bean.setParamsMap(params);
            bean.setUrlPath(VideoRequestAPI.WORK_LIST);
            Bundle bundle = new Bundle();
            bundle.putSerializable("videBundleBean", bean);
            routeActivity("/video/VideoRecycleListActivity", bundle);
        });
    }

    private void getData(int pageIndex) {
        // Page 1 first resets the list's paging state to 1 before the request goes out.
        if (pageIndex == 1)
            mBinding.crv.iniRefresh(1);
        mPresenter.workList(userID, pageIndex);
    }

    private void showFans(int type) {
        if (userBean != null && !TextUtils.isEmpty(userBean.userID()))
            FansActivity.toIntent(this, type, userBean.userID());
    }

    /**
     * Copies every profile field into the header views and then picks the follow controls.
     */
    public void showData() {
        ImageLoader.loadNetImage(this, userBean.userHeader(), R.mipmap.ic_defalt_header, mBinding.rivHeader);
        ImageLoader.loadNetImage(this, userBean.userBackground(), R.mipmap.ic_mine_bg, mBinding.ivBg);
        mBinding.tvName.setText(userBean.userName());
        mBinding.tvAddress.setText(userBean.userAddress());
        LogUtils.e(TextUtils.isEmpty(userBean.userAddress()));
        mBinding.llAddress.setVisibility(TextUtils.isEmpty(userBean.userAddress()) ? View.GONE : View.VISIBLE);
        mBinding.tvSign.setText(userBean.userSign());
        mBinding.tvAge.setText(userBean.userAge());
        // Sex 0 hides the icon, 1 shows the male icon and any other value the female icon.
        mBinding.ivSex.setVisibility(userBean.userSex() == 0 ? View.GONE : View.VISIBLE);
        mBinding.ivSex.setImageResource(userBean.userSex() == 1 ? R.mipmap.ic_sex_man : R.mipmap.ic_sex_woman);

        mBinding.tvAttentionNum.setText(userBean.userAttentionNum());
        mBinding.tvFans.setText(userBean.userFansNum());
        mBinding.tvLike.setText(userBean.userLikenNum());

        // The work row shows only when isHowWork is true and the company is not empty.
        mBinding.ivWork.setVisibility((!userBean.isHowWork() || TextUtils.isEmpty(userBean.userWorkCompany())) ? View.GONE : View.VISIBLE);
        mBinding.tvWork.setVisibility((!userBean.isHowWork() || TextUtils.isEmpty(userBean.userWorkCompany())) ? View.GONE : View.VISIBLE);

        // Joins company, year, department and position with " / ".
        String work = userBean.userWorkCompany() + " / "
                + userBean.userWorkYear() + " / "
                + userBean.userWorkDepartment() + " / "
                + userBean.userWorkDPosition();
        mBinding.tvWork.setText(work);
        // On your own profile the follow controls are hidden, so you cannot follow yourself.
        if (AccountManger.getInstance().getUserId().equals(userID)) {
            mBinding.llAttention.setVisibility(View.GONE);
        } else {
            showAttention();
        }
    }

    @Override
    public void setUserData(OtherUserInfo userBean) {
        this.userBean = userBean;
        showData();
    }

    @Override
    public void attention() {
        // Flips the state, so following becomes 1 and unfollowing 0. The fan count moves by one,
        // so 10 fans becomes 11 after a follow. The cast holds because setUserData is the only
        // place that assigns userBean.
        userBean.setAttention(!userBean.isAttention() ? 1 : 0);
        OtherUserInfo info = (OtherUserInfo) userBean;
        int fansNum = info.getFansNum();
        if (userBean.isAttention()) {
            fansNum = fansNum + 1;
        } else {
            fansNum = fansNum - 1;
        }
        info.setFansNum(fansNum);
        mBinding.tvFans.setText(userBean.userFansNum());
        // Type ATTENTION_REFRESH carries the new state (1/0) as data and the user id as content. Other screens
        // use it to sync, and this screen's own handler receives it too.
        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.ATTENTION_REFRESH, userBean.isAttention() ? 1 : 0, userID, ""));
        showAttention();
    }

    @Override
    public void work(int totalNum, List<VideoBasicModel> datas) {
        // A total of 12 shows as "作品（12）".
        mBinding.tvWorkNum.setText("作品（" + totalNum + "）");
        mBinding.crv.finishRefresh(datas);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crv.addDataError();
    }

    /**
     * Following shows the cancel button and hides the follow button. Not following does the
     * reverse.
     */
    private void showAttention() {
        mBinding.tvAttention.setVisibility(userBean.isAttention() ? View.GONE : View.VISIBLE);
        mBinding.tvAttentionCancel.setVisibility(userBean.isAttention() ? View.VISIBLE : View.GONE);
        // Every work in this grid belongs to the profile owner, so each loaded item gets the same
        // follow flag.
        if (videoAdapter != null && videoAdapter.getData().size() > 0)
            for (int i = 0; i < videoAdapter.getData().size(); i++) {
                videoAdapter.getData().get(i).setIsFollow(userBean.isAttention() ? 1 : 0);
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messag(MessageEvent event) {
        // Type ATTENTION_REFRESH is a follow change and type LIKE_REFRESH a like change; changData handles both.
        if (event.getType() == MessageEvent.ATTENTION_REFRESH || event.getType() == MessageEvent.LIKE_REFRESH) {
            changData(event);
        }

        // Type DELETE_VIDEO removes the work whose id is in the event data. Only the first match is removed.
        if (event.getType() == MessageEvent.DELETE_VIDEO & videoAdapter != null) {
            // For DELETE_VIDEO the data is the work id as a String.
            String workId = (String) event.getData();
            for (int i = 0; i < videoAdapter.getData().size(); i++) {
                if (videoAdapter.getData().get(i).getId().equals(workId)) {
                    videoAdapter.removeAt(i);
                    break;
                }
            }
        }
        // Type SHARE_NUM updates a share count. The content is parsed as a decimal and cut to an int by
        // intValue.
        if (event.getType() == MessageEvent.SHARE_NUM)
            shareNum(event);
    }

    private void shareNum(MessageEvent event) {
        String workId = (String) event.getData();
        // Sets the count only on the first work whose id matches the event data.
        for (int i = 0; i < videoAdapter.getData().size(); i++) {
            if (videoAdapter.getData().get(i).getId().equals(workId)) {
                videoAdapter.getData().get(i).setShareNum(BigDecimalUtils.getBigDecimal(event.getContent()).intValue());
                break;
            }
        }
    }

    /**
     * For type ATTENTION_REFRESH the content is a user id; for type LIKE_REFRESH it is a work id. The data holds the new
     * state (1/0), and for likes the pass field holds the new count as a numeric string.
     * Integer.valueOf throws on any other text.
     */
    private void changData(MessageEvent event) {
        String id = event.getContent();
        // Unboxes the data, so it must be an Integer; any other type throws ClassCastException.
        int state = (int) event.getData();
        // the user info may not have been loaded yet
        if (userBean != null && !TextUtils.isEmpty(id) && id.equals(userBean.userID()) && event.getType() == MessageEvent.ATTENTION_REFRESH) {
            userBean.setAttention(state);
            showAttention();
        }
        if (event.getType() == MessageEvent.LIKE_REFRESH) {
            // Updates only the first work whose id matches, redraws that row and returns.
            for (int i = 0; i < videoAdapter.getData().size(); i++) {
                VideoBasicModel model = videoAdapter.getData().get(i);
                if (model.getId().equals(event.getContent())) {
                    model.setIsLike(state);
                    model.setLikeNum(Integer.valueOf(event.getPass()));
                    videoAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }

    }


}
