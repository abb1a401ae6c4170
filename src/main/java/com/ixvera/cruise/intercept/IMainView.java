/*
 * View callbacks for an unread-count notice and for received version info.
 */
package com.ixvera.cruise.intercept;

import com.ixvera.cruise.base.bean.VersionInfoBean;
import com.ixvera.widget.Base.BaseView;

public interface IMainView extends BaseView {

    void unReadNum();

    void updateVersion(VersionInfoBean data);
}
