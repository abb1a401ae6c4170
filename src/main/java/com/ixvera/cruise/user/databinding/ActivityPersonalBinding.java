/*
 * Abstract data-binding class for the activity_personal layout, exposing its header image, header
 * row, nine SuperTextView rows and a CustomMineTextView as final fields. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each non-deprecated factory
 * fetches the default component from DataBindingUtil and delegates to its deprecated overload,
 * which passes the layout id to ViewDataBinding. A concrete subclass supplies the found views
 * through the protected constructor.
 */
package com.ixvera.cruise.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.cruise.user.R;
import com.ixvera.widget.CustomMineTextView;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llInfoHeader;

  @NonNull
  public final SuperTextView tvAccount;

  @NonNull
  public final SuperTextView tvAddress;

  @NonNull
  public final SuperTextView tvBackground;

  @NonNull
  public final SuperTextView tvBirthday;

  @NonNull
  public final CustomMineTextView tvIntroduction;

  @NonNull
  public final SuperTextView tvName;

  @NonNull
  public final SuperTextView tvSchool;

  @NonNull
  public final SuperTextView tvSex;

  @NonNull
  public final SuperTextView tvTvPhone;

  @NonNull
  public final SuperTextView tvWork;

  /**
   * The subclass looks up every view and passes it in; _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeader, LinearLayout llInfoHeader, SuperTextView tvAccount,
      SuperTextView tvAddress, SuperTextView tvBackground, SuperTextView tvBirthday,
      CustomMineTextView tvIntroduction, SuperTextView tvName, SuperTextView tvSchool,
      SuperTextView tvSex, SuperTextView tvTvPhone, SuperTextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llInfoHeader = llInfoHeader;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvBackground = tvBackground;
    this.tvBirthday = tvBirthday;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
    this.tvTvPhone = tvTvPhone;
    this.tvWork = tvWork;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the root stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_personal and returns the binding created for it.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_personal.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
