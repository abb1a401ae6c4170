/*
 * Loads the help list with a GET to help/queryHelpList that sends no parameters and hands the
 * whole list to the view, toasting the message on failure.
 */
package com.ixvera.dome.settings.presenter;

import com.ixvera.dome.settings.bean.HelpBean;
import com.ixvera.dome.settings.interfaces.IHelpView;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpPresenter extends BasePresenter<IHelpView> {

    public void getHelpList() {
        // The map stays empty because this request sends no parameters.
        Map<String, Object> map = new HashMap<>();
        addGet("help/queryHelpList", map, new ICallback<List<HelpBean>>() {
            @Override
            public void onSuccess(List<HelpBean> data) {

                // The list goes to the view unchanged, so any filtering or empty state is left to
                // the view.
                mBaseView.setData(data);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

}
