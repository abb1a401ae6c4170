/*
 * Sends a user report and fetches the report rule. Both are BasePresenter requests whose success
 * is passed on to IReportView. Both callbacks are built with the argument true, which ICallback
 * defines, and neither handles failures.
 */
package com.ixvera.dome.settings.presenter;

import android.text.TextUtils;

import com.ixvera.dome.settings.bean.RuleBean;
import com.ixvera.dome.settings.interfaces.IReportView;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ReportPresenter extends BasePresenter<IReportView> {

    public void report(String content, String image, String reason, int type, String userId) {
        Map<String, Object> map = new HashMap<>();
        // Null or empty text fields are left out of the request rather than sent blank; for
        // example report("", null, "spam", 1, "42") sends only reason, userId and type.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!TextUtils.isEmpty(image)) {
            map.put("image", image);
        }
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        // type is an int, so it is always sent, even when every text field was skipped.
        map.put("type", type);
        addPost("report/report", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {

                mBaseView.reportSuccess();
            }

            // Failures reach neither the view nor a toast.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void rule() {
        Map<String, Object> params = new HashMap<>();
        // Both keys are set to report, which picks the report entry from the config query.
        params.put("configGroup", "report");
        params.put("configName", "report");

        addGet("config/queryConfig", params, new ICallback<RuleBean>(true) {
            @Override
            public void onSuccess(RuleBean data) {

                // The RuleBean goes to the view exactly as parsed.
                mBaseView.rule(data);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }


}
