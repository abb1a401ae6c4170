/*
 * Read-only help question; content stays null for beans filled from the list, which gives only id
 * and title.
 */
package com.ixvera.dome.settings.bean;

/**
 * One help question. The list gives id and title; the detail adds content (HTML or a link).
 */
public class HelpBean {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
