/*
 * View contract for authentication results; both callbacks default to doing nothing, so
 * implementers override only what they need.
 */
package com.ixvera.widget.mvp.impl;

import com.ixvera.widget.Base.BaseView;

public interface CommonImpl extends BaseView {

    default <T> void userAuthenticationSuccess(T data) {

    }

    default void userAuthenticationError(String code, String msg) {

    }
}
