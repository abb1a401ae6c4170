/*
 * Empty generic presenter that ties BasePresenter's view type to CommonImpl views.
 */
package com.ixvera.widget.mvp.presenter;

import com.ixvera.widget.Base.BasePresenter;
import com.ixvera.widget.mvp.impl.CommonImpl;

public class CommonPresenter<T extends CommonImpl> extends BasePresenter<T> {

}
