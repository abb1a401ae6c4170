/*
 * Builds a dialog around a data-bound layout: subclasses name it in getLayoutId, fill it in
 * initView, and may override getGravity and isShowBackground. onCreate inflates the layout, sets
 * the content, sizes and places the window, then calls initView. Until onCreate runs, binding is
 * null.
 */
package com.ixvera.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.widget.R;

/**
 * A dialog whose content is the data-bound layout of getLayoutId. The binding exists from the
 * first show on, when initView runs (once). The window is as wide as the screen and centred.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {
    protected Context context;
    protected B binding;

    public BaseBindingDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
        // Outside taps start off, and setOpenBackgroundClick can change that.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The throwaway FrameLayout only lets the root's width and height become layout params;
        // with no parent, getLayoutParams would return null and the next lines would throw.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), new FrameLayout(getContext()), false);
        // Keeps the root's own size (e.g. a 300dp box), centred in the window.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        setContentView(binding.getRoot(), new FrameLayout.LayoutParams(params.width, params.height, Gravity.CENTER));
        Window window = getWindow();
        // The window takes the full width and gets its height from the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(getGravity());
        // Read only once, here, so changes after the first show have no effect.
        window.setDimAmount(isShowBackground() ? 0.5f : 0f);
        initView();
    }

    /**
     * Places the window; the content stays centred inside it.
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * true dims the screen behind the dialog.
     */
    public boolean isShowBackground() {
        return false;
    }

    /**
     * true lets a tap outside the dialog close it (off by default); false also keeps Back from closing it.
     */
    public void setOpenBackgroundClick(boolean open) {
        setCancelable(open);
        setCanceledOnTouchOutside(open);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
