/*
 * Subclasses supply the tab text. The selected flag starts false and changes only through
 * setSelector, which CustomTabView calls for every bean on each tap.
 */
package com.ixvera.widget.customtabview;

/**
 * A tab of CustomTabView: subclasses give its text; the view keeps its selected flag.
 */
public abstract class TabBean {
    private boolean selector;

    public abstract String tabName();

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
