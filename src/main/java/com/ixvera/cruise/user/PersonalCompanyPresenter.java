/*
 * Sends the five work fields as a map to the edit-user-info endpoint and, on success, hands the
 * same bean back to the view. Failures do nothing, so the editor stays open. A null bean posts an
 * empty map.
 */
package com.ixvera.cruise.user;

import com.ixvera.cruise.user.bean.CompanyBean;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class PersonalCompanyPresenter extends BasePresenter<IPersonalCompanyView> {
    public void saveUserInfo(CompanyBean bean) {
        Map<String, Object> map = new HashMap<>();
        if (bean != null) {
            map.put("company", bean.getCompany());
            map.put("companyPost", bean.getCompanyPost());
            map.put("departName", bean.getDepartName());
            map.put("workTime", bean.getWorkTime());
            map.put("isOpenCompany", bean.getIsOpenCompany());
        }
        addPost(UserRequestApi.URL_EDIT_USER_INFO, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                mBaseView.saveSuccess(bean);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
