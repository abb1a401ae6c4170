/*
 * Runs searches for the result screen: a paged video query filtered by text and an optional top
 * flag, and the same search-word query SearchPresenter uses. Video results go to an
 * ISearchResultView along with the total; a failed video query is shown as a toast and reported
 * through onError, while a failed word query goes to getSearchWordError.
 */
package com.video.shortvideo.presenter;

import android.text.TextUtils;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.ixvera.widget.utils.MapBuilderTools;
import com.blankj.utilcode.util.ToastUtils;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.bean.SearchWordBean;
import com.video.shortvideo.interfaces.ISearchResultView;

import java.util.HashMap;
import java.util.Map;

public class SearchResultPresenter extends BasePresenter<ISearchResultView> {

    /**
     * Requests 12 records per page from the home data endpoint.
     */
    public void getListData(int pageNo, String search, boolean isTop) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        // An empty or null search omits the key, so the query is not filtered by text.
        if (!TextUtils.isEmpty(search)) {
            map.put("search", search);
        }
        // When isTop is true, isTop=1 is sent; when false the key is left out rather than sent as
        // 0.
        if (isTop){
            map.put("isTop", 1);
        }
        addGet(BaseRequestApi.URL_HOME_DATA, map, new ICallback<ListBean<VideoBasicModel>>() {
            @Override
            public void onSuccess(ListBean<VideoBasicModel> bean) {
                mBaseView.setData(bean.getTotal(), bean.getRecords());
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
                mBaseView.onError();
            }
        });
    }
    /**
     * 获取搜索关键词的搜索结果
     *
     * @param search 搜索字符串
     */
    public void getSearchWord(int pageNo, String search) {
        // Same request as SearchPresenter.getSearchWord: 20 per page, with both outcomes going to
        // view callbacks that do nothing unless overridden.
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
