/*
 * Base adapter for list screens built on BaseQuickAdapter: it tracks a selected row in curPos and
 * drops repeat taps on that row that arrive within a second of the last accepted one.
 */
package com.ixvera.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private static long lastClickTime;
    public int curPos = -1;

    /**
     * The static lastClickTime is shared by every adapter instance: a click at 5000 ms is
     * accepted, one at 5600 ms reports fast, and one at 6000 ms is accepted again.
     */
    public static boolean isFastClick() {
        synchronized (CommonQuickAdapter.class) {
            long time = System.currentTimeMillis();
            if (time - lastClickTime >= 1000) {
                lastClickTime = time;
                return false;
            }
            return true;
        }
    }

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }


    public void addNewData(List<T> mData) {
        getData().clear();
        addData(mData);
    }

    public void refreshData(List<T> list) {
        if (null == list) {
            return;
        }
        addData(list);
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClick(@NonNull View v, int position) {
        // Because of short-circuiting, taps on other rows are neither throttled nor reset the
        // timer.
        if (position == curPos && isFastClick()) {
            return;
        }
        super.setOnItemClick(v, position);
    }

}
