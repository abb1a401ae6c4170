/*
 * Drives the search screen: it loads hot search words and runs paged search-word queries,
 * reporting both to an IHistoryView.
 */
package com.video.shortvideo.presenter;

import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.ixvera.widget.utils.MapBuilderTools;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.bean.HistoryBean;
import com.video.shortvideo.bean.SearchWordBean;
import com.video.shortvideo.interfaces.IHistoryView;

import java.util.HashMap;

public class SearchPresenter extends BasePresenter<IHistoryView> {
    public void getHot() {
        // The hot-word request sends no parameters, and its failure is ignored.
        HashMap<String, Object> map = new HashMap<>();
        // 搜索热词
        addGet(VideoRequestAPI.WORK_SEARCH_HOT, map, new ICallback<ListBean<HistoryBean>>(true) {

            @Override
            public void onSuccess(ListBean<HistoryBean> bean) {
                // Hot words are read through getRows, while every other list here uses getRecords,
                // so this response is read from a different field of ListBean.
                mBaseView.setHotData(bean.getRows());
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 获取搜索关键词的搜索结果
     *
     * @param search 搜索字符串
     */
    public void getSearchWord(int pageNo, String search) {
        // Queries 20 per page; the view's success and error callbacks have empty default bodies,
        // so a view that does not override them silently drops both outcomes.
        addGet(VideoRequestAPI.URL_SEARCH_WORD, MapBuilderTools.getInstance()
                .setParameter("search", search)
                .setParameter("pageSize", 20)
                .setParameter("pageNo", pageNo)
                .buildMap(), new ICallback<ListBean<SearchWordBean>>() {
            @Override
            public void onSuccess(ListBean<SearchWordBean> bean) {
                mBaseView.getSearchWordSuccess(bean.getRecords());
            }

            @Override
            public void onFail(int code, String msg) {
                mBaseView.getSearchWordError();
            }
        });
    }
}
