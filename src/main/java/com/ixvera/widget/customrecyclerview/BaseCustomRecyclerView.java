/*
 * Base of the paging list views. A subclass passes its SmartRefreshLayout to initRefreshLayout,
 * which makes it refreshView and routes its pull and load-more callbacks to the RefreshListener;
 * setRefreshView moves those callbacks to an outer layout. The subclass reports each answer with
 * finishPage or finishError, which end the running animation on refreshView and keep page in step.
 */
package com.ixvera.widget.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Paging and pull-to-refresh of a list. page is the page last asked for: a pull asks for page 1,
 * a load-more for page + 1, and a failed load-more goes back one page. By default the view's own
 * SmartRefreshLayout drives it; setRefreshView hands that to an outer one.
 */
public abstract class BaseCustomRecyclerView extends FrameLayout {
    private SmartRefreshLayout innerRefresh;
    /**
     * The layout currently driving paging. It is null until initRefreshLayout runs, so
     * setRefreshView, iniRefresh, the finish methods and a first load from setRefreshListener all
     * need that call first.
     */
    private SmartRefreshLayout refreshView;
    private RefreshListener refreshListener;
    private int page = 1;

    public interface RefreshListener {
        void refresh(int page);

        void load(int page);
    }

    public BaseCustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called once by the subclass with its own refresh layout.
     */
    protected void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        innerRefresh = refreshLayout;
        bindRefreshView(refreshLayout);
    }

    /**
     * Lets an outer refresh layout (e.g. one around a header and this list) do the pulling; the
     * inner one is switched off.
     */
    public void setRefreshView(SmartRefreshLayout refreshView) {
        innerRefresh.setEnableRefresh(false);
        innerRefresh.setEnableLoadMore(false);
        // Clearing the inner listener keeps the inner layout from sending requests alongside the
        // outer one.
        innerRefresh.setOnRefreshLoadMoreListener(null);
        bindRefreshView(refreshView);
    }

    public SmartRefreshLayout getRefreshView() {
        return refreshView;
    }

    private void bindRefreshView(SmartRefreshLayout layout) {
        refreshView = layout;
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshListener == null) {
                    // With no listener yet, the animation is ended at once so it does not spin
                    // forever.
                    refreshLayout.finishRefresh();
                    return;
                }
                // Resets page to 1 and clears the no-more-data state before the request, so paging
                // can resume after a list that had ended.
                iniRefresh(1);
                refreshListener.refresh(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (refreshListener == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Advanced before the request. From page 3 this asks for 4; if that fails,
                // finishError brings page back to 3 and the next load-more asks for 4 again.
                page++;
                refreshListener.load(page);
            }
        });
    }

    /**
     * Sets the listener and asks for page 1 at once.
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        setRefreshListener(refreshListener, true);
    }

    /**
     * With isRefresh false the first page is left to the caller.
     */
    public void setRefreshListener(RefreshListener refreshListener, boolean isRefresh) {
        this.refreshListener = refreshListener;
        if (isRefresh) {
            // refreshView must already be bound, since iniRefresh uses it.
            iniRefresh(1);
            refreshListener.refresh(page);
        }
    }

    public int getPage() {
        return page;
    }

    /**
     * Resets paging to the given page, e.g. 1 before asking for the first page again, so its
     * answer replaces the list.
     */
    public void iniRefresh(int page) {
        this.page = page;
        refreshView.resetNoMoreData();
    }

    /**
     * Ends the running pull or load-more; a page without items ends paging.
     */
    protected void finishPage(boolean hasData) {
        // Both are ended because only one of pull or load-more is running, and nothing here
        // records which.
        refreshView.finishRefresh();
        if (hasData) {
            refreshView.finishLoadMore();
        } else {
            // Load-more stays off until iniRefresh resets the state, for example on the next pull.
            refreshView.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Ends the running pull or load-more after a failed request; a failed load-more can be
     * retried with the same page.
     */
    protected void finishError() {
        refreshView.finishRefresh(false);
        refreshView.finishLoadMore(false);
        // A failed first page stays at 1 rather than dropping to 0.
        if (page > 1) {
            page--;
        }
    }
}
