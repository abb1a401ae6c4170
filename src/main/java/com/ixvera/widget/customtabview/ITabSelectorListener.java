/*
 * A single callback, fired by CustomTabView after the tapped tab has been repainted as selected.
 */
package com.ixvera.widget.customtabview;

/**
 * Called with the index of the tab the user taps.
 */
public interface ITabSelectorListener {
    void selector(int position);
}
