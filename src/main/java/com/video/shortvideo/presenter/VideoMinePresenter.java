/*
 * Fetches the current user's profile and message count for the mine screen. Each method sends a
 * GET with no parameters through the base presenter and, on success, hands the parsed bean to the
 * attached view. Failures are dropped, so the view keeps what it already showed.
 */
package com.video.shortvideo.presenter;

import com.ixvera.cruise.base.bean.MessageData;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.bean.OtherUserInfo;
import com.video.shortvideo.interfaces.IVideMineView;

import java.util.HashMap;

/**
 * @describe 我的-P层
 */
public class VideoMinePresenter extends BasePresenter<IVideMineView> {

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The empty map means no query parameters are sent, and the reply is parsed as
        // OtherUserInfo.
        addGet(VideoRequestAPI.MINE, new HashMap<>(), new ICallback<OtherUserInfo>(true) {
            @Override
            public void onSuccess(OtherUserInfo bean) {
                mBaseView.setUserData(bean);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    public void getMessageCount(){
        // This is the same empty-parameter GET as getUserInfo, but against the message-count
        // endpoint, with the reply parsed as MessageData.
        addGet(VideoRequestAPI.MINE_MESSAGE_COUNT, new HashMap<>(), new ICallback<MessageData>(true) {
            @Override
            public void onSuccess(MessageData bean) {
                mBaseView.setMessageCount(bean);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }
}
