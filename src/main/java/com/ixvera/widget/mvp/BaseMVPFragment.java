/*
 * Fragment counterpart of the activity base: it fixes the presenter to a new raw BaseMVPPresenter,
 * so subclasses pick only their binding type.
 */
package com.ixvera.widget.mvp;

import androidx.databinding.ViewDataBinding;

import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.mvp.presenter.BaseMVPPresenter;

public abstract class BaseMVPFragment<B extends ViewDataBinding> extends BaseBindingFragment<BaseMVPPresenter, B> {
    @Override
    public BaseMVPPresenter setPresenter() {
        return new BaseMVPPresenter();
    }
}
