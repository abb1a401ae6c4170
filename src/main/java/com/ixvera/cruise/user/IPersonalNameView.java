/*
 * View callback that receives the saved name once saving succeeds.
 */
package com.ixvera.cruise.user;

import com.ixvera.widget.Base.BaseView;

public interface IPersonalNameView extends BaseView {

    void saveSuccess(String name);
}
