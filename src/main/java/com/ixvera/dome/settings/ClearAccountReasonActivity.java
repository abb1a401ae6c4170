/*
 * Shows cancellation reasons from the server in a refreshable list. The current pick is held in
 * the adapter's curPos, and submit reads that pick. Refresh and load both fetch the full list
 * again. A failed fetch marks the list as errored instead of showing a toast. Submit refuses to
 * send without a pick. On success it replaces this screen with the end screen, so back does not
 * return to a submitted form.
 */
package com.ixvera.dome.settings;

import android.text.TextUtils;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.bean.ReportReasonBean;
import com.ixvera.dome.settings.databinding.ActivityClearAccountReasonBinding;
import com.ixvera.dome.settings.presenter.ClearAccountReasonPresenter;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注销原因: pick one of the server's reasons (URL_AGREEMENT_REASON), optionally add more text, and
 * submit the cancellation request (user/cancelApply). Success opens the end screen.
 */
public class ClearAccountReasonActivity extends BaseBindingActivity<ClearAccountReasonPresenter, ActivityClearAccountReasonBinding> {
    /**
     * Reason rows; curPos is the chosen one and gets a tick.
     */
    private final CommonQuickAdapter<ReportReasonBean> adapter = new CommonQuickAdapter<ReportReasonBean>(R.layout.item_report_reason) {
        @Override
        protected void convert(BaseViewHolder helper, ReportReasonBean item) {
            // Each bound row compares its own position with curPos. Passing 0 removes the tick
            // from rows that are reused after the selection moves.
            SuperTextView stv = helper.getView(R.id.tv);
            stv.setLeftString(item.getText());
            stv.setRightIcon(getItemPosition(item) == curPos ? R.mipmap.ic_check : 0);
        }
    };

    @Override
    public ClearAccountReasonPresenter setPresenter() {
        return new ClearAccountReasonPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account_reason;
    }

    @Override
    protected void onInitView() {
        initTitle("注销原因");
        mBinding.crv.setAdapter(adapter);
        // A tap only moves the selection in the adapter. Nothing is sent until submit.
        adapter.setOnItemClickListener((a, view, position) -> adapter.setCurPos(position));
    }

    @Override
    protected void onEvent() {
        // The reason list is not paged, so refresh and load both fetch the whole list.
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNumber) {
                getData();
            }

            @Override
            public void load(int pageNumber) {
                getData();
            }
        });
        click(mBinding.tvSubmit, v -> submit());
    }

    private void getData() {
        // null means the request carries no parameters.
        mPresenter.addGet(SettingsRequestApi.URL_AGREEMENT_REASON, null, new ICallback<List<ReportReasonBean>>() {
            @Override
            public void onSuccess(List<ReportReasonBean> list) {
                // Each result is handed over as a refresh, even when load asked for it.
                mBinding.crv.finishRefresh(list);
            }

            @Override
            public void onFail(int code, String msg) {
                // The list view shows its error state. msg is not shown.
                mBinding.crv.addDataError();
            }
        });
    }

    /**
     * Sends the chosen reason, followed by the typed text when there is any.
     */
    private void submit() {
        // A curPos below 0 means no row has been chosen yet.
        if (adapter.curPos < 0) {
            ToastUtils.showShort("请选择注销原因");
            return;
        }
        String content = mBinding.etContent.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        // For a reason "Other" with "moving" typed, the text sent is "Other：moving". If the box is
        // empty or holds only spaces, just "Other" is sent, since content was trimmed.
        map.put("reason", adapter.getItem(adapter.curPos).getText() + (TextUtils.isEmpty(content) ? "" : "：" + content));
        mPresenter.addPost(SettingsRequestApi.URL_CLEAR_ACCOUNT_SUBMIT, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                // The end screen takes this one's place. On failure the user stays here with the
                // server's message.
                openActivity(ClearAccountEndActivity.class);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
