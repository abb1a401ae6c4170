/*
 * Inflates the subclass's layout in onCreateView and passes a ViewHolder over it to convertView
 * before the view is returned. outCancel is kept in a field, so setOutCancel can be called before
 * the dialog exists and still take effect in onStart. The manager from showDialog is kept so that
 * dismissDialog can cancel a show whose transaction has not run yet.
 */
package com.ixvera.network.noHttp.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 以布局 id 建立内容的 DialogFragment，子类在 convertView 里设置控件
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private boolean outCancel = true;
    private FragmentManager manager;

    protected abstract int setUpLayoutId();

    protected abstract void convertView(ViewHolder holder, BaseDialogFragment dialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setUpLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(outCancel);
            if (getDialog().getWindow() != null) {
                // 透明窗口背景，显示布局自己的圆角框
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /**
     * 点击外部是否关闭
     */
    public BaseDialogFragment setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        // Before creation there is no dialog, so the value waits for onStart to apply it.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(outCancel);
        }
        return this;
    }

    public BaseDialogFragment showDialog(FragmentManager manager) {
        this.manager = manager;
        // The current time in milliseconds serves as the tag, so dialogs shown in different
        // milliseconds get distinct tags.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    public void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        } else if (manager != null) {
            // show 的事务还没执行时，移除排在它后面
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
