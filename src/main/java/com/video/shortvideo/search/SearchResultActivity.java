/*
 * Shows search results for a keyword in a two-column staggered grid. Once every result is loaded,
 * or there are none, it also fills a second "like" grid from the same presenter call made without
 * a keyword. The keyword arrives as the "key" extra from toIntent and can be replaced in place by
 * the keyboard send action or a suggestion tap. Each of those appends to the stored
 * "search_history" JSON and restarts paging through refreshData. The fields page, likePage and
 * isLoadLike together decide which list a pull-up load and each setData response feed. Typing runs
 * a 600 ms debounced suggestion lookup, and tapping a video either posts a login event or routes
 * to a video list screen.
 */
package com.video.shortvideo.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.utils.MapBuilderTools;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ActivitySearchResultBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.video.shortvideo.adapter.HomeAdapter;
import com.video.shortvideo.adapter.SearchWordAdapter;
import com.video.shortvideo.bean.HistoryBean;
import com.video.shortvideo.bean.SearchWordBean;
import com.video.shortvideo.interfaces.ISearchResultView;
import com.video.shortvideo.presenter.SearchResultPresenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseBindingActivity<SearchResultPresenter, ActivitySearchResultBinding> implements ISearchResultView, OnRefreshLoadMoreListener {
    /**
     * homeAdapter backs the result grid crv, and likeAdapter backs the rcvLike grid.
     */
    HomeAdapter homeAdapter, likeAdapter;
    /**
     * Loaded from preferences once. Additions are appended here and the whole list is written
     * back, so a repeated keyword is stored as a separate entry.
     */
    List<HistoryBean> history;
    String key;
    /**
     * Stays false while result pages are loading. setData sets it to true once the result adapter
     * holds totle items, and from then on load-more pages go to the like list.
     */
    boolean isLoadLike;
    /**
     * One-based page counters for the two lists; refreshData resets both to 1.
     */
    int page = 1, likePage = 1;
    private Runnable inputFinishChecker;
    private Handler handler = new Handler();

    /**
     * Starts this screen with the keyword as the "key" extra, which onInitView reads back.
     */
    public static void toIntent(Context context, String key){
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("key",key);
        context.startActivity(intent);
    }
    @Override
    public SearchResultPresenter setPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onInitView() {
        // A null from the helper is replaced by an empty list, so the later history.add calls
        // always have a list to add to.
        history = JSONUtils.getListFormObj(SPStaticUtils.getString("search_history"), HistoryBean.class);
        if(history==null) {
            history = new ArrayList<>();
        }
        key = getIntent().getStringExtra("key");
        mBinding.etSearch.setText(key);
        homeAdapter = new HomeAdapter();
        // initRecyclerView runs next and sets new layout managers and adapters on both grids. The
        // scroll listeners added here stay attached.
        initStaggeredGrid(mBinding.crv);
        initStaggeredGrid(mBinding.rcvLike);
        initRecyclerView();
        // The first result page is requested right away.
        refreshData();

    }
    private void initStaggeredGrid(RecyclerView rcv){
        try {
            homeAdapter = new HomeAdapter();
            // Two vertical spans. GAP_HANDLING_NONE stops the manager from moving items between
            // spans on its own.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            rcv.setAnimation(null);
            rcv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // The non-public checkForGaps method is looked up once by reflection. If anything in
            // this block throws, the outer catch only logs, and the remaining setup, including the
            // scroll listener, is skipped.
            Method checkForGaps = StaggeredGridLayoutManager.class.getDeclaredMethod("checkForGaps");
            checkForGaps.setAccessible(true);
            rcv.setLayoutManager(staggeredGridLayoutManager);
            rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // On each scroll, the gap check runs through reflection and span
                        // assignments are invalidated so items are laid out into spans again.
                        // Reflection failures are logged and otherwise ignored.
                        checkForGaps.invoke(rcv.getLayoutManager());
                        ((StaggeredGridLayoutManager) rcv.getLayoutManager()).invalidateSpanAssignments();
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        Log.i("===","onScrolled: 报错");
                    }
                }
            });
            mBinding.crv.setAdapter(homeAdapter);
        }catch (Exception e){
            Log.i("===","onScrolled: 报错");
        }
    }
    private void initRecyclerView() {
        //瀑布流交错布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.crv.setLayoutManager(staggeredGridLayoutManager);
        mBinding.crv.setAdapter(homeAdapter);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        likeAdapter = new HomeAdapter();
        mBinding.rcvLike.setLayoutManager(layoutManager);
        mBinding.rcvLike.setAdapter(likeAdapter);
        // The suggestion list is set up last, after both grids.
        initSearchAdapter();
    }

    private SearchWordAdapter searchWordAdapter;
    private void initSearchAdapter() {
        searchWordAdapter = new SearchWordAdapter();
        searchWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The watcher is detached while the box text is set from code, so that setText
                // does not schedule another suggestion lookup. It is reattached at the end of the
                // handler.
                mBinding.etSearch.removeTextChangedListener(tagWatcher);

                SearchWordBean item = searchWordAdapter.getData().get(position);
                String searchWord = item.getSearchName();

                mBinding.etSearch.setText(searchWord);
                // Unlike the entry screen, a tap stays on this screen: it updates the local and
                // stored history, reruns the search with the tapped word as key, and hides the
                // suggestions.
                history.add(new HistoryBean(searchWord));
                SPStaticUtils.put("search_history", GsonUtils.toJson(history));
                key = searchWord;
                refreshData();
                mBinding.recycleSearch.setVisibility(View.GONE);

                mBinding.etSearch.addTextChangedListener(tagWatcher);

            }
        });
        mBinding.recycleSearch.setAdapter(searchWordAdapter);
        // Pages suggestions by re-querying the current trimmed text for the requested page,
        // skipping blank text; refresh does nothing.
        mBinding.recycleSearch.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void load(int page) {
                String strKey = mBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(strKey)) {
                    mPresenter.getSearchWord(page, strKey);
                }
            }

            @Override
            public void refresh(int page) {

            }
        });
    }

    @Override
    protected void onEvent() {
        click(mBinding.back, view -> finish());
        // The smart refresh layout calls onRefresh on pull-down and onLoadMore on pull-up.
        mBinding.smart.setOnRefreshLoadMoreListener(this);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A user who is not logged in is not sent to playback; instead a LOGIN message
                // event is posted on the default EventBus.
                if(!AccountManger.getInstance().isLogin())EventBus.getDefault().post(new MessageEvent<>(MessageEvent.LOGIN));
                else{
                    // Passes the player the whole loaded result list, the tapped position and the
                    // current page, with load more enabled against URL_HOME_DATA. The keyword is
                    // added as the "search" parameter. The bundle key "videBundleBean" and the
                    // route string must match what the receiving screen reads.
                    VideoListBundleBean bundleBean = new VideoListBundleBean();
                    List<VideoBasicModel> videoBasicModels = homeAdapter.getData();
                    MapBuilderTools.Builder builder = MapBuilderTools.getInstance();
                    if (!TextUtils.isEmpty(key)) {
                        builder.setParameter("search",key);
                    }
                    Map<String, Object> map = builder.buildMap();
                    bundleBean.setVideoList(videoBasicModels);
                    bundleBean.setCurrentPlayPosition(position);
                    bundleBean.setPageIndex(page);
                    bundleBean.setLoadMore(true);
                    bundleBean.setParamsMap(map);
                    bundleBean.setUrlPath(BaseRequestApi.URL_HOME_DATA);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("videBundleBean", bundleBean);
                    routeActivity("/video/VideoRecycleListActivity", bundle);
                }
            }
        });
        likeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same login check as for the result grid.
                if(!AccountManger.getInstance().isLogin())EventBus.getDefault().post(new MessageEvent<>(MessageEvent.LOGIN));
                else{
                    VideoListBundleBean bundleBean = new VideoListBundleBean();
                    List<VideoBasicModel> videoBasicModels = likeAdapter.getData();

                    MapBuilderTools.Builder builder = MapBuilderTools.getInstance();
                    // The like list passes likePage and, only when a keyword is set, an "isTop"
                    // parameter of "1" instead of the search term.
                    if (!TextUtils.isEmpty(key)) {
                        builder.setParameter("isTop","1");
                    }
                    Map<String, Object> map = builder.buildMap();
                    bundleBean.setVideoList(videoBasicModels);
                    bundleBean.setCurrentPlayPosition(position);
                    bundleBean.setPageIndex(likePage);
                    bundleBean.setLoadMore(true);
                    bundleBean.setParamsMap(map);
                    bundleBean.setUrlPath(BaseRequestApi.URL_HOME_DATA);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("videBundleBean", bundleBean);
                    routeActivity("/video/VideoRecycleListActivity", bundle);
                }
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Here the send action submits, not search. Blank text shows a toast, and every
                // path returns true.
                if(actionId==EditorInfo.IME_ACTION_SEND){
                    String keyword = mBinding.etSearch.getText().toString().trim();
                    if(TextUtils.isEmpty(keyword)){
                        ToastUtils.showShort("请输入查询内容");
                        return true;
                    }
                    // Appends to the history and saves it, then replaces key and restarts both
                    // page counters through refreshData.
                    history.add(new HistoryBean(keyword));
                    SPStaticUtils.put("search_history", GsonUtils.toJson(history));
                    key = keyword;
                    refreshData();
                }
                return true;
            }
        });
        mBinding.etSearch.addTextChangedListener(tagWatcher);
    }
    private TextWatcher tagWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            handler.removeCallbacks(inputFinishChecker);
            // Unlike the entry screen, the text is not trimmed, so a query made only of spaces is
            // sent as typed instead of hiding the list.
            inputFinishChecker = () -> performNetworkRequest(charSequence.toString());
            handler.postDelayed(inputFinishChecker, 600);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Asks for page 1 only; empty text hides the suggestion list.
     */
    private void performNetworkRequest(String query) {
        if (!TextUtils.isEmpty(query)){
            mPresenter.getSearchWord(1,query);
        }else{
            mBinding.recycleSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSearchWordSuccess(List<SearchWordBean> list) {
        // Fills and shows the suggestion list, and passes the box's current trimmed text to the
        // adapter.
        mBinding.recycleSearch.finishRefresh(list);
        mBinding.recycleSearch.setVisibility(View.VISIBLE);
        searchWordAdapter.setSearchWord(mBinding.etSearch.getText().toString().trim());
    }

    @Override
    public void getSearchWordError() {
        mBinding.recycleSearch.addDataError();
        mBinding.recycleSearch.setVisibility(View.GONE);
    }

    private void getData(){
        // The result query uses the current keyword; the false flag separates it from the like
        // query.
        mPresenter.getListData(page,key,false);
    }

    private void getLikeData(){
        // The like query passes an empty keyword and true. Its response also arrives in setData,
        // which routes it by isLoadLike.
        mPresenter.getListData(likePage,"",true);
    }
    private void reFreshView(List<VideoBasicModel> videoBasicModels){
        // The like list is cleared on every first result page, so a new search starts it empty.
        likeAdapter.getData().clear();
        likeAdapter.notifyDataSetChanged();
        // With zero results, the empty notice and the like section are shown. Otherwise both like
        // views are hidden, and the empty notice is hidden if it is showing.
        if(videoBasicModels.size()==0){//没有符合的搜搜
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.llLike.setVisibility(View.VISIBLE);
            mBinding.rcvLike.setVisibility(View.VISIBLE);
        }else{
            mBinding.llLike.setVisibility(View.GONE);
            mBinding.rcvLike.setVisibility(View.GONE);
            if(mBinding.llEmpty.getVisibility()==View.VISIBLE){
                mBinding.llEmpty.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pull-up continues whichever list is active. For example, with isLoadLike false and page
        // 2, page becomes 3 and results page 3 is requested.
        if(!isLoadLike){
            page++;
            getData();
        }else{
            likePage++;
            getLikeData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down always restarts from result page 1, even while the like list is being paged.
        refreshData();
    }
    private void refreshData(){
        page = 1;
        likePage = 1;
        // Resetting isLoadLike makes the next setData count as a result page.
        isLoadLike = false;
        getData();
    }
    @Override
    public void setData(int totle,List<VideoBasicModel> videoBasicModelList) {
        // Both indicators are stopped, whichever gesture started the request.
        mBinding.smart.finishLoadMore();
        mBinding.smart.finishRefresh();
        List<VideoBasicModel> pageList = new ArrayList<>();
        // A page without records arrives as null.
        if (videoBasicModelList != null) {
            pageList.addAll(videoBasicModelList);
        }
        if(isLoadLike) {
            likeAdapter.addData(pageList);
        }else {
            // Page 1 replaces the grid contents and updates the empty and like views; later pages
            // append.
            if (page == 1) {
                homeAdapter.addNewData(pageList);
                reFreshView(pageList);
            } else homeAdapter.addData(pageList);
        }
        if(!isLoadLike){
            // The switch happens when the adapter size equals totle exactly. Example: with totle
            // 25 and pages of 10, 10 and 5, the adapter holds 25 after page 3, so isLoadLike turns
            // true and like page 1 is requested at once. With totle 0 and an empty first page, 0
            // equals 0, so the like list loads right after the empty state appears.
            isLoadLike = homeAdapter.getData().size()==totle;
            if(isLoadLike)getLikeData();
        }
    }

}
