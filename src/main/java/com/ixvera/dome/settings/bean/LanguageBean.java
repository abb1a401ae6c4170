/*
 * Plain fields that are changed directly; LanguageLikeAdapter rewrites isSelect when the selection
 * moves.
 */
package com.ixvera.dome.settings.bean;

/**
 * One language row: display name, locale code, and whether the row is selected.
 */
public class LanguageBean {
    public String name;
    public String local;
    public boolean isSelect;
}
