/*
 * Options for the selector dialog. isSingleSelector defaults to false, and both button labels have
 * defaults.
 */
package com.ixvera.widget.bean;

/**
 * Settings of SelectorTableDialog: single or multi choice, the title and the two button texts.
 */
public class SelectorStringConfig {
    public boolean isSingleSelector;
    /** null keeps the layout's title. */
    public CharSequence tiltle;
    public String titleLeft = "取消";
    public String titleRight = "确定";
}
