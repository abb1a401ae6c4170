/*
 * Supports the publish screen: it loads the tag list for the form and submits a post with all its
 * fields and flags. Tag results go back to the IPublishView together with the caller's dialog
 * flag; publish success returns the isDrafts value, so the view can tell which kind of save
 * finished. Failures of both requests show the server message as a toast, and a publish failure
 * also calls onError.
 */
package com.video.shortvideo.presenter;

import android.text.TextUtils;

import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.network.noHttp.core.LogTools;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.bean.TabBean;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.interfaces.IPublishView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishPresenter extends BasePresenter<IPublishView> {


    /**
     * isShowDialog is not sent with the request; it is only carried back to setData. A failure shows
     * a toast and nothing else.
     */
    public void getType(boolean isShowDialog) {
        // The tag request sends an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        addGet(BaseRequestApi.URL_HOME_TAB, map, new ICallback<List<TabBean>>() {

            @Override
            public void onSuccess(List<TabBean> bean) {
                mBaseView.setData(isShowDialog, bean);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * Every field except id is always put in the map, even when null or empty, and the sizes
     * travel as strings exactly as given. isDrafts is captured so the success callback can echo it
     * to the view.
     */
    public void publish(String title, String tagIds, String contend, String dynamicUrl, int type, int isOpen, int isDrafts, String cover,String local, String id, int isShare, String coverWithSize,
                        String coverHeightSize,String withSize,String heightSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("tagIds", tagIds);
        map.put("contend", contend);
        map.put("type", type);
        map.put("dynamicUrl", dynamicUrl);
        map.put("isOpen", isOpen);
        map.put("isDrafts", isDrafts);
        map.put("local",local);
        map.put("cover", cover);
        map.put("isShare", isShare);
        map.put("coverWithSize", coverWithSize);
        map.put("coverHeightSize", coverHeightSize);
        map.put("withSize", withSize);
        map.put("heightSize", heightSize);

        // Without a non-empty id the key is absent from the request entirely, unlike the other
        // fields.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        // The user id is read from the account manager at call time rather than passed in by the
        // caller.
        map.put("userId",AccountManger.getInstance().getUserId());
        // Logs the whole parameter map as JSON, including the addresses and the user id.
        LogTools.d("=======选择图片和视频地址"+new Gson().toJson(map));
        addPost(VideoRequestAPI.URL_PUBLISH, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                // Guards against no view being attached when the response arrives; onError is
                // guarded the same way, but the toast is shown regardless.
                if (null != mBaseView) {
                    mBaseView.publishSuccess(isDrafts);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(msg);
                if (null != mBaseView) {
                    mBaseView.onError();
                }
            }
        });
    }

}
