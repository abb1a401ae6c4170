/*
 * Carries one event between parts of the app as an int type code, chosen from the constants below,
 * plus optional payloads. A sender picks the constructor that fills the type and as many leading
 * payload fields as it needs. Fields it skips stay null, and every field can be changed afterwards
 * through setters.
 */
package com.ixvera.base.bean;

public class MessageEvent<T> {

    /**
     * Type codes are hexadecimal, so 0x10 is 16 and follows 0x09 with a gap. The code alone tells
     * events apart, so a new constant must not reuse any value already listed.
     */
    public static final int LOGIN_SIGN = 0x01;
    public static final int LOGIN_OUT = 0x02;
    public static final int LOGIN = 0x03;
    public static final int REGISTER = 0x04;
    public static final int CHANG_PASSWORD = 0x05;
    public static final int CHANG_SCHOOL = 0x06;
    public static final int CHANG_NAME = 0x07;
    public static final int CHANG_DETAIL = 0x08;
    public static final int CHANG_WORK = 0x09;
    public static final int MESSAGE_UNREAD = 0x15;

    public static final int COUNT_DOWN_END = 0x1103;
    public static final int REFRESH_MINE = 0x10;
    public static final int ATTENTION_REFRESH = 0x11;
    public static final int LIKE_REFRESH = 0x12;
    public static final int COLLECTION_REFRESH = 0x13;

    public static final int PUBLISH_ADDRESS = 0x14;

    public static final int LOGIN_SUCCESS = 0x21;
    public static final int REFRESH_COMMENT = 0x20;

    public static final int LIKE_REFRESH_H = 0x26;
    public static final int COLLECTION_REFRESH_H = 0x27;
    public static final int SHARE_NUM = 0X23;
    public static final int EVENT_PLAY_H_PROGRESS = 0X24;
    public static final int DELETE_VIDEO = 0X22;
    public static final int EVENT_BACK_OPEN_COMMENT = 0X25;
    public static final int EVENT_VIDEO_PLAY_FINISH = 0X28;
    public static final int EVENT_VIDEO_STATE_HINT = 0X29;
    public static final int EVENT_VIDEO_STATE_SHOW = 0X30;
    public static final int EVENT_VIDEO_DOUBLE_CLICK = 0X31;
    public static final int CHANG_SAVE = 0X18;
    public static final int CHANG_SAVE_PUBLISH = 0X17;
    public static final int CHANG_OPEN = 0X16;
    public static final int CLICK_DOUBLE = 0X19;

    /**
     * The only field that every constructor sets.
     */
    private int type;
    private T data;
    private String content;
    private String pass;
    /**
     * An untyped extra payload beside the typed data; only the five-argument constructor or
     * setObject fills it, and readers must cast it.
     */
    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A bare event with no payload; getData, getContent, getPass and getObject all return null.
     */
    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public MessageEvent(int type, T data, String content) {
        this.type = type;
        this.data = data;
        this.content = content;
    }

    public MessageEvent(int type, T data, String content, String pass) {
        this.type = type;
        this.data = data;
        this.content = content;
        this.pass = pass;
    }

    public MessageEvent(int type, T data, String content, String pass, Object object) {
        this.type = type;
        this.data = data;
        this.content = content;
        this.pass = pass;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Prints only type and data under the label EventMessage; content, pass and object are left
     * out, so log lines will not show them.
     */
    @Override
    public String toString() {
        return "EventMessage{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }
}
