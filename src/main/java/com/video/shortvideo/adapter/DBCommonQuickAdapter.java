/*
 * Base for data-binding list adapters that adds whole-list replace and append helpers, a tracked
 * current position, and a one-second guard against repeated taps on that position. setOnItemClick
 * checks curPos and the shared click timestamp before passing a tap on.
 */
package com.video.shortvideo.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class DBCommonQuickAdapter<T, DH extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DH>> {
    /**
     * -1 means no row is current, so no position matches and no tap is throttled.
     */
    public int curPos = -1;


    public DBCommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DBCommonQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }


    public void addNewData(List<T> data) {
        // The backing list is cleared first, so a null argument leaves the adapter empty instead
        // of keeping the old rows.
        getData().clear();
        if (null == data) {
            addData(new ArrayList<>());
        } else {
            addData(data);
        }
    }

    //加载更多
    public void refreshData(List<T> data) {
        if (null == data) {
            return;
        }
        addData(data);
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
        notifyDataSetChanged();
    }


    /**
     * Shared by every instance and subclass, so a guarded tap in one list also delays guarded taps
     * in another.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        synchronized (DBCommonQuickAdapter.class) {
            long currentTime = System.currentTimeMillis();
            // Example: a tap 400 ms after the last recorded one returns true and keeps the old
            // timestamp; a tap 1200 ms after it returns false and records the new time.
            if ((currentTime - lastClickTime) >= 1000) {
                lastClickTime = currentTime;
                return false;
            }
        }
        return true;
    }

    /**
     * 解决多次点击同个条目问题
     */
    @Override
    public void setOnItemClick(View v, int position) {
        // Only taps on the current position are throttled; taps on other positions always pass
        // through and never update lastClickTime.
        if (position == this.curPos) {
            if (isFastClick()) {
                return;
            }
        }

        super.setOnItemClick(v, position);
    }
}
