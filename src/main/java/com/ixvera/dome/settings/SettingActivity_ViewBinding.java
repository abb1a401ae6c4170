/*
 * Binds the settings screen's views to a SettingActivity. It looks up each required view by id
 * under the given root and stores three of them in the activity's fields. Clicks from all eleven
 * views go to the activity's single onViewClicked(View), which must tell them apart by the view
 * passed in. Each listener is a Butter Knife DebouncingOnClickListener, so a rapid repeat click is
 * dropped. A missing id makes the lookup throw, so the layout must already be set when the
 * constructor runs. unbind undoes the work once and throws if it is called again.
 */
package com.ixvera.dome.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private SettingActivity target;

  /**
   * The click-target views are kept here only so unbind can detach their listeners.
   */
  private View llClearCacheView;

  private View llUpdatesView;

  private View btOutLoginView;

  private View tvAccountSecurityView;

  private View tvAboutView;

  private View tvRegistrationView;

  private View tvPrivacyPolicyView;

  private View tvCancellationView;

  private View tvHelpView;

  private View tvNoticeView;

  private View tvTeenagerView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searching from the window's decor view covers every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'tvClearCache' and method 'onViewClicked'");
    // castView throws if the view at ll_clear_cache is not a SuperTextView; the same view also
    // gets the click listener below.
    target.tvClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'tvClearCache'", SuperTextView.class);
    llClearCacheView = view;
    // Every listener passes the clicked view through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updates, "field 'tvToUpdate' and method 'onViewClicked'");
    target.tvToUpdate = Utils.castView(view, R.id.ll_updates, "field 'tvToUpdate'", SuperTextView.class);
    llUpdatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_out_login, "field 'btOutLogin' and method 'onViewClicked'");
    target.btOutLogin = Utils.castView(view, R.id.bt_out_login, "field 'btOutLogin'", TextView.class);
    btOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.tv_account_security, "method 'onViewClicked'");
    tvAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registration, "method 'onViewClicked'");
    tvRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "method 'onViewClicked'");
    tvCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClicked'");
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teenager, "method 'onViewClicked'");
    tvTeenagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind hit the check above instead of
    // touching nulled fields.
    this.target = null;

    // Nulling these stops the activity from keeping view references after unbind.
    target.tvClearCache = null;
    target.tvToUpdate = null;
    target.btOutLogin = null;

    // Removing the listener matters because each anonymous listener holds the activity; the view
    // reference is dropped afterwards.
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    llUpdatesView.setOnClickListener(null);
    llUpdatesView = null;
    btOutLoginView.setOnClickListener(null);
    btOutLoginView = null;
    tvAccountSecurityView.setOnClickListener(null);
    tvAccountSecurityView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvRegistrationView.setOnClickListener(null);
    tvRegistrationView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvCancellationView.setOnClickListener(null);
    tvCancellationView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvTeenagerView.setOnClickListener(null);
    tvTeenagerView = null;
  }
}
