package com.ixvera.cruise.intercept;

import com.ixvera.widget.Base.BaseView;
import com.ixvera.widget.bean.TabBean;

import java.util.List;

public interface IHomeView extends BaseView {

    /**
     * Receives the tab list from the presenter, along with the is1 flag.
     */
    void setData(boolean is1,List<TabBean> data);
}
