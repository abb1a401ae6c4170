/*
 * Presenter that adds nothing to BasePresenter and extends it with a raw type.
 */
package com.ixvera.cruise.presenter;

import com.ixvera.widget.Base.BasePresenter;

public class MessagePresenter extends BasePresenter {
}
