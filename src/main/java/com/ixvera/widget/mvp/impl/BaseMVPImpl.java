/*
 * Marker interface that extends BaseView and declares no members of its own.
 */
package com.ixvera.widget.mvp.impl;

import com.ixvera.widget.Base.BaseView;

public interface BaseMVPImpl extends BaseView {
}
