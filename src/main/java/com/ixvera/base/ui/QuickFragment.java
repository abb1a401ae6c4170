/*
 * Base Fragment that inflates and binds a layout, runs initPUserInfo and initViewsAndEvents in
 * onViewCreated, and calls lazyInit once on the first onResume while the fragment is not hidden.
 * The EventBus registration spans onCreate to onDestroy and so outlives the view. The ButterKnife
 * binding and rootView are released in onDestroyView. onViewCreated resets lazyLoaded, so a view
 * recreated after a back-stack return runs lazyInit again.
 */
package com.ixvera.base.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基础：加载布局并 ButterKnife 绑定 → initPUserInfo → initViewsAndEvents；首次显示时 lazyInit
 */
public abstract class QuickFragment extends Fragment {
    private Unbinder unbinder;
    private View rootView;
    /**
     * Saved state from the latest onViewCreated, kept for lazyInit, which runs later.
     */
    private Bundle savedState;
    private boolean lazyLoaded;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View rootView, Bundle savedInstanceState);

    /**
     * 第一次可见（onResume）时调用一次，用于延迟加载数据
     */
    public abstract void lazyInit(View rootView, Bundle savedInstanceState);

    protected abstract void initPUserInfo();

    protected abstract boolean isUseEventBus();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentViewLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        lazyLoaded = false;
        initPUserInfo();
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden at this point waits for a later onResume, since show() alone
        // does not call onResume. A null rootView means no view exists yet.
        if (!lazyLoaded && !isHidden() && rootView != null) {
            lazyLoaded = true;
            lazyInit(rootView, savedState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Nulling rootView blocks lazyInit between onDestroyView and the next onCreateView.
        rootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void toast(String msg) {
        // getContext is null after the fragment is detached; ToastUtils then returns without
        // showing anything.
        ToastUtils.show(getContext(), msg);
    }

    /**
     * 两个按钮的对话框，参数同 QuickActivity.showTwoBtnDialog
     */
    public AlertDialog showTwoBtnDialog(String title, String content, String left, String right,
                                        int leftColor, int rightColor, int leftBg, int rightBg,
                                        int contentColor, int titleColor, boolean showTitle,
                                        QuickActivity.IDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return QuickActivity.twoBtnDialog(requireContext(), title, content, left, right, leftColor, rightColor,
                leftBg, rightBg, contentColor, titleColor, showTitle, listener, dismissListener);
    }
}
