/*
 * Base screen class that, in onCreate, sets up a translucent status bar, title-bar padding and
 * ARouter field injection. It then offers helpers for subclasses: title setup on shared view ids,
 * dialogs with fixed colours, long toasts, and launches by class, action, web page or ARouter
 * path. Every Intent-based launch is skipped while the activity is finishing and uses
 * FLAG_ACTIVITY_SINGLE_TOP. onDestroy cancels CallServer requests signed with mActivity before the
 * base teardown runs.
 */
package com.ixvera.cruise.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.noHttp.CallServer;

import org.greenrobot.eventbus.Subscribe;

/**
 * describe : Activity基类
 */
public abstract class BaseActivity extends QuickActivity {
    /**
     * Read only once, inside onCreate, so initStatusBar changes the status bar only if it runs
     * before this class's onCreate reaches translucentStatusBar.
     */
    private boolean isStatusBar = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucentStatusBar(this, true, isStatusBar);
        // Padding is applied only if a view with id rl_status_bar can be found once super.onCreate
        // has returned; otherwise this step is skipped.
        RelativeLayout statusBarView = findViewById(R.id.rl_status_bar);
        if (statusBarView != null) {
            StatusBarUtils.setTitleBarPadding(this, statusBarView);
        }

        // ARouter fills @Autowired fields here, after super.onCreate has returned, so those fields
        // are still unset inside anything super.onCreate calls.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initPUserInfo() {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    protected void initStatusBar(boolean whiteBg) {
        isStatusBar = whiteBg;
    }

    protected void initTitle(String titleName) {
        TextView titleView = findViewById(R.id.center_title);
        if (titleView != null) {
            titleView.setText(titleName);
        }
        // When present, tapping rl_back finishes the activity; layouts lacking either id are
        // tolerated.
        RelativeLayout rl_back = findViewById(R.id.rl_back);
        if (rl_back != null) {
            rl_back.setOnClickListener(v -> finish());
        }
    }

    protected void initRightTextTitle(String title) {
        TextView tv_right = findViewById(R.id.right_title);
        // A null or empty title leaves right_title untouched, including its visibility; otherwise
        // the title is shown in white at 16sp.
        if (tv_right != null && !TextUtils.isEmpty(title)) {
            tv_right.setText(title);
            tv_right.setTextColor(Color.parseColor("#FFFFFF"));
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {

        // Cancels CallServer requests signed with mActivity, and does so before super.onDestroy
        // runs.
        CallServer.getRequestInstance().cancelBySign(mActivity);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The boolean passed on is whether title is non-empty, so a null or "" title gives false; this
     * overload lets the caller choose the title colour, while the next fixes it to gray_98.
     */
    protected void showTwoDialog(String title, String cotent, int titleColor, String left, String right, IDialogListener listener) {
        showTwoBtnDialog(title, cotent, left, right, R.color.black, R.color.main_color, 0, 0, R.color.black, titleColor, !TextUtils.isEmpty(title), listener, null);
    }

    protected void showTwoDialog(String title, String cotent, String left, String right, IDialogListener listener) {
        showTwoBtnDialog(title, cotent, left, right, R.color.black, R.color.main_color, 0, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), listener, null);
    }

    protected void showOneDialog(String title, String cotent, String content, boolean isCancel, IOneDialogListener listener) {
        showOneBtnDialog(title, cotent, content, R.color.black, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), isCancel, listener);
    }

    @Subscribe
    public void onMainEvent(String json) {

    }

    public void showToast(String message) {
        ToastUtils.showCustom(this, message, Toast.LENGTH_LONG);
    }

    protected void openActivity(Class<?> pClass) {
        if (!isFinishing()) {
            openActivity(pClass, null);
        }
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
            // setFlags replaces any flags already on the Intent; SINGLE_TOP makes Android reuse
            // the target if it is already on top of the task, delivering the Intent to its
            // onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }


    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        if (!isFinishing()) {
            openActivityForResult(pClass, null, requestCode);
        }
    }

    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivityForResult(intent, requestCode);
        }
    }

    protected void openActivity(String pAction) {
        if (!isFinishing()) {
            openActivity(pAction, null);
        }
    }

    protected void openActivity(String pAction, Bundle pBundle) {
        if (!isFinishing()) {
            // Implicit Intent: Android resolves the action string to a component, and
            // startActivity throws ActivityNotFoundException if nothing matches.
            Intent intent = new Intent(pAction);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    /**
     * 跳转h5
     */
    public void openWebActivity(String title, String url) {
        if (!isFinishing()) {
            // The title and the URL travel as the extras "title" and "link".
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("link", url);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 路由跳转
     */
    public void routeActivity(String path) {
        // Navigation goes through ARouter's path table rather than a class reference; the bundle
        // overload below adds its extras with with().
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 路由跳转
     */
    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path)
                .with(bundle)
                .navigation();
    }
}
