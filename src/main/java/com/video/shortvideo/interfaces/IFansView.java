/*
 * View contract fed by FansPresenter: one page of fan records, and a bare follow confirmation.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.widget.Base.BaseView;
import com.video.shortvideo.bean.FansBean;

import java.util.List;

public interface IFansView extends BaseView {
    void setDataList(List<FansBean> records);

    void attention();
}
