/*
 * Fragment counterpart of the activity base. It opts into EventBus, shows a two-button dialog and
 * long toasts, pads a top bar below the status bar, and launches screens by class, action or
 * ARouter path. The launch helpers dereference getActivity() directly, so they require the
 * fragment to be attached, and they skip launching while the host activity is finishing. onDestroy
 * cancels CallServer requests signed with this fragment.
 */
package com.ixvera.cruise.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.ui.QuickFragment;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.noHttp.CallServer;

import org.greenrobot.eventbus.Subscribe;

/**
 * describe : Fragment基类
 */
public abstract class BaseFragment extends QuickFragment {
    @Override
    protected void initPUserInfo() {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(String json) {

    }

    protected void showTwoDialog(String title, String cotent, String left, String right, QuickActivity.IDialogListener listener) {
        showTwoBtnDialog(title, cotent, left, right, R.color.black, R.color.main_color, 0, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), listener, null);
    }

    public void showToast(String message) {
        ToastUtils.showCustom(getActivity(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike the activity, cancellation here runs after super.onDestroy and uses the fragment
        // itself as the sign.
        CallServer.getRequestInstance().cancelBySign(this);
    }


    /**
     * Toolbar添加全透顶部边距
     */
    public void addTopMargin(LinearLayout linTop) {
        // Replaces the view's layout params outright with width MATCH_PARENT and height
        // WRAP_CONTENT, so earlier margins are dropped. The top margin is the status-bar height
        // plus 10 pixels, so a 72px status bar gives 82.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        layoutParams.topMargin = statusHeight + 10;
        linTop.setLayoutParams(layoutParams);
    }

    public void addTopMargin(RelativeLayout llTopContain) {
        // This overload also builds LinearLayout.LayoutParams, so the RelativeLayout passed in is
        // expected to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        layoutParams.topMargin = statusHeight + 10;
        llTopContain.setLayoutParams(layoutParams);
    }

    /**
     * 路由跳转
     */
    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 路由跳转
     */
    public void routeActivity(String path, Bundle bundle) {
        // with(bundle) copies the bundle's extras onto the ARouter postcard before navigating.
        ARouter.getInstance().build(path)
                .with(bundle)
                .navigation();
    }

    protected void openActivity(Class<?> pClass) {
        if (!getActivity().isFinishing()) {
            openActivity(pClass, null);
        }
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }


    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        if (!getActivity().isFinishing()) {
            openActivityForResult(pClass, null, requestCode);
        }
    }

    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            // Started through the fragment, so the result reaches this fragment's onActivityResult
            // with the same requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    protected void openActivity(String pAction) {
        if (!getActivity().isFinishing()) {
            openActivity(pAction, null);
        }
    }

    protected void openActivity(String pAction, Bundle pBundle) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(pAction);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }
}
