/*
 * Base fragment that inflates a data-binding layout, attaches a presenter to the fragment
 * lifecycle and delays subclass setup until the fragment is both visible and its activity is
 * created. onCreateView builds or reuses the presenter and binding. onActivityCreated and
 * setUserVisibleHint both call prepareFetchData, which runs onInitView and then onEvent and sets
 * isDataInitiated so later calls skip them. Click subscriptions collect in a shared
 * CompositeDisposable, which release clears along with the binding, presenter and context. Helpers
 * start activities by class, by action string or by ARouter path.
 */
package com.ixvera.widget.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBindingFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment implements BaseView {
    protected P mPresenter;
    protected B mBinding;
    protected Context mContext;
    /**
     * Created lazily by addDisposable and set back to null by clearDisposable, so it can be null
     * whenever no click has been registered since the last clear.
     */
    public CompositeDisposable mCompositeDisposable;
    /**
     * isViewInitiated is set in onActivityCreated, and isDataInitiated after the first setup run;
     * together with the visible hint they gate prepareFetchData.
     */
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;


    protected abstract void onInitView();

    protected abstract void onEvent();

    protected abstract int onLayoutId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hosting activity; release sets it back to null.
        mContext = getActivity();
        isViewInitiated = true;
        // Handles the order where the visible hint was already true before the activity existed;
        // setUserVisibleHint handles the reverse order.
        prepareFetchData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every hint change, but a hint arriving before onActivityCreated does nothing
        // until that callback sets isViewInitiated.
        prepareFetchData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mPresenter == null) {
            // The presenter is built once per fragment instance; the cast requires the host to be
            // an AppCompatActivity.
            mPresenter = setPresenter();
            mPresenter.setContext((AppCompatActivity) getContext());
        }
        // Removing before adding leaves a single registration of the presenter even when
        // onCreateView runs again for a reused fragment.
        getLifecycle().removeObserver(mPresenter);
        getLifecycle().addObserver(mPresenter);
        mPresenter.setBaseView(this);
        // The binding is kept across view recreation, and its root is returned again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, onLayoutId(), container, false);
        }
        // Subscription happens only when a subclass opts in; the isRegistered check avoids a
        // second register when onCreateView runs again.
        if (openEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return mBinding.getRoot();
    }


    protected abstract P setPresenter();

    public void prepareFetchData() {
        // Example: hint true, activity created and nothing run yet, so setup runs and the flag is
        // set; any later call sees isDataInitiated true and returns.
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            OnReadyToEnd();
            isDataInitiated = true;
        }
    }

    private void OnReadyToEnd() {
        onInitView();
        onEvent();
    }


    /**
     * Delegates to isEventBus, which defaults to false, so a subclass can opt in by overriding
     * either method.
     */
    public boolean openEventBus() {
        return isEventBus();
    }


    public boolean isEventBus() {
        return false;

    }


    /**
     * Clears disposables and unbinds before dropping references, so no click subscription or
     * binding outlives the release.
     */
    @Override
    public void release() {
        clearDisposable();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        if (mPresenter != null) {
            mPresenter = null;
        }
        if (mContext != null) {
            mContext = null;
        }
        if (isEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            // clear disposes every held subscription; nulling the field makes the next
            // addDisposable create a fresh composite.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public void click(View view, Consumer<Object> consumer) {
        // The first click passes and further clicks within 800 ms are dropped; clicks at 0, 300
        // and 900 ms deliver the ones at 0 and 900.
        Disposable disposable = RxView.clicks(view)
                .throttleFirst(800, TimeUnit.MILLISECONDS) // 设置防抖间隔时间
                .subscribe(consumer);
        addDisposable(disposable);
    }

    public void click(View view, Consumer<Object> consumer, boolean isAgain) {
        Disposable disposable = RxView.clicks(view)
                .throttleFirst(800, TimeUnit.MILLISECONDS) // 设置防抖间隔时间
                .subscribe(consumer);
        addDisposable(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only when registered, matching the opt-in check in onCreateView.
        if (openEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * ARouter 路由
     *
     * @param route String
     */
    public void routeActivity(String route) {
        ARouter.getInstance().build(route).navigation();
    }

    public void routeActivity(String route, Bundle bundle) {
        // The bundle's entries are attached as extras to the routed request.
        ARouter.getInstance().build(route).with(bundle).navigation();
    }

    /**
     * 页面跳转 activity
     *
     * @param cls 需要跳转的 activity
     */
    protected void openActivity(Class<?> cls) {
        // Returns early while the host activity is finishing, so no new screen starts from a
        // closing one.
        if (getActivity().isFinishing()) {
            return;
        }
        openActivity(cls, null);
    }

    /**
     * 跳转页面
     *
     * @param cls
     * @param mBundle
     */
    protected void openActivity(Class<?> cls, @Nullable Bundle mBundle) {
        if (getActivity().isFinishing()) {
            return;
        }
        Intent mIntent = new Intent(getActivity(), cls);
        // SINGLE_TOP makes an instance already at the top of the stack receive the intent instead
        // of a new one being created; setFlags replaces any earlier flags.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (mBundle != null) {
            mIntent.putExtras(mBundle);
        }
        startActivity(mIntent);
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        if (getActivity().isFinishing()) {
            return;
        }
        openActivityForResult(cls, null, requestCode);
    }

    protected void openActivityForResult(Class<?> cls, @Nullable Bundle mBundle,
                                         int requestCode) {
        if (getActivity().isFinishing()) {
            return;
        }
        Intent mIntent = new Intent(getActivity(), cls);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (mBundle != null) {
            mIntent.putExtras(mBundle);
        }
        // The result returns to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(mIntent, requestCode);
    }

    /**
     * 页面跳转
     *
     * @param clz
     */
    protected void openActivity(String clz) {
        if (getActivity().isFinishing()) {
            return;
        }
        openActivity(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param mBundle
     */
    protected void openActivity(String clz, @Nullable Bundle mBundle) {
        if (getActivity().isFinishing()) {
            return;
        }
        // Here the string is an intent action, resolved through intent filters, not a class name.
        Intent mIntent = new Intent(clz);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (mBundle != null) {
            mIntent.putExtras(mBundle);
        }
        startActivity(mIntent);
    }

}
