/*
 * A one-method callback given the tapped tab's index; true lets the tap proceed.
 */
package com.ixvera.widget.tabandviewpage;

/**
 * Sees every bottom tab tap first; returning false cancels it.
 */
public interface BottomTabOnClickListener {
    boolean onCLickListener(int position);
}
