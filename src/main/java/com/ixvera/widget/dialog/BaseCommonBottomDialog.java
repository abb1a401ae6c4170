/*
 * Turns BaseBindingDialog into a bottom sheet by overriding its gravity and dim hooks and by
 * changing its defaults in the constructor.
 */
package com.ixvera.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A BaseBindingDialog shown as a bottom sheet: at the screen's bottom, the screen behind dimmed,
 * closed by a tap outside, and pushed up by the keyboard.
 */
public abstract class BaseCommonBottomDialog<B extends ViewDataBinding> extends BaseBindingDialog<B> {

    public BaseCommonBottomDialog(@NonNull Context context) {
        super(context);
        // Runs after the base constructor turned outside taps off, so this setting wins; it also
        // lets Back close the sheet.
        setOpenBackgroundClick(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isShowBackground() {
        return true;
    }
}
