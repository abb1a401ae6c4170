/*
 * View callback that shows loaded UserInfo and receives six saved profile fields after success.
 */
package com.ixvera.cruise.user;

import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.widget.Base.BaseView;

public interface IPersonalView extends BaseView {

    void setUserData(UserInfo userinfo);

    void saveSuccess(String backUrl, String avatar, String sex, String birthday, String province, String city);
}
