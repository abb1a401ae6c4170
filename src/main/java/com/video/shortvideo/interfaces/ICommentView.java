/*
 * View contract for comments: it receives a posted comment's text, a comment page with its total,
 * a reply page with its page number, and a like signal.
 */
package com.video.shortvideo.interfaces;

import com.ixvera.widget.Base.BaseView;
import com.video.shortvideo.bean.CommentBean;
import com.video.shortvideo.bean.ReplyListBean;

import java.util.List;

public interface ICommentView extends BaseView {
    void commentSuccess(String comment);

    void setData(List<CommentBean> records, int total);

    void setReplyData(List<ReplyListBean> beanList, int pageNo);

    void like();
}
