/*
 * View contract that receives a list of VideoBasicModel items through setData.
 */
package com.ixvera.cruise.intercept;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.widget.Base.BaseView;

import java.util.List;

public interface IListView extends BaseView {

    void setData(List<VideoBasicModel> data);
}
