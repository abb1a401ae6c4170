/*
 * Posts an empty request to user/pushSwitch and tells the view when it succeeds; failures are
 * ignored.
 */
package com.ixvera.dome.settings.presenter;

import com.ixvera.dome.settings.interfaces.IPrivateView;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PrivatePresenter extends BasePresenter<IPrivateView> {

    public void pushSwitch() {
        Map<String, Object> map = new HashMap<>();
        // No parameters are sent, and the returned string is not read; the view only learns that
        // the call succeeded.
        addPost("user/pushSwitch", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {

                mBaseView.success();
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

}
