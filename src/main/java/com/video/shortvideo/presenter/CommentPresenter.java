/*
 * Sends comment requests and forwards results to the ICommentView held in mBaseView. Each method
 * builds a fresh parameter map, issues a POST or GET through the base presenter, and on success
 * calls the matching view method. Only the comment-list load reports failure to the view, through
 * onError; failures of like, reply loading and posting are dropped silently. Both list requests
 * fetch 12 records per page.
 */
package com.video.shortvideo.presenter;

import android.text.TextUtils;

import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.adapter.ListBean;
import com.video.shortvideo.VideoRequestAPI;
import com.video.shortvideo.bean.CommentBean;
import com.video.shortvideo.bean.ReplyListBean;
import com.video.shortvideo.interfaces.ICommentView;

import java.util.HashMap;
import java.util.Map;

public class CommentPresenter extends BasePresenter<ICommentView> {

    /**
     * Posts only the id; the view's like() receives no payload, so the view has to know on its own
     * which item was liked.
     */
    public void like(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addPost(VideoRequestAPI.MINE_COMMENT_Like, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.like();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Fetches one page of 12, with pageNo sent exactly as given. The view gets the records and the
     * server total; for example, a total of 30 spans three pages of 12, the last holding 6.
     */
    public void getCommentData(String id, int pageNo){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        addGet(VideoRequestAPI.MINE_COMMENT_LIST, map, new ICallback<ListBean<CommentBean>>() {
            @Override
            public void onSuccess(ListBean<CommentBean> bean) {
                mBaseView.setData(bean.getRecords(), bean.getTotal());
            }

            @Override
            public void onFail(int code, String msg) {
                mBaseView.onError();
            }
        });
    }

    /**
     * pageNo is final so the callback can hand it back with the records, letting the view know
     * which page a reply batch belongs to.
     */
    public void getReplyData(String id, final int pageNo){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNo", pageNo);
        map.put("pageSize", 12);
        addGet(VideoRequestAPI.MINE_COMMENT_REPLY, map, new ICallback<ListBean<ReplyListBean>>(true) {
            @Override
            public void onSuccess(ListBean<ReplyListBean> bean) {
                mBaseView.setReplyData(bean.getRecords(), pageNo);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Null or empty comment, dynamicId and pid are left out of the request rather than sent blank,
     * while level is always sent. On success the view gets back the caller's own text, not
     * anything from the response.
     */
    public void comment(int level, String coment, String dynamicId, String pid){
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(coment)) {
            map.put("comment", coment);
        }
        if (!TextUtils.isEmpty(dynamicId)){
            map.put("dynamicId", dynamicId);
        }
        map.put("level", level);
        if (!TextUtils.isEmpty(pid)){
            map.put("pid", pid);
        }
        addPost(VideoRequestAPI.MINE_COMMENT, map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                mBaseView.commentSuccess(coment);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
