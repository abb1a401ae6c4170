/*
 * Read-only config entry; only configValue is kept from the answer.
 */
package com.ixvera.dome.settings.bean;

/**
 * One config entry (config/queryConfig). configValue holds the rule text or link.
 */
public class RuleBean {
    private String configValue;

    public String getConfigValue() {
        return configValue;
    }
}
