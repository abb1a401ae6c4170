/*
 * Common base of selector entries: subclasses supply the display text and id, and the base keeps
 * the selected flag, which is false until set.
 */
package com.ixvera.widget.bean;

/**
 * An entry of the selector dialogs: its text, its id and whether it is selected.
 */
public abstract class BaseSelectorStringBean {
    private boolean isSelector;

    public abstract String stringName();

    public abstract String stringID();

    public boolean isSelector() {
        return isSelector;
    }

    public void setIsSelector(boolean isSelector) {
        this.isSelector = isSelector;
    }
}
