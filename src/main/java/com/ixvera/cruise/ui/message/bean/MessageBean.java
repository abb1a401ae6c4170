/*
 * Serializable message record that fills in the MessageBaseBean accessors from its own fields.
 * Each String getter and setter turns null into "", so a field that was never set still reads as
 * an empty string, and the accessors never return null. The mapping is: id to messageID, title to
 * messageName, createTime to messageTime, content to messageContent, avatar to messageUserAvatar,
 * userId to messageUserID, resourceId to messageDynamicID, and type to messageType. The fields
 * messageId, imgUrl and isRead have getters and setters but feed no MessageBaseBean accessor.
 */
package com.ixvera.cruise.ui.message.bean;

import java.io.Serializable;

public class MessageBean extends MessageBaseBean implements Serializable {

    private String avatar;
    private String content;
    private String createTime;
    private String id;
    private String imgUrl;
    /**
     * Stored and returned as is; no base accessor reads it.
     */
    private int isRead;
    private String messageId;
    private String resourceId;
    private String title;
    /**
     * The value behind messageType; the adapter and fragment compare it against 2, 3, 4 and 5.
     */
    private int type;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    /**
     * Declared after its accessors but guarded the same way; it becomes messageUserID, which opens
     * a user's home page for type 3.
     */
    private String userId;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl == null ? "" : imgUrl;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getMessageId() {
        return messageId == null ? "" : messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId == null ? "" : messageId;
    }

    public String getResourceId() {
        return resourceId == null ? "" : resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId == null ? "" : resourceId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String messageID() {
        return getId();
    }

    @Override
    public String messageName() {
        return getTitle();
    }

    @Override
    public String messageTime() {
        return getCreateTime();
    }

    @Override
    public String messageContent() {
        return getContent();
    }

    @Override
    public String messageUserAvatar() {
        return getAvatar();
    }

    @Override
    public String messageUserID() {
        return getUserId();
    }

    @Override
    public String messageDynamicID() {
        return getResourceId();
    }

    @Override
    public int messageType() {
        return getType();
    }
}
