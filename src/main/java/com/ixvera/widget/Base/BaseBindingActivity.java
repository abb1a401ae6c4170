/*
 * Base of the data-binding activities. onCreate builds the presenter from setPresenter, connects
 * it to this view and to the lifecycle, inflates the binding from onLayoutId, injects ARouter
 * fields and registers on EventBus when isUseEventBus says so. Only after all that does it call
 * onInitView and onEvent, so subclasses can use mPresenter, mBinding and tvRightTitle there. Rx
 * subscriptions made through click or addDisposable collect in one CompositeDisposable, which
 * release clears. onDestroy also unregisters from EventBus and unbinds the layout.
 */
package com.ixvera.widget.Base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.cruise.base.R;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Base activity that wires up a presenter and a data-binding layout, the activity twin of
 * BaseBindingFragment. The title bar (layout_common_title_bar) is looked up by its ids.
 */
public abstract class BaseBindingActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    protected B mBinding;
    /**
     * Created lazily by addDisposable and set back to null by release, so it may be null at any
     * time.
     */
    public CompositeDisposable mCompositeDisposable;
    protected TextView tvRightTitle;

    public abstract P setPresenter();

    protected abstract int onLayoutId();

    protected abstract void onInitView();

    protected abstract void onEvent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = setPresenter();
        mPresenter.setContext(this);
        mPresenter.setBaseView(this);
        getLifecycle().addObserver(mPresenter);
        mBinding = DataBindingUtil.setContentView(this, onLayoutId());
        // Null when the layout has no right_title view; initRightTextTitle checks for that. This
        // lookup must come after setContentView.
        tvRightTitle = findViewById(R.id.right_title);
        ARouter.getInstance().inject(this);
        // The isRegistered check keeps EventBus from throwing on a second register of the same
        // subscriber.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onInitView();
        onEvent();
    }

    protected boolean isUseEventBus() {
        return false;
    }

    protected void initTitle(String titleName) {
        TextView titleView = findViewById(R.id.center_title);
        if (titleView != null) {
            titleView.setText(titleName);
        }
        View back = findViewById(R.id.rl_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    protected void initRightTextTitle(String title) {
        // A null or empty title does nothing, leaving the view as the layout set it, hidden or
        // not.
        if (tvRightTitle != null && !TextUtils.isEmpty(title)) {
            tvRightTitle.setText(title);
            tvRightTitle.setTextColor(Color.parseColor("#FFFFFF"));
            tvRightTitle.setVisibility(View.VISIBLE);
        }
    }

    protected void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Taps within 800 ms of the last tap let through are dropped. For example, taps at 0, 300 and
     * 900 ms reach the consumer at 0 and 900. The subscription lasts until release.
     */
    public void click(View view, Consumer<Object> consumer) {
        addDisposable(RxView.clicks(view)
                .throttleFirst(800, TimeUnit.MILLISECONDS) // 设置防抖间隔时间
                .subscribe(consumer));
    }

    @Override
    public void release() {
        if (mCompositeDisposable != null) {
            // clear disposes every subscription. Nulling the field lets a later addDisposable
            // start a fresh container.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        release();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * ARouter 路由
     */
    public void routeActivity(String route) {
        ARouter.getInstance().build(route).navigation();
    }

    public void routeActivity(String route, Bundle bundle) {
        ARouter.getInstance().build(route).with(bundle).navigation();
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Returns without starting anything once the activity is finishing. setFlags replaces all
     * flags with SINGLE_TOP, so a target already on top of the task gets the intent instead of a
     * new instance.
     */
    protected void openActivity(Class<?> cls, @Nullable Bundle bundle) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
