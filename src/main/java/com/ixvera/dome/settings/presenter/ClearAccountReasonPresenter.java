/*
 * Presenter with no behaviour of its own beyond what BasePresenter provides.
 */
package com.ixvera.dome.settings.presenter;

import com.ixvera.widget.Base.BasePresenter;

public class ClearAccountReasonPresenter extends BasePresenter {

}
