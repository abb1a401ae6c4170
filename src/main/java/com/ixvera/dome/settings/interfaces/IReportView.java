/*
 * View contract for reporting: a success signal, and the report rule once it has been fetched.
 */
package com.ixvera.dome.settings.interfaces;

import com.ixvera.dome.settings.bean.RuleBean;
import com.ixvera.widget.Base.BaseView;

public interface IReportView extends BaseView {

    void reportSuccess();

    void rule(RuleBean bean);
}
