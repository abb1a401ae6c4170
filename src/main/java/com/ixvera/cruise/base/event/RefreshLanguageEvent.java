/*
 * Event carrying one int type, fixed at construction.
 */
package com.ixvera.cruise.base.event;

/**
 * 切换语言后发出
 */
public class RefreshLanguageEvent {
    public final int type;

    public RefreshLanguageEvent(int type) {
        this.type = type;
    }
}
