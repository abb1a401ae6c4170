/*
 * Carries a video list and its paging state to the player screen as one Serializable object. The
 * setters store values as given, except videoList, which is copied, so the bundle is a snapshot of
 * the list but not of the parameter map.
 */
package com.ixvera.widget.bean;

import com.ixvera.base.bean.VideoBasicModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a list hands to the player screen (extra "videBundleBean"): the loaded items, the tapped
 * position, the last loaded page, and the url and parameters to keep paging the same list.
 */
public class VideoListBundleBean implements Serializable {
    private List<VideoBasicModel> videoList;
    private int currentPlayPosition;
    private int pageIndex;
    private boolean loadMore;
    private Map<String, Object> paramsMap;
    private String urlPath;

    public List<VideoBasicModel> getVideoList() {
        return videoList;
    }

    /**
     * Copied, so later changes to the adapter's list don't reach the bundle.
     */
    public void setVideoList(List<VideoBasicModel> videoList) {
        // Because of the copy, a null argument throws NullPointerException here.
        this.videoList = new ArrayList<>(videoList);
    }

    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    /**
     * An index into videoList.
     */
    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public Map<String, Object> getParamsMap() {
        return paramsMap;
    }

    public void setParamsMap(Map<String, Object> paramsMap) {
        // Kept by reference, not copied. Every value must itself be serializable, or writing the
        // extra fails.
        this.paramsMap = paramsMap;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }
}
