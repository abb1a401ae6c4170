/*
 * Posts a school name and major to the save-user-info endpoint and returns both to the view's
 * saveSuccess on success.
 */
package com.ixvera.cruise.user;

import android.text.TextUtils;

import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PersonalSchoolPresenter extends BasePresenter<IPersonalSchoolView> {

    public void saveUserInfo(String schoolName, String major) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(schoolName)) map.put("schoolName", schoolName);
        // The major is sent under the key "specialized". Either key is left out when its value is
        // empty.
        if (!TextUtils.isEmpty(major)) map.put("specialized", major);
        addPost(UserRequestApi.URL_EDIT_USER_INFO, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String s) {
                // The view gets the method's own arguments, not data from the response.
                mBaseView.saveSuccess(schoolName, major);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }
}
