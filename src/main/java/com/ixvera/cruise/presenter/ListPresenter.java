/*
 * Builds the query for one page of the home list and passes that page's records to the view. On
 * failure it shows a toast and calls onError.
 */
package com.ixvera.cruise.presenter;

import android.text.TextUtils;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.cruise.intercept.IListView;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ListPresenter extends BasePresenter<IListView> {

    /**
     * tabId is skipped when null or empty. filter sets at most one flag: 0 sends isTop, 1 sends
     * isNew, 2 sends isFollow, and any other value sends none. For example, ("", 3, 1) sends
     * pageNo=3, pageSize=12 and isNew=1.
     */
    public void getListData(String tabId, int page, int filter) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(tabId)) {
            params.put("tagId", tabId);
        }
        params.put("pageNo", page);
        // The page size is fixed at 12, the same as in MessageListPresenter.
        params.put("pageSize", 12);
        if (filter == 2) {
            params.put("isFollow", 1);
        }
        if (filter == 1) {
            params.put("isNew", 1);
        }
        if (filter == 0) {
            params.put("isTop", 1);
        }
        addGet(BaseRequestApi.URL_HOME_DATA, params, new ICallback<ListBean<VideoBasicModel>>(true) {
            @Override
            public void onSuccess(ListBean<VideoBasicModel> data) {
                // Only the records list of the ListBean reaches the view.
                mBaseView.setData(data.getRecords());
            }

            @Override
            public void onFail(int errCode, String msg) {
                ToastUtils.showShort(msg);
                mBaseView.onError();
            }
        });
    }
}
