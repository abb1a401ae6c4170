/*
 * Base dialog that builds its content in the constructor. It inflates the subclass's getLayoutId
 * layout, binds ButterKnife fields to it, sets it as content, calls initView, then centres the
 * window at full width. Both constructors follow this order; the first uses NormalDialogStyle and
 * the second a caller-given theme.
 */
package com.ixvera.cruise.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

public abstract class BaseDialog extends Dialog {
    protected View view;
    public Activity mActivity;

    public BaseDialog(Activity activity) {
        super(activity, R.style.NormalDialogStyle);
        mActivity = activity;
        // getLayoutId and initView run from inside this constructor, before a subclass's own field
        // initialisers, so they must not rely on those fields.
        view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        setContentView(view);
        initView();
        setWindow(Gravity.CENTER);
    }

    public BaseDialog(Activity activity, int theme) {
        super(activity, theme);
        mActivity = activity;
        view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view); // 初始化ButterKnife
        setContentView(view);
        initView();
        setWindow(Gravity.CENTER); // 设置窗口居中
    }

    public void setWindow(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满
            window.setAttributes(params);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
