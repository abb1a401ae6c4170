/*
 * Sends a nickname to the save-user-info endpoint with addPost. On success it hands the same
 * nickname back to the view's saveSuccess.
 */
package com.ixvera.cruise.user;

import android.text.TextUtils;

import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PersonalNamePresenter extends BasePresenter<IPersonalNameView> {

    public void saveUserInfo(String name) {
        Map<String, Object> map = new HashMap<>();
        // An empty name sends a request with no "nickname" key at all.
        if (!TextUtils.isEmpty(name)) map.put("nickname", name);
        addPost(UserRequestApi.URL_EDIT_USER_INFO, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String s) {
                // The view gets the name this method was called with, not anything parsed from the
                // response string s.
                mBaseView.saveSuccess(name);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }
}
