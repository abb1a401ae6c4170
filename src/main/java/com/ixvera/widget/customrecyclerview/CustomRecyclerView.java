/*
 * Wraps a RecyclerView and a refresh layout into one paged list whose paging state lives in the
 * base class: getPage supplies the current page and finishPage or finishError ends each load. The
 * constructor inflates the layout into this view and passes the refresh view to initRefreshLayout.
 * setAdapter must install the adapter and its empty view before answers arrive. Each answer is
 * then routed by finishRefresh or addDataError according to the current page.
 */
package com.ixvera.widget.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.widget.R;
import com.ixvera.widget.utils.LoadDataLayout;

import java.util.List;

/**
 * A paged list: a RecyclerView (vertical list unless the caller sets another layout manager) in
 * a SmartRefreshLayout. Each answer goes to finishRefresh: page 1 replaces the items, later pages
 * are appended. An empty list shows "暂无数据", a failed first page "加载失败，点击重试".
 */
public class CustomRecyclerView extends BaseCustomRecyclerView {
    /**
     * Set up in the constructor with a vertical LinearLayoutManager; getRecyclerView hands it out
     * so callers can replace the layout manager or add decorations.
     */
    private final RecyclerView recyclerView;
    /**
     * Null until setAdapter runs; finishRefresh and addDataError test it to recognise a page that
     * has not shown its list yet.
     */
    private BaseQuickAdapter adapter;
    private LoadDataLayout emptyView;
    /**
     * Built together with emptyView in setAdapter, so it is non-null exactly when adapter is.
     */
    private LoadDataLayoutUtils emptyUtils;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach set to true makes the layout's views children of this view, so the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.widget_custom_recycler_view, this, true);
        recyclerView = findViewById(R.id.widget_crv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        initRefreshLayout(findViewById(R.id.widget_crv_refresh));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The adapter's empty view shows "加载中..." until the first answer.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Each call builds a fresh empty view, full width and 200 dp high, so calling setAdapter
        // again starts over in the loading state.
        emptyView = new LoadDataLayout(getContext());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200)));
        emptyView.setStatus(LoadDataLayout.LOADING);
        // A tap on the error state puts the view back to loading and calls autoRefresh on the
        // refresh view, which begins a new load.
        emptyUtils = new LoadDataLayoutUtils(emptyView, (v, status) -> {
            emptyView.setStatus(LoadDataLayout.LOADING);
            getRefreshView().autoRefresh();
        });
        adapter.setEmptyView(emptyView);
    }

    @SuppressWarnings("unchecked")
    public void finishRefresh(List list) {
        // A null list and an empty list both count as no data; an empty third page, for example,
        // leaves the rows of the first two pages in place.
        boolean hasData = list != null && !list.isEmpty();
        if (adapter == null) { // a lazy page not shown yet: its own first load follows
            finishPage(hasData);
            return;
        }
        // Page 1 or lower replaces the rows, so an empty answer clears the old ones and the empty
        // text appears; later pages only append, and only when they bring rows.
        if (getPage() <= 1) {
            adapter.setList(list);
            if (!hasData) {
                emptyUtils.showEmpty("");
            }
        } else if (hasData) {
            adapter.addData(list);
        }
        // finishPage is told whether this page had rows on every path, including the one with no
        // adapter.
        finishPage(hasData);
    }

    public void addDataError() {
        // The error state appears only when nothing is on screen: a failed page 2 keeps the rows
        // already loaded and only ends the load.
        if (getPage() <= 1 && adapter != null && adapter.getData().isEmpty()) {
            emptyUtils.showError();
        }
        finishError();
    }
}
