package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for the XPopup library's XPopup (not served here): the builder that shows a custom popup. */
public class XPopup {
    public static class Builder {
        private boolean moveUpToKeyboard = true;

        public Builder(Context context) {
        }

        /** Whether the popup is pushed up when the soft keyboard opens. */
        public Builder moveUpToKeyboard(Boolean moveUp) {
            moveUpToKeyboard = moveUp == null || moveUp;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setMoveUpToKeyboard(moveUpToKeyboard);
            return popupView;
        }
    }
}
