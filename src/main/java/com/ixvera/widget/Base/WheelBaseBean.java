/*
 * Base for items that supply their display text through wheelContent.
 */
package com.ixvera.widget.Base;

public abstract class WheelBaseBean {
    public abstract String wheelContent();
}
