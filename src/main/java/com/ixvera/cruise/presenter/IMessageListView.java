/*
 * View callbacks for the message list. One receives a page of messages and the other receives the
 * VideoBasicModel fetched for a single dynamic id.
 */
package com.ixvera.cruise.presenter;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.cruise.ui.message.bean.MessageBean;
import com.ixvera.widget.Base.BaseView;

import java.util.List;

public interface IMessageListView extends BaseView {
    void setData(List<MessageBean> list);

    void dynamicDetail(VideoBasicModel model);
}
