/*
 * View contract in which every method has an empty default body, so an implementing view overrides
 * only the callbacks for actions it triggers: list loading, share, collect, like, follow, rule,
 * visibility change and deletion.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.widget.Base.BaseView;
import com.video.shortvideo.bean.RuleBean;
import com.video.shortvideo.bean.VideoBean;

import java.util.List;

public interface IVideoView extends BaseView {
    default void setData(List<VideoBean> records){

    }

    default void shareSuccess(){

    }

    default void collection(){

    }

    default void like(){

    }

    default void attention(){

    }

    default void rule(RuleBean ruleBean){

    }

    default void changOpenStatus(boolean status){

    }

    default void deleteSuccess(String id){

    }
}
