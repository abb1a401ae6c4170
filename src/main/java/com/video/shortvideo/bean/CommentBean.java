/*
 * Holds one comment record and adapts it to BaseCommentBean. String getters and setters turn null
 * into "", so a null string never leaves the bean through them, and getChilren returns an empty
 * list when no replies are stored. Replies are paged in through commentAddReply. commentIsAllReply
 * compares the loaded replies with applyNum to tell whether more remain. The count accessors
 * format their numbers with CommonUtil.popularity.
 */
package com.video.shortvideo.bean;

import com.ixvera.base.utils.CommonUtil;
import com.video.shortvideo.bean.base.BaseCommentBean;
import com.video.shortvideo.bean.base.BaseReplyBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseCommentBean implements Serializable {
    /**
     * Used as the total reply count: commentCommentNum formats it, and commentIsAllReply compares
     * the loaded replies against it.
     */
    private int applyNum;
    private String avatar;
    private String comment;
    /**
     * This is the value that commentLikeNum formats.
     */
    private int commentNum;
    private String createTime;
    private String dynamicId;
    private String id;
    private int isLike;
    private int level;
    private String nickname;
    private String pid;
    private String time;
    private String userId;
    /**
     * Stays null until replies are set; read it through getChilren.
     */
    private List<ReplyListBean> chilren;

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public void setComment(String comment) {
        this.comment = comment == null ? "" : comment;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getDynamicId() {
        return dynamicId == null ? "" : dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId == null ? "" : dynamicId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getPid() {
        return pid == null ? "" : pid;
    }

    public void setPid(String pid) {
        this.pid = pid == null ? "" : pid;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public List<ReplyListBean> getChilren() {
        // A null list yields a fresh empty list that is not stored, so anything added to that
        // result is lost.
        return chilren == null ? new ArrayList<>() : chilren;
    }

    public void setChilren(List<ReplyListBean> chilren) {
        this.chilren = chilren;
    }

    @Override
    public String commentUserID() {
        return getUserId();
    }

    @Override
    public String commentUserHeader() {
        return getAvatar();
    }

    @Override
    public String commentUserName() {
        return getNickname();
    }

    @Override
    public String commentUserTime() {
        return getCreateTime();
    }

    @Override
    public String commentCommentNum() {
        return CommonUtil.popularity(getApplyNum());
    }

    @Override
    public String commentLikeNum() {
        return CommonUtil.popularity(getCommentNum());
    }

    @Override
    public String commentContent() {
        return getComment();
    }

    @Override
    public String commentID() {
        return getId();
    }

    @Override
    public boolean commentIsAllReply() {
        // Example: with applyNum 5 and 3 loaded replies this is false, and after 2 more are added
        // it is true. With applyNum 0 and no replies it is already true.
        return getChilren().size() >= getApplyNum();
    }

    @Override
    public void commentAddReply(List<ReplyListBean> replyListBeans) {
        // An empty result may be the unstored fresh list, so the first batch is stored by
        // reference instead of appended. Later batches are then added into that caller-supplied
        // list, which must be mutable.
        if (getChilren().size() == 0) {
            setChilren(replyListBeans);
        } else {
            getChilren().addAll(replyListBeans);
        }
    }

    @Override
    public int commentIsLike() {
        return getIsLike();
    }

    @Override
    public void commentSetIsLike(int isLike) {
        setIsLike(isLike);
    }

    @Override
    public List<BaseReplyBean> commentReplyList() {
        // Copies the replies because a List of ReplyListBean cannot be returned as a List of
        // BaseReplyBean. Changes to the returned list do not reach chilren.
        List<BaseReplyBean> baseReplyBeans = new ArrayList<>();
        baseReplyBeans.addAll(getChilren());
        return baseReplyBeans;
    }
}
