/*
 * Holds one fixed label for a bottom-list choice and never returns it as null.
 */
package com.ixvera.widget.dialog;

/**
 * One choice of CommonBottomListDialog.
 */
public class BottomListBean {
    private final String name;

    public BottomListBean(String name) {
        this.name = name;
    }

    public String getName() {
        // Null becomes empty text.
        return name == null ? "" : name;
    }
}
