/*
 * Saves the introduction text through the save-user-info endpoint. On success it returns the same
 * text to the view's saveSuccess.
 */
package com.ixvera.cruise.user;

import android.text.TextUtils;

import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PersonalProfilePresenter extends BasePresenter<IPersonalProfileView> {

    public void saveUserInfo(String sign) {
        Map<String, Object> map = new HashMap<>();
        // The same text goes under both "details" and "introduction". An empty value leaves out
        // both keys, and the request is still sent with an empty map.
        if (!TextUtils.isEmpty(sign)) map.put("details", sign);
        if (!TextUtils.isEmpty(sign)) map.put("introduction", sign);
        addPost(UserRequestApi.URL_EDIT_USER_INFO, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String s) {
                mBaseView.saveSuccess(sign);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }
}
