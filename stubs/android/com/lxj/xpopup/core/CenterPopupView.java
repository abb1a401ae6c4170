package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Stand-in for the XPopup library's CenterPopupView (not served here): a popup centred on the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.CENTER;
    }
}
