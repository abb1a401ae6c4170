/*
 * Plain holder that TopAdapter reads on every bind; the -1 defaults are checked by
 * TopAdapter.keep, so a fresh config leaves the item layout as it is apart from the title colours,
 * which fall back to white and grey.
 */
package com.ixvera.widget.tabandviewpage.model;

/**
 * Look of the top tabs. Sizes in px; -1 for a line size, padding or line margin keeps the item
 * layout's own, tabWidth 0 keeps the tab's own width, tabTextSize 0 the layout's text size.
 */
public class TabConfig {
    /**
     * 0 leaves the underline's layout background unchanged.
     */
    private int lineColor;
    /**
     * Underline height and width; MATCH_PARENT cannot be given here since it is also -1.
     */
    private int lineHeight = -1;
    private int lineWidth = -1;
    /**
     * Normal and selected title colours; 0 falls back to grey and white.
     */
    private int tabColor;
    private int tabSelectorColor;
    private float tabTextSize;
    /**
     * Padding sides are independent; 0 removes a side's padding, -1 keeps it.
     */
    private int pdBottom = -1;
    private int pdLeft = -1;
    private int pdRight = -1;
    private int pdTop = -1;
    /**
     * Bottom margin of the underline inside the tab.
     */
    private int lineBottom = -1;
    /**
     * With 0, grid tabs fill their cell and row tabs wrap their content.
     */
    private int tabWidth;

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getTabColor() {
        return tabColor;
    }

    public void setTabColor(int tabColor) {
        this.tabColor = tabColor;
    }

    public int getTabSelectorColor() {
        return tabSelectorColor;
    }

    public void setTabSelectorColor(int tabSelectorColor) {
        this.tabSelectorColor = tabSelectorColor;
    }

    public float getTabTextSize() {
        return tabTextSize;
    }

    public void setTabTextSize(float tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public int getPdBottom() {
        return pdBottom;
    }

    public void setPdBottom(int pdBottom) {
        this.pdBottom = pdBottom;
    }

    public int getPdLeft() {
        return pdLeft;
    }

    public void setPdLeft(int pdLeft) {
        this.pdLeft = pdLeft;
    }

    public int getPdRight() {
        return pdRight;
    }

    public void setPdRight(int pdRight) {
        this.pdRight = pdRight;
    }

    public int getPdTop() {
        return pdTop;
    }

    public void setPdTop(int pdTop) {
        this.pdTop = pdTop;
    }

    public int getLineBottom() {
        return lineBottom;
    }

    public void setLineBottom(int lineBottom) {
        this.lineBottom = lineBottom;
    }

    public int getTabWidth() {
        return tabWidth;
    }

    public void setTabWidth(int tabWidth) {
        this.tabWidth = tabWidth;
    }
}
