/*
 * Declares the contract a comment row must fulfil for CommentDialog: ids, user data, counts, like
 * state, replies and reply appending. A page counter tracks reply paging.
 */
package com.video.shortvideo.bean.base;

import com.video.shortvideo.bean.ReplyListBean;

import java.util.List;

public abstract class BaseCommentBean {


    /**
     * Last reply page loaded for this comment; CommentDialog requests getPage()+1 and stores the
     * page back only when a non-empty batch arrives.
     */
    int page = 0;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public abstract String commentID();

    public abstract String commentUserHeader();

    public abstract String commentUserName();

    public abstract String commentUserID();

    public abstract String commentContent();

    public abstract String commentUserTime();

    public abstract String commentCommentNum();

    public abstract String commentLikeNum();

    public abstract int commentIsLike();

    public abstract List<BaseReplyBean> commentReplyList();

    public abstract boolean commentIsAllReply();

    public abstract void commentSetIsLike(int isLike);

    public abstract void commentAddReply(List<ReplyListBean> replies);


}
