/*
 * Lists report reasons. Tapping one opens ReportActivity with the reason's text and value plus the
 * stored video id. It then finishes ReportReasonActivity, so the reason picker does not stay in
 * the back stack.
 */
package com.ixvera.dome.settings.adapter;

import com.allen.library.SuperTextView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.ReportActivity;
import com.ixvera.dome.settings.ReportReasonActivity;
import com.ixvera.dome.settings.bean.ReportReasonBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportReasonAdapter extends CommonQuickAdapter<ReportReasonBean> {
    /**
     * Null until setVideoID is called; only the setter turns null into "".
     */
    String videoID;
    public ReportReasonAdapter() {
        super(R.layout.item_report_reason);
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID==null?"":videoID;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReportReasonBean item) {
        SuperTextView stv = helper.getView(R.id.tv);
        stv.setLeftString(item.getText());

        stv.setOnClickListener(view -> {
            // videoID is read at click time, so a setVideoID call made after binding still reaches
            // ReportActivity.
            ReportActivity.toIntent(getContext(), item.getText(), item.getValue(),videoID);
            // 销毁举报原因activity
            ActivityUtils.finishActivity(ReportReasonActivity.class);

        });
    }
}
