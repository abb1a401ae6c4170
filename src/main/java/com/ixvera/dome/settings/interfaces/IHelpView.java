/*
 * View contract that receives the help list fetched by HelpPresenter.
 */
package com.ixvera.dome.settings.interfaces;

import com.ixvera.dome.settings.bean.HelpBean;
import com.ixvera.widget.Base.BaseView;

import java.util.List;

public interface IHelpView extends BaseView {

    void setData(List<HelpBean> dataList);
}
