/*
 * View contract for another user's home page: their profile data, a follow confirmation, and a
 * page of works with the overall total.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.widget.Base.BaseView;
import com.video.shortvideo.bean.OtherUserInfo;

import java.util.List;

public interface IOtherHomeView extends BaseView {
    void setUserData(OtherUserInfo info);

    void attention();

    void work(int total, List<VideoBasicModel> records);
}
