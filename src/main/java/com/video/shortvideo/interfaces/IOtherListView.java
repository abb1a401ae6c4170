/*
 * View contract receiving one page of video records from OtherVideoListPresenter.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.widget.Base.BaseView;

import java.util.List;

public interface IOtherListView extends BaseView {
    void setDataList(List<VideoBasicModel> records);
}
