/*
 * View contract for search results: a page of videos with the overall total, plus search-word
 * callbacks that default to empty bodies, so implementers override only the ones they use.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.widget.Base.BaseView;
import com.video.shortvideo.bean.SearchWordBean;

import java.util.List;

public interface ISearchResultView extends BaseView {
    void setData(int total, List<VideoBasicModel> records);
    /**
     * 获取搜索关键词搜索结果
     *
     * @param records 搜索列表
     */
    default void getSearchWordSuccess(List<SearchWordBean> records){

    }

    default void getSearchWordError(){

    }
}
