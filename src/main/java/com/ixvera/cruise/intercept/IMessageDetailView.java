/*
 * View contract that receives one MessageBean through setData.
 */
package com.ixvera.cruise.intercept;

import com.ixvera.cruise.ui.message.bean.MessageBean;
import com.ixvera.widget.Base.BaseView;

public interface IMessageDetailView extends BaseView {

    void setData(MessageBean data);
}
