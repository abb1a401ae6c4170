/*
 * Lists the user's past feedback page by page. It is reached through the router path
 * "/settings/feedback_record", which FeedBackActivity opens from its record link. Paging, refresh
 * and load-more state are kept by CustomRecyclerView. This screen only fetches the page index it
 * is given and hands back either the rows or an error.
 */
package com.ixvera.dome.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;

import butterknife.BindView;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.dome.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.dome.settings.bean.FeedbackRecordBean;
import com.ixvera.dome.settings.bean.FeedbackRecordModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/settings/feedback_record")
public class FeedbackRecordActicity extends BaseActivity {

    @BindView(R2.id.rcv_comment_view)
    CustomRecyclerView rcvCommentView;
    private List<FeedbackRecordBean> mListBeanList = new ArrayList<>();
    private FeedbackRecordAdapter mListAdapter;
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, false);
        initTitle("历史反馈");
        initView();
    }
    private void initView() {
        mListAdapter = new FeedbackRecordAdapter(mActivity);
        rcvCommentView.setAdapter(mListAdapter);
        // Pull-to-refresh and load-more share one request, for the page index each passes.
        rcvCommentView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int index) {
                loadData(index);
            }

            @Override
            public void load(int index) {
                loadData(index);
            }
        });

    }

    /**
     * Sends the index as "pageNo". On success the rows go to finishRefresh, which serves both
     * refresh and load-more. On failure addDataError is called instead.
     */
    private void loadData(int index) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("feedback/queryFeedbackList"))
                .addParam("pageNo", index)
                .build()
                .getAsync(new ICallback<FeedbackRecordModel>() {
                    @Override
                    public void onSuccess(FeedbackRecordModel listBean) {
                        // Only the model's rows are passed on. CustomRecyclerView decides whether
                        // they replace the list or are appended to it.
                        rcvCommentView.finishRefresh(listBean.getRows());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        rcvCommentView.addDataError();
                    }
                });
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
