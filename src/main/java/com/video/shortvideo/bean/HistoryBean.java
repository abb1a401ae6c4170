/*
 * Holds one search term for history or hot-search lists and exposes it to BaseHistoryBean as
 * labelName. String getters and setters turn null into "".
 */
package com.video.shortvideo.bean;

import com.video.shortvideo.bean.base.BaseHistoryBean;

public class HistoryBean extends BaseHistoryBean {
    private String id;
    private String hotSearch;
    private String sort;
    private String createTime;

    /**
     * Builds an entry from the search text alone; id, sort and createTime stay null, so their
     * getters return "".
     */
    public HistoryBean(String hotSearch) {
        this.hotSearch = hotSearch;
    }

    /**
     * Leaves every field null, so every getter returns "" until setters run.
     */
    public HistoryBean() {
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getHotSearch() {
        return hotSearch == null ? "" : hotSearch;
    }

    public void setHotSearch(String hotSearch) {
        this.hotSearch = hotSearch == null ? "" : hotSearch;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort == null ? "" : sort;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    @Override
    public String labelName() {
        return getHotSearch();
    }
}
