/*
 * Abstract data-binding activity base that always supplies a new generic BaseMVPPresenter as its
 * presenter, so subclasses choose only their binding type.
 */
package com.ixvera.widget.mvp;

import androidx.databinding.ViewDataBinding;

import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.mvp.presenter.BaseMVPPresenter;

public abstract class BaseMVPActivity<B extends ViewDataBinding> extends BaseBindingActivity<BaseMVPPresenter<?>, B> {

    @Override
    public BaseMVPPresenter<?> setPresenter() {
        return new BaseMVPPresenter<>();
    }

}
