/*
 * Screen callback that receives the saved CompanyBean after a save succeeds.
 */
package com.ixvera.cruise.user;

import com.ixvera.cruise.user.bean.CompanyBean;
import com.ixvera.widget.Base.BaseView;

public interface IPersonalCompanyView extends BaseView {

    void saveSuccess(CompanyBean companyBean);
}
