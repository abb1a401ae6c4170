/*
 * Loads the list of report reasons with a GET to report/queryReportReason and gives it to the
 * view, toasting the message on failure.
 */
package com.ixvera.dome.settings.presenter;

import com.ixvera.dome.settings.bean.ReportReasonBean;
import com.ixvera.dome.settings.interfaces.IReportReasonView;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportReasonPresenter extends BasePresenter<IReportReasonView> {

    public void getData(int page) {
        Map<String, Object> map = new HashMap<>();
        addGet("report/queryReportReason", map, new ICallback<List<ReportReasonBean>>() {
            @Override
            public void onSuccess(List<ReportReasonBean> data) {

                // The list is passed on unchanged, and an empty list still reaches setData.
                mBaseView.setData(data);
            }

            @Override
            public void onFail(int code, String msg) {
                // Only a short toast reports the failure; the view's setData is not called.
                ToastUtils.showShort(msg);
            }
        });
    }

}
