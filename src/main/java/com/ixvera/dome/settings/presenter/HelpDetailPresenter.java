/*
 * Fetches one help entry by id with a GET to help/queryHelpDetail and passes only its content text
 * to the attached view. Failures are shown as a short toast.
 */
package com.ixvera.dome.settings.presenter;

import com.ixvera.dome.settings.bean.HelpBean;
import com.ixvera.dome.settings.interfaces.IHelpDetailView;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class HelpDetailPresenter extends BasePresenter<IHelpDetailView> {

    public void getHelpDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent as the only parameter, under the key id.
        map.put("id", id);
        addGet("help/queryHelpDetail", map, new ICallback<HelpBean>() {
            @Override
            public void onSuccess(HelpBean data) {

                // Only the content string reaches the view; the rest of the HelpBean is dropped
                // here.
                mBaseView.setData(data.getContent());
            }

            @Override
            public void onFail(int code, String msg) {
                // Errors surface only as a toast; the view is not told, so it keeps whatever it
                // showed before.
                ToastUtils.showShort(msg);
            }
        });
    }

}
