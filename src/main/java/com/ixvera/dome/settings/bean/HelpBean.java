package com.ixvera.dome.settings.bean;

/**
 * One help question. The list gives id and title; the detail adds content (HTML or a link).
 */
public class HelpBean {
    private String id;
    private String title;
    private String content;

    public String helPID() {
        return id;
    }

    public String helPTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
