/*
 * Screen with a two-column paged grid of viewed posts that hands off to a routed full-screen list.
 * The list view's refresh and load callbacks call FootprintPresenter.getData with the page number,
 * and results return through setData. A tap packs the loaded items, the tapped index, the current
 * page and the request path into a VideoListBundleBean. It then starts
 * "/video/VideoRecycleListActivity" with that bean in a Bundle, so the next screen can keep
 * requesting WORK_FOOTPRINT pages from where this one stopped.
 */
package com.video.shortvideo;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ActivityFootprintBinding;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.utils.MapBuilderTools;
import com.video.shortvideo.adapter.HomeAdapter;
import com.video.shortvideo.interfaces.IFootprintView;
import com.video.shortvideo.presenter.FootprintPresenter;

import java.util.List;

/**
 * 足迹: the posts I viewed, two columns, 12 a page. A tap plays the list from that post in the
 * swipe player, which keeps paging the same list.
 */
public class FootprintActivity extends BaseBindingActivity<FootprintPresenter, ActivityFootprintBinding> implements IFootprintView {
    HomeAdapter adapter;

    @Override
    public FootprintPresenter setPresenter() {
        return new FootprintPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_footprint;
    }

    @Override
    protected void onInitView() {
        initTitle("足迹");
        adapter = new HomeAdapter();
        // The staggered manager is set on the inner RecyclerView before the adapter is attached,
        // giving 2 columns that each scroll vertically.
        mBinding.crv.getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.crv.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        // Asks for page 1 at once.
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                mPresenter.getData(page);
            }

            @Override
            public void load(int page) {
                mPresenter.getData(page);
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            VideoListBundleBean bean = new VideoListBundleBean();
            bean.setVideoList(adapter.getData());
            bean.setCurrentPlayPosition(position);
            // Passes the page already loaded, so the next screen continues from the next page
            // instead of reloading page 1.
            bean.setPageIndex(mBinding.crv.getPage());
            bean.setLoadMore(true);
            // The params map comes from MapBuilderTools with nothing added, so the paging request
            // carries no extra parameters beyond what the builder gives.
            bean.setParamsMap(MapBuilderTools.getInstance().buildMap());
            bean.setUrlPath(VideoRequestAPI.WORK_FOOTPRINT);
            Bundle bundle = new Bundle();
            // The key "videBundleBean" must be spelled exactly as the receiving screen reads it.
            bundle.putSerializable("videBundleBean", bean);
            routeActivity("/video/VideoRecycleListActivity", bundle);
        });
    }

    @Override
    public void setData(List<VideoBasicModel> records) {
        mBinding.crv.finishRefresh(records);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crv.addDataError();
    }
}
