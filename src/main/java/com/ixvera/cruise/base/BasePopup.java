/*
 * Base popup window whose size is set from a fill-type code before its layout is inflated and
 * bound with ButterKnife. While it is shown through showAtLocation, including the bottom-anchored
 * show(), it dims the host activity's window to alpha 0.7. dismiss restores alpha 1.
 */
package com.ixvera.cruise.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * describe : PopupWindow基类
 */
public abstract class BasePopup extends PopupWindow {
    protected View view;
    public Activity mActivity;
    private int fillType = 0; // 0-全屏，1-宽度填满，2-宽度为80%，3-宽度80%高度70%，4-根据内容自适应

    public BasePopup(Activity activity, int filltype) {
        mActivity = activity;
        fillType = filltype;
        // initView reads fillType, so the field is assigned first; unlike in BaseDialog, sizing
        // happens before the getLayoutId layout is inflated.
        initView();
        view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view); // 初始化ButterKnife
        setContentView(view);
    }

    protected abstract int getLayoutId();

    private void initView() {
        setAnimationStyle(R.style.popwindow_anim_style); // 动画

        setFocusable(true); // 获取焦点
        // Types 2 and 3 use fractions of the default display in pixels: on a 1080x1920 display,
        // type 2 gives width 864, and type 3 also sets height 1344. Any code outside 0-4 behaves
        // like type 1.
        switch (fillType) {
            case 0: // 全屏
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.MATCH_PARENT);
                break;
            case 1: // 宽度填满
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case 2: // 宽度为80%
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 4 / 5);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case 3: // 宽度80%高度70%
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 4 / 5);
                setHeight(mActivity.getWindowManager().getDefaultDisplay().getHeight() * 7 / 10);
                break;
            case 4:  // 根据内容自适应
                setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            default: // 默认宽度填满
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
        }
        setOutsideTouchable(false); // outside touchable

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming happens only on this path; a popup shown with showAsDropDown is not dimmed,
        // though dismiss still sets alpha back to 1.
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = mActivity.getWindow()
                .getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 底部显示
     */
    public void show() {
        // Anchors to the activity's decor view at the bottom edge with no offset, going through
        // the dimming override above.
        this.showAtLocation(mActivity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }
}
