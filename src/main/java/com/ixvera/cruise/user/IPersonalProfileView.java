/*
 * View callback that receives the saved description string after success.
 */
package com.ixvera.cruise.user;

import com.ixvera.widget.Base.BaseView;

public interface IPersonalProfileView extends BaseView {

    void saveSuccess(String desc);
}
