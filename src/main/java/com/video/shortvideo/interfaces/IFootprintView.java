/*
 * View contract that receives one page of footprint video records from its presenter.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.widget.Base.BaseView;

import java.util.List;

public interface IFootprintView extends BaseView {
    void setData(List<VideoBasicModel> records);
}
