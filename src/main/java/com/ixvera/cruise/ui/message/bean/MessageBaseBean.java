/*
 * Read-only view of a message that the adapter and fragment rely on; messageType chooses both the
 * row style and the tap action.
 */
package com.ixvera.cruise.ui.message.bean;

public abstract class MessageBaseBean {
    public abstract String messageID();

    public abstract String messageName();

    public abstract String messageTime();

    public abstract String messageContent();

    public abstract String messageUserID();

    public abstract String messageUserAvatar();

    public abstract String messageDynamicID();

    public abstract int messageType();
}
