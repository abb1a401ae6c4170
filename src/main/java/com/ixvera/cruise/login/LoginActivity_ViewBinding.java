/*
 * Binds LoginActivity's views for ButterKnife. It looks up each id under a root view, either the
 * window's decor view or a given view. It stores ten of those views in the activity's fields and
 * sets a debouncing click listener on twelve views. Each listener forwards the clicked view to
 * onViewClicked, which branches on its id. Four click views (the two protocol links,
 * tv_login_agree and ll_agree) get no activity field and are kept only here. unbind later clears
 * those four too. unbind reverses the binding: it nulls the fields and removes every listener. It
 * may run only once.
 */
package com.ixvera.cruise.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value marks the binding as already
     * cleared.
     */
    private LoginActivity target;

    /**
     * Each listener view is kept so unbind can detach it. The views with activity fields keep
     * their own copy here, because unbind nulls the activity fields first.
     */
    private View tvLoginView;
    private View tvRegistView;
    private View tvForgetPsdView;
    private View imgLoginByWchatView;
    private View tvLoginTypeView;
    private View tvLoginGetCodeView;
    private View ivShowPasswordView;
    private View cbTreatyView;
    private View tvRegistrationProtocolView;
    private View tvLoginAgreeView;
    private View llAgreeView;
    private View tvRivacyProtocolView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the decor view as the root, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception ButterKnife raises when the id is
        // missing or the view has another type. A layout without one of these ids therefore fails
        // here, at bind time, and not later at first use.
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // DebouncingOnClickListener shares its enabled flag across all the views it wraps. A
        // second tap, even on another button, is dropped until the first has been handled, which
        // stops a double tap sending two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        tvRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'tvForgetPsd' and method 'onViewClicked'");
        target.tvForgetPsd = Utils.castView(view, R.id.tv_forget_psd, "field 'tvForgetPsd'", TextView.class);
        tvForgetPsdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_login_by_wchat, "field 'imgLoginByWchat' and method 'onViewClicked'");
        target.imgLoginByWchat = Utils.castView(view, R.id.img_login_by_wchat, "field 'imgLoginByWchat'", ImageView.class);
        imgLoginByWchatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
        target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        tvLoginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
        target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
        tvLoginGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onViewClicked'");
        target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
        ivShowPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_treaty, "field 'cbTreaty' and method 'onViewClicked'");
        target.cbTreaty = Utils.castView(view, R.id.cb_treaty, "field 'cbTreaty'", ImageView.class);
        cbTreatyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the click is bound here, so a missing id still throws, but there is no field to
        // assign.
        view = Utils.findRequiredView(source, R.id.tv_registration_protocol, "method 'onViewClicked'");
        tvRegistrationProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_agree, "method 'onViewClicked'");
        tvLoginAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClicked'");
        llAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rivacy_protocol, "method 'onViewClicked'");
        tvRivacyProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind a second time lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Activity fields are cleared before listeners are detached. Each listener view has its
        // own reference above, so it can still be reached.
        target.edtPhone = null;
        target.edtPassword = null;
        target.tvLogin = null;
        target.tvRegist = null;
        target.tvForgetPsd = null;
        target.imgLoginByWchat = null;
        target.tvLoginType = null;
        target.tvLoginGetCode = null;
        target.ivShowPassword = null;
        target.cbTreaty = null;

        // Removing the listeners lets go of the anonymous classes, each of which holds the
        // activity through target.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvRegistView.setOnClickListener(null);
        tvRegistView = null;
        tvForgetPsdView.setOnClickListener(null);
        tvForgetPsdView = null;
        imgLoginByWchatView.setOnClickListener(null);
        imgLoginByWchatView = null;
        tvLoginTypeView.setOnClickListener(null);
        tvLoginTypeView = null;
        tvLoginGetCodeView.setOnClickListener(null);
        tvLoginGetCodeView = null;
        ivShowPasswordView.setOnClickListener(null);
        ivShowPasswordView = null;
        cbTreatyView.setOnClickListener(null);
        cbTreatyView = null;
        tvRegistrationProtocolView.setOnClickListener(null);
        tvRegistrationProtocolView = null;
        tvLoginAgreeView.setOnClickListener(null);
        tvLoginAgreeView = null;
        llAgreeView.setOnClickListener(null);
        llAgreeView = null;
        tvRivacyProtocolView.setOnClickListener(null);
        tvRivacyProtocolView = null;
    }
}
