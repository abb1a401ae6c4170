package com.ixvera.cruise.intercept;

import com.ixvera.widget.Base.BaseView;
import com.ixvera.widget.bean.TabBean;

import java.util.List;

public interface IHomeView extends BaseView {

    /**
     * Receives the tab list from the presenter, along with the isShow flag.
     */
    void setData(boolean isShow,List<TabBean> data);
}
