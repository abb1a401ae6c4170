/*
 * View contract that takes a user-info object and message count data for display.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.cruise.base.bean.MessageData;
import com.ixvera.widget.Base.BaseView;
import com.video.shortvideo.bean.OtherUserInfo;

public interface IVideMineView extends BaseView {
    void setUserData(OtherUserInfo info);
    void setMessageCount(MessageData data);
}
