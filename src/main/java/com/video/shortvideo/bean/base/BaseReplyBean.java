/*
 * Declares the reply fields: reply id, user id, user name and content.
 */
package com.video.shortvideo.bean.base;

public abstract class BaseReplyBean {

    public abstract String replyID();

    public abstract /*回复人ID*/   String replyUserID();

    public abstract /*被回复人姓名*/   String replyUserName();

    public abstract /*回复的内容*/   String replyContent();
}
