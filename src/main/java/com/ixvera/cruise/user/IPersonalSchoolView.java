package com.ixvera.cruise.user;

import com.ixvera.widget.Base.BaseView;

public interface IPersonalSchoolView extends BaseView {

    /**
     * Called with the saved school name and major after success.
     */
    void saveSuccess(String name, String major);
}
