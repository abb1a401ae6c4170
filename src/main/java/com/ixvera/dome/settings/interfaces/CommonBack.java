/*
 * Generic over the answer type, so each screen receives its own bean type without casts.
 */
package com.ixvera.dome.settings.interfaces;

/**
 * Result of a request made for a screen: getSucc with the parsed answer, or getError with the
 * code and message.
 */
public interface CommonBack<T> {
    void getSucc(T bean);

    void getError(int code, String msg);
}
