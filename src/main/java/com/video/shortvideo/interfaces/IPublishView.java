package com.video.shortvideo.interfaces;

import com.ixvera.widget.Base.BaseView;
import com.ixvera.widget.bean.TabBean;

import java.util.List;

public interface IPublishView extends BaseView {
    /**
     * isShowDialog is the flag given to getType, passed back unchanged with the tag list.
     */
    void setData(boolean isShowDialog, List<TabBean> beanList);

    void publishSuccess(int isDrafts);
}
