/*
 * Serializable reply bean that maps raw fields onto the BaseReplyBean accessors. Each accessor
 * goes through a null-safe getter, so views never get null. Only the nickname and the comment text
 * can be changed after the object is built.
 */
package com.video.shortvideo.bean;

import com.video.shortvideo.bean.base.BaseReplyBean;

import java.io.Serializable;

/**
 * Reply to a comment (dynamicComment/dynamicComment/getTwoCommentList), shown as
 * "nickname：comment". String getters return "" for null.
 */
public class ReplyListBean extends BaseReplyBean implements Serializable {
    private String id;
    private String userId;
    private String nickname;
    private String comment;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String replyID() {
        // Each reply accessor delegates to its getter, so it shares the "" for null rule; a reply
        // whose id is missing gives "" rather than null.
        return getId();
    }

    @Override
    public String replyUserID() {
        return getUserId();
    }

    @Override
    public String replyUserName() {
        return getNickname();
    }

    @Override
    public String replyContent() {
        return getComment();
    }
}
