/*
 * Shows a two-column grid of the liked or collected works chosen by the type argument. Pages are
 * requested from the presenter with getDataList(page, type) and come back through setDataList or
 * onError. EventBus events keep the grid current: like and collection changes update or remove a
 * row, or reload page 1 when the work is missing. Logout clears the grid, a deleted work is
 * removed and share counts are updated. The type comes only from getInstance arguments, so the
 * fragment must be created through it.
 */
package com.video.shortvideo;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.utils.BigDecimalUtils;
import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.utils.MapBuilderTools;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.FragOtherListBinding;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.video.shortvideo.adapter.OtherVideoAdapter;
import com.video.shortvideo.interfaces.IOtherListView;
import com.video.shortvideo.presenter.OtherVideoListPresenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述:个人主页里面喜欢和收藏的作品
 */
public class OtherVideoListFragment extends BaseBindingFragment<OtherVideoListPresenter, FragOtherListBinding> implements IOtherListView {
    OtherVideoAdapter adapter;
    /**
     * Read from the arguments in onInitView. It is passed to the presenter and, as a string, to
     * the player screen.
     */
    int type;

    public static OtherVideoListFragment getInstance(int type) {
        OtherVideoListFragment fragment = new OtherVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_other_list;
    }

    @Override
    protected void onInitView() {
        mBinding.crv.setRefreshView(mBinding.refresh);
        type = getArguments().getInt("type");
        adapter = new OtherVideoAdapter();
        // 创建瀑布流布局管理器
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.crv.getRecyclerView().setLayoutManager(mLayoutManager);
        mBinding.crv.setAdapter(adapter);
        // The material refresh header is set only while the fragment has a context.
        if(getContext()!=null)
        mBinding.crv.getRefreshView().setRefreshHeader(new MaterialHeader(getContext()));
    }

    @Override
    protected void onEvent() {
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageIndex) {
                // Unlike the profile screen, refresh passes the list's own page index through.
                getData(pageIndex);
            }

            @Override
            public void load(int pageIndex) {
                getData(pageIndex);
            }
        });
        // Asks for the first page once the listener is in place.
        getData(1);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            VideoListBundleBean bean = new VideoListBundleBean();
            List<VideoBasicModel> data = this.adapter.getData();
            int page = mBinding.crv.getPage();
            MapBuilderTools.Builder builder = MapBuilderTools.getInstance();
            // The type and MINE_LIKE_COLLECT let the player screen keep paging through the same
            // liked or collected list.
            builder.setParameter("type", type + "");
            Map<String, Object> params = builder.buildMap();

            bean.setVideoList(data);
            bean.setCurrentPlayPosition(position);
            bean.setPageIndex(page);
            bean.setLoadMore(true);
            bean.setParamsMap(params);
            bean.setUrlPath(VideoRequestAPI.MINE_LIKE_COLLECT);
            Bundle bundle = new Bundle();
            bundle.putSerializable("videBundleBean", bean);
            routeActivity("/video/VideoRecycleListActivity", bundle);
        });
    }

    private void getData(int pageIndex) {
        // Does nothing while there is no presenter.
        if (mPresenter != null)
            mPresenter.getDataList(pageIndex, type);
    }

    @Override
    protected OtherVideoListPresenter setPresenter() {
        return new OtherVideoListPresenter();
    }

    @Override
    public void setDataList(List<VideoBasicModel> datas) {
        mBinding.crv.finishRefresh(datas);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crv.addDataError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        if (event.getType() == MessageEvent.LIKE_REFRESH) {
            showLikeData(event);
        }
        // Type COLLECTION_REFRESH carries a work id as content. Data 1 removes that work; any other value keeps
        // it. If the work is not listed, the list reloads from page 1 so it can appear.
        if (event.getType() == MessageEvent.COLLECTION_REFRESH) {
            // Unboxes the data, so it must be an Integer.
            int isCollect = (int) event.getData();
            boolean found = false;
            for (int i = 0; i < adapter.getData().size(); i++) {
                VideoBasicModel model = adapter.getData().get(i);
                if (model.getId().equals(event.getContent())) {
                    if (isCollect == 1)
                        adapter.removeAt(i);
                    found = true;
                    break;
                }
            }
            // the work is not in the list, reload it
            if (!found) {
                mBinding.crv.iniRefresh(1);
                getData(1);
            }
        }
        // Type LOGIN_OUT empties the list and resets paging without requesting new data.
        if (event.getType() == MessageEvent.LOGIN_OUT) {
            mBinding.crv.iniRefresh(1);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // Removes the first work whose id matches the String in the event data.
        if (event.getType() == MessageEvent.DELETE_VIDEO & adapter != null) {
            String workId = (String) event.getData();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getId().equals(workId)) {
                    adapter.removeAt(i);
                    break;
                }
            }
        }
        if (event.getType() == MessageEvent.SHARE_NUM)
            shareNum(event);
    }

    private void shareNum(MessageEvent event) {
        String workId = (String) event.getData();
        // Only the first matching work gets the new count.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId().equals(workId)) {
                adapter.getData().get(i).setShareNum(BigDecimalUtils.getBigDecimal(event.getContent()).intValue());
                break;
            }

        }
    }

    /**
     * Updates the first matching work's like flag and count from the numeric pass string, redraws
     * it and returns. If no work matches, the grid reloads from page 1 so a newly liked work can
     * appear.
     */
    private void showLikeData(MessageEvent event) {
        int isLike = (int) event.getData();
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoBasicModel model = adapter.getData().get(i);
            if (model.getId().equals(event.getContent())) {
                model.setIsLike(isLike);
                model.setLikeNum(Integer.valueOf(event.getPass()));
                adapter.notifyItemChanged(i);
                return;
            }
        }
        mBinding.crv.iniRefresh(1);
        getData(1);
    }

    /**
     * Reloads from page 1 when called from outside, and returns early when the view binding has
     * not been created yet.
     */
    public void refresh() {
        if (mBinding == null || mBinding.crv == null)
            return;
        mBinding.crv.iniRefresh(1);
        getData(1);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }
}
