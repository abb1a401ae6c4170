/*
 * Wraps one LoadDataLayout so callers switch between content, empty and error states by name; the
 * reload listener is attached once in the constructor and stays on the layout.
 */
package com.ixvera.widget.customrecyclerview;

import com.ixvera.widget.utils.LoadDataLayout;

/**
 * Switches a LoadDataLayout between its states; the listener is called when the error state is
 * tapped.
 */
public class LoadDataLayoutUtils {
    private final LoadDataLayout layout;

    public LoadDataLayoutUtils(LoadDataLayout layout, LoadDataLayout.OnReloadListener listener) {
        this.layout = layout;
        layout.setOnReloadListener(listener);
    }

    public void showContent() {
        layout.setStatus(LoadDataLayout.SUCCESS);
    }

    /**
     * An empty message shows the default text.
     */
    public void showEmpty(String msg) {
        layout.setEmptyText(msg);
        // The text is set before the status, so the empty state already carries its message when
        // it is shown.
        layout.setStatus(LoadDataLayout.EMPTY);
    }

    public void showError() {
        layout.setStatus(LoadDataLayout.ERROR);
    }
}
