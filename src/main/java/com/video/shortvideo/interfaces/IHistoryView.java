/*
 * View contract for the search screen: hot-word records, plus search-word success and error
 * callbacks whose default bodies do nothing, so implementers override them only if they need them.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.widget.Base.BaseView;
import com.video.shortvideo.bean.HistoryBean;
import com.video.shortvideo.bean.SearchWordBean;

import java.util.List;

public interface IHistoryView extends BaseView {
    void setHotData(List<HistoryBean> records);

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
