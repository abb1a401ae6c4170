/*
 * View contract for a work list: a page tagged with its type, a visibility change confirmation,
 * and a deletion notice.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.widget.Base.BaseView;

import java.util.List;

public interface IMyWorkView extends BaseView {
    void setDataList(List<VideoBasicModel> records, int type);

    void changOpenStatus(boolean status);

    void deleteSuccess();
}
