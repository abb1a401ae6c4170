/*
 * A tag entry for the selector dialogs. stringName and stringID forward to getTag and getId, which
 * turn null into an empty string, so neither ever returns null.
 */
package com.ixvera.widget.bean;

/**
 * A category tag (dynamicTag list): id and tag name. Getters return "" for null fields.
 */
public class TabBean extends BaseSelectorStringBean {
    private String id;
    private String tag;

    public TabBean() {
    }

    public TabBean(String tag) {
        this.tag = tag;
    }

    public TabBean(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    /**
     * The two-argument constructor plus the base class's selected flag.
     */
    public TabBean(boolean isSelector, String id, String tag) {
        this(id, tag);
        setIsSelector(isSelector);
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    @Override
    public String stringName() {
        return getTag();
    }

    @Override
    public String stringID() {
        return getId();
    }
}
