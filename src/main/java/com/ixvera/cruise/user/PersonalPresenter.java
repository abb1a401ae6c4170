/*
 * Loads the user's profile and saves changes to it. getUserInfo fetches a UserInfo and passes it
 * to the view's setUserData. saveUserInfo posts the changed fields and, on success, returns them
 * to the view's saveSuccess.
 */
package com.ixvera.cruise.user;

import android.text.TextUtils;

import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PersonalPresenter extends BasePresenter<IPersonalView> {

    public void getUserInfo() {
        // The GET sends an empty parameter map. The callback's UserInfo type argument decides what
        // the response is parsed into.
        addGet(UserRequestApi.URL_USER_INFO, new HashMap<>(), new ICallback<UserInfo>(true) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                mBaseView.setUserData(userInfo);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    public void saveUserInfo(String avatar, String sex, String birthday, String areaProvince, String areaCity, String background) {
        Map<String, Object> map = new HashMap<>();
        // Each of these fields is put in the request only when it is non-empty, so passing null or
        // "" leaves that key out.
        if (!TextUtils.isEmpty(avatar)) map.put("avatar", avatar);
        if (!TextUtils.isEmpty(sex)) map.put("sex", sex);
        if (!TextUtils.isEmpty(birthday)) map.put("birthday", birthday);
        // areaCity is put unconditionally, so a null or empty city is still sent under "areaCity",
        // unlike every other field here.
        map.put("areaCity", areaCity);
        if (!TextUtils.isEmpty(areaProvince)) map.put("areaProvince", areaProvince);
        // The background value is sent under the key "backUrl".
        if (!TextUtils.isEmpty(background)) map.put("backUrl", background);
        addPost(UserRequestApi.URL_EDIT_USER_INFO, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String s) {
                // saveSuccess takes background first, then avatar, sex, birthday, province and
                // city. This order differs from saveUserInfo's parameter order, so keep the two in
                // step when changing either.
                mBaseView.saveSuccess(background, avatar, sex, birthday, areaProvince, areaCity);
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }
}
