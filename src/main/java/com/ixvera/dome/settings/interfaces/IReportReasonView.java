/*
 * View contract that receives the list of report reasons loaded by ReportReasonPresenter.
 */
package com.ixvera.dome.settings.interfaces;

import com.ixvera.dome.settings.bean.ReportReasonBean;
import com.ixvera.widget.Base.BaseView;

import java.util.List;

public interface IReportReasonView extends BaseView {

    void setData(List<ReportReasonBean> dataList);
}
