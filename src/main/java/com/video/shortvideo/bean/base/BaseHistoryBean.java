/*
 * Declares a single label accessor for history entries.
 */
package com.video.shortvideo.bean.base;

public abstract class BaseHistoryBean {

    public abstract /* 获取天数 */ String labelName();


}
