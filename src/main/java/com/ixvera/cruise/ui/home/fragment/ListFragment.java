/*
 * One paged video feed in a two-column staggered grid, set up by a tag id and a type index passed
 * in the fragment arguments. onInitView reads the arguments and builds the grid. onEvent wires
 * pull-to-refresh and load-more to the presenter, loads page 1, and opens the full-screen player
 * with the current list when an item is tapped. Presenter results arrive through setData and
 * onError. Bus events patch follow, like, favorite, comment and share values on matching items in
 * place, remove deleted videos, and reload from page 1 after login.
 */
package com.ixvera.cruise.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.cruise.databinding.FragListBinding;
import com.ixvera.cruise.intercept.IListView;
import com.ixvera.cruise.presenter.ListPresenter;
import com.ixvera.network.noHttp.core.LogTools;
import com.ixvera.tencent_video.view.VideoRecycleListActivity;
import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.utils.MapBuilderTools;
import com.video.shortvideo.adapter.HomeAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListFragment extends BaseBindingFragment<ListPresenter, FragListBinding> implements IListView {
    /**
     * Created in initRecyclerView before the reflective lookup, so it exists for onEvent even if
     * that lookup throws.
     */
    HomeAdapter homeAdapter;
    /**
     * Tab index from HomeFragment: 0, 1 and 2 add the isTop, isNew and isFollow player parameters,
     * while higher values send only the tag id.
     */
    private int type;
    private String id;

    /**
     * The values go through arguments rather than fields so they survive the system recreating the
     * fragment.
     */
    public static ListFragment getInstance(String id, int type) {
        ListFragment listFragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_list;
    }

    @Override
    protected void onInitView() {
        id = getArguments().getString("id");
        type = getArguments().getInt("type");
        initRecyclerView();
    }

    // Staggered grid whose gaps are re-checked via reflection on every scroll
    private void initRecyclerView() {
        try {

            homeAdapter = new HomeAdapter();
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Turns off the manager's own gap repair; the scroll listener below runs the gap check
            // and span reset itself instead.
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mBinding.crv.getRecyclerView().setAnimation(null);
            mBinding.crv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // checkForGaps is private in StaggeredGridLayoutManager, so it is looked up by name;
            // if the lookup throws, the outer catch skips every step below it.
            Method checkForGaps = StaggeredGridLayoutManager.class.getDeclaredMethod("checkForGaps");
            checkForGaps.setAccessible(true);
            mBinding.crv.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // On every scroll callback the gap check is forced and span assignments
                        // are cleared, so gaps left by uneven item heights can be closed as the
                        // list moves.
                        checkForGaps.invoke(mBinding.crv.getRecyclerView().getLayoutManager());
                        manager.invalidateSpanAssignments();

                    } catch (IllegalAccessException | InvocationTargetException e) {
                        Log.i("===", "onScrolled: 报错");
                    }


                }
            });
            mBinding.crv.getRecyclerView().setLayoutManager(manager);
            mBinding.crv.setAdapter(homeAdapter);

        } catch (Exception e) {
            Log.i("===", "onScrolled: 报错");
        }

    }

    @Override
    protected void onEvent() {
        // Refresh and load-more both pass the page number chosen by the widget straight to the
        // presenter.
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        }, false);
        // The player receives the loaded list, the tapped position, the current page and the same
        // query parameters, so it can keep loading later pages from URL_HOME_DATA.
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoListBundleBean videoListBundleBean = new VideoListBundleBean();
            List<VideoBasicModel> videoListDTO = homeAdapter.getData();
            int pageIndex = mBinding.crv.getPage();
            MapBuilderTools.Builder builder = MapBuilderTools.getInstance();
            // Fixed tabs may have no id; a null or empty id adds no tagId.
            if (!TextUtils.isEmpty(id)) {
                builder.setParameter("tagId", id);
            }
            if (type == 0) {
                builder.setParameter("isTop", 1);
            } else if (type == 1) {
                builder.setParameter("isNew", 1);
            } else if (type == 2) {
                builder.setParameter("isFollow", 1);
            }
            Map<String, Object> paramsMap = builder.buildMap();

            videoListBundleBean.setVideoList(videoListDTO);
            videoListBundleBean.setCurrentPlayPosition(position);
            videoListBundleBean.setPageIndex(pageIndex);
            videoListBundleBean.setLoadMore(true);
            videoListBundleBean.setParamsMap(paramsMap);
            //瀑布流
            videoListBundleBean.setUrlPath(BaseRequestApi.URL_HOME_DATA);
            VideoRecycleListActivity.newInstance(requireContext(), videoListBundleBean);
        });
        // Initial load of page 1, made once the listeners are attached.
        getData(1);
    }

    private void getData(int page) {
        mPresenter.getListData(id, page, type);
    }

    @Override
    protected ListPresenter setPresenter() {
        return new ListPresenter();
    }

    @Override
    public void setData(List<VideoBasicModel> data) {
        // Results for every page, first or later, pass through this single call to the widget.
        mBinding.crv.finishRefresh(data);
    }

    @Override
    public void onError() {
        super.onError();
        // After the base class handles the error, the widget is told the request failed.
        mBinding.crv.addDataError();
    }

    /**
     * Resets the widget's paging to 1 before loading; HomeFragment calls this on the follow feed
     * when the login state changes.
     */
    public void refresh() {
        mBinding.crv.iniRefresh(1);
        getData(1);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messag(MessageEvent event) {
        switch (event.getType()) {
            // Follow and like events share one handler, which branches on the event type.
            case MessageEvent.ATTENTION_REFRESH://是否关注
            case MessageEvent.LIKE_REFRESH: //是否喜欢
                changData(event);
                break;
            case MessageEvent.COLLECTION_REFRESH: //视频是否收藏
                changCollector(event);
                break;
            case MessageEvent.REFRESH_COMMENT: //评论
                changComment(event);
                break;
            // After login, the paging is reset and page 1 is loaded again.
            case MessageEvent.LOGIN_SUCCESS:
                //刷新
                mBinding.crv.iniRefresh(1);
                getData(1);
                break;
            case MessageEvent.DELETE_VIDEO: //删除
                // The data is the deleted video's id; only the first match is removed, and the
                // loop stops because indexes shift after removal.
                if (homeAdapter == null) return;
                String videoId = (String) event.getData();
                for (int i = 0; i < homeAdapter.getData().size(); i++) {
                    if (homeAdapter.getData().get(i).getId().equals(videoId)) {
                        homeAdapter.removeAt(i);
                        break;
                    }
                }
                break;
            case MessageEvent.SHARE_NUM:
                shareNum(event);
                break;
        }
    }

    private void shareNum(MessageEvent event) {
        if (homeAdapter == null) return;
        String videoId = (String) event.getData();
        for (int i = 0; i < homeAdapter.getData().size(); i++) {
            if (homeAdapter.getData().get(i).getId().equals(videoId)) {
                // The content holds the new share count as text, converted through
                // BigDecimalUtils; only the first match is updated.
                homeAdapter.getData().get(i).setShareNum(BigDecimalUtils.getBigDecimal(event.getContent()).intValue());
                break;
            }
        }
    }

    private void changCollector(MessageEvent event) {
        if (homeAdapter == null) return;
        // The content is the video id, the data is the int flag, and pass is the new count as a
        // decimal string; every matching item is updated, and a non-numeric pass makes parseInt
        // throw.
        String videoId = event.getContent();
        int isCollect = (int) event.getData();
        if (!TextUtils.isEmpty(videoId)) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (homeAdapter.getData().get(i).getId().equals(videoId)) {
                    VideoBasicModel homeHotBean = homeAdapter.getData().get(i);
                    int collectNum = Integer.parseInt(event.getPass());
                    homeHotBean.setCollectNum(collectNum);
                    homeHotBean.setIsCollect(isCollect);
                }
            }
        }


    }

    private void changComment(MessageEvent event) {
        // The content is the video id and the data is the new comment count as an Integer; every
        // matching item gets the count.
        String videoId = event.getContent();
        int num = (int) event.getData();
        if (!TextUtils.isEmpty(videoId)) {
            for (int i = 0; i < homeAdapter.getData().size(); i++) {
                if (homeAdapter.getData().get(i).getId().equals(videoId)) {
                    VideoBasicModel homeHotBean = homeAdapter.getData().get(i);
                    homeHotBean.setCommentNum(num);
                }
            }
        }
    }

    private void changData(MessageEvent event) {
        // This local id is the event's video id, and it shadows the field that holds the tag id.
        String id = event.getContent();
        int state = (int) event.getData();
        if (TextUtils.isEmpty(id)) return;
        if (homeAdapter == null) return;
        for (int i = 0; i < homeAdapter.getData().size(); i++) {
            if (event.getType() == MessageEvent.ATTENTION_REFRESH && homeAdapter.getData().get(i).getId().equals(id)) { //是否关注
                VideoBasicModel homeHotBean = homeAdapter.getData().get(i);
                homeHotBean.setIsFollow(state);
            }
            if (event.getType() == MessageEvent.LIKE_REFRESH && homeAdapter.getData().get(i).getId().equals(id)) {
                VideoBasicModel homeHotBean = homeAdapter.getData().get(i);
                homeHotBean.setIsLike(state);
                // The like count changes only when pass carries a value; an empty pass keeps the
                // old count.
                if (!TextUtils.isEmpty(event.getPass())) {
                    int likeNum = Integer.parseInt(event.getPass());
                    LogTools.d("=========需要显示的1num=====" + likeNum);
                    homeHotBean.setLikeNum(likeNum);
                }
                // Besides the model, the row's icon and count are set directly when their views
                // are found, and getViewByPosition can return null, hence the checks. An isLike of
                // 1 picks ic_like_yes; any other value picks ic_like_no_v.
                ImageView ivLike = (ImageView) homeAdapter.getViewByPosition(i, R.id.iv_like);
                if (ivLike != null) {
                    ivLike.setImageResource(homeHotBean.getIsLike() == 1 ? R.mipmap.ic_like_yes : R.mipmap.ic_like_no_v);
                }
                TextView tvNum = (TextView) homeAdapter.getViewByPosition(i, R.id.tv_num);
                if (tvNum != null) {
                    // The count is formatted by CommonUtil.popularity before it is displayed.
                    tvNum.setText(CommonUtil.popularity(homeHotBean.getLikeNum()));
                }

            }
        }
    }
}
