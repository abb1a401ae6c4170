/*
 * Base Activity that fixes the start-up order for subclasses and supplies toast and AlertDialog
 * helpers. onCreate reads Intent extras before any layout exists, so getIntentData must not touch
 * views. Views bound by ButterKnife are ready only from initPUserInfo onward. onDestroy undoes the
 * EventBus registration and the ButterKnife binding made in onCreate. The static twoBtnDialog and
 * its colour and background helpers are shared with QuickFragment.
 */
package com.ixvera.base.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity 基础：取传入数据 → 设置布局并 ButterKnife 绑定 → 注册 EventBus → initPUserInfo → initViewsAndEvents
 */
public abstract class QuickActivity extends AppCompatActivity {
    /**
     * Points to this Activity, for subclasses and inner classes that need it as a context.
     */
    protected AppCompatActivity mActivity;
    /**
     * Stays null when getContentViewLayoutID returns 0, because binding never happens then.
     */
    private Unbinder unbinder;

    /**
     * 两个按钮的对话框
     */
    public interface IDialogListener {
        void rightClick();

        void leftClick();
    }

    /**
     * 一个按钮的对话框
     */
    public interface IOneDialogListener {
        void onClick();
    }

    /**
     * Layout resource to inflate; 0 skips both setContentView and the ButterKnife binding, and the
     * subclass then sets its own content.
     */
    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    /**
     * Called on every creation, even without extras, and always after getBundleData.
     */
    protected abstract void getIntentData(Intent intent);

    protected abstract void initPUserInfo();

    protected abstract boolean isUseEventBus();

    /**
     * 有 extras 时在 getIntentData 之前调用
     */
    protected void getBundleData(Bundle bundle) {
    }

    /**
     * 返回 true 时状态栏透明、内容延伸到状态栏下
     */
    protected boolean setStatusBarTrans() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleData(extras);
        }
        getIntentData(getIntent());
        if (setStatusBarTrans()) {
            // Always uses a fully transparent background and light status bar icons (darkFont
            // false).
            StatusBarUtils.translucentStatusBar(this, true, false);
        }
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
            unbinder = ButterKnife.bind(this);
        }
        // The isRegistered guard prevents a second registration, which EventBus rejects with an
        // exception.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPUserInfo();
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        // Unregisters whenever the Activity is registered, whatever isUseEventBus returns, and
        // does so before super.onDestroy so no events arrive during teardown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared after unbinding so a repeated call does not unbind twice.
            unbinder = null;
        }
        super.onDestroy();
    }

    protected void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * 两个按钮的对话框。颜色为 color 资源 id，背景为 drawable 资源 id，0 表示默认。
     */
    public AlertDialog showTwoBtnDialog(String title, String content, String left, String right,
                                        int leftColor, int rightColor, int leftBg, int rightBg,
                                        int contentColor, int titleColor, boolean showTitle,
                                        IDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        return twoBtnDialog(this, title, content, left, right, leftColor, rightColor, leftBg, rightBg,
                contentColor, titleColor, showTitle, listener, dismissListener);
    }

    /**
     * 一个按钮的对话框，isCancel 为 false 时只能点按钮关闭
     */
    public AlertDialog showOneBtnDialog(String title, String content, String btnText, int btnColor, int btnBg,
                                        int contentColor, int titleColor, boolean showTitle, boolean isCancel,
                                        IOneDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (showTitle && !TextUtils.isEmpty(title)) {
            builder.setTitle(colored(this, title, titleColor));
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(colored(this, content, contentColor));
        }
        // A null or empty btnText falls back to the default label. A null listener leaves the
        // button only dismissing the dialog.
        builder.setPositiveButton(TextUtils.isEmpty(btnText) ? "确定" : btnText, (d, w) -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        // When isCancel is false, the back key and touches outside the dialog do not close it.
        builder.setCancelable(isCancel);
        AlertDialog dialog = builder.show();
        // Styling has to follow builder.show(), because AlertDialog creates its buttons only when
        // it is shown.
        styleButton(this, dialog.getButton(DialogInterface.BUTTON_POSITIVE), btnColor, btnBg);
        return dialog;
    }

    /**
     * Package-private so that QuickFragment can reuse it with its own context. left maps to the
     * negative button and right to the positive one. A null listener makes both buttons only
     * dismiss the dialog.
     */
    static AlertDialog twoBtnDialog(Context context, String title, String content, String left, String right,
                                    int leftColor, int rightColor, int leftBg, int rightBg,
                                    int contentColor, int titleColor, boolean showTitle,
                                    IDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (showTitle && !TextUtils.isEmpty(title)) {
            builder.setTitle(colored(context, title, titleColor));
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(colored(context, content, contentColor));
        }
        builder.setNegativeButton(TextUtils.isEmpty(left) ? "取消" : left, (d, w) -> {
            if (listener != null) {
                listener.leftClick();
            }
        });
        builder.setPositiveButton(TextUtils.isEmpty(right) ? "确定" : right, (d, w) -> {
            if (listener != null) {
                listener.rightClick();
            }
        });
        // The dismiss listener runs on every way of closing the dialog, including right after
        // either button's callback.
        builder.setOnDismissListener(dismissListener);
        AlertDialog dialog = builder.show();
        styleButton(context, dialog.getButton(DialogInterface.BUTTON_NEGATIVE), leftColor, leftBg);
        styleButton(context, dialog.getButton(DialogInterface.BUTTON_POSITIVE), rightColor, rightBg);
        return dialog;
    }

    /**
     * A colour of 0 returns the text unchanged and keeps the theme colour. Otherwise the colour
     * resource is resolved and applied over the whole text.
     */
    private static CharSequence colored(Context context, String text, int colorRes) {
        if (colorRes == 0) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Colour and background are applied independently, so 0 in either one leaves that property at
     * its default.
     */
    private static void styleButton(Context context, Button button, int colorRes, int bgRes) {
        if (button == null) {
            return;
        }
        if (colorRes != 0) {
            button.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        if (bgRes != 0) {
            button.setBackgroundResource(bgRes);
        }
    }
}
