/*
 * Single callback; BaseTabAndViewpagerView invokes it after scrolling its top tab row.
 */
package com.ixvera.widget.tabandviewpage;

/**
 * Called with the pager position each time a page is selected.
 */
public interface OnPageChangeListener {
    void onPageSelector(int position);
}
