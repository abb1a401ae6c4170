/*
 * Config value holder with only a getter; the value is returned as is and may be null.
 */
package com.video.shortvideo.bean;

/**
 * Config entry from config/queryConfig; the players read configValue as the share link.
 */
public class RuleBean {
    private String configValue;

    public String getConfigValue() {
        return configValue;
    }
}
