/*
 * Abstract data-binding class for the activity_personal_company layout, exposing three
 * TextInputView fields and two SuperTextView fields set once by a concrete subclass. Static
 * inflate factories build a new view tree from the layout, optionally under a parent, and bind
 * factories wrap a tree already inflated from it. The non-deprecated overloads add the default
 * DataBindingUtil component and call the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.ixvera.cruise.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.ixvera.cruise.user.R;
import com.ixvera.widget.TextInputView;

public abstract class ActivityPersonalCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextInputView tvDepartment;

  @NonNull
  public final TextInputView tvName;

  @NonNull
  public final TextInputView tvPosition;

  @NonNull
  public final SuperTextView tvPublish;

  @NonNull
  public final SuperTextView tvTime;

  /**
   * The found views come from the subclass; this class only stores them.
   */
  protected ActivityPersonalCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputView tvDepartment, TextInputView tvName,
      TextInputView tvPosition, SuperTextView tvPublish, SuperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPublish = tvPublish;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityPersonalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attachToParent still lets parent supply layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCompanyBinding>inflateInternal(inflater, R.layout.activity_personal_company, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPersonalCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCompanyBinding>inflateInternal(inflater, R.layout.activity_personal_company, null, false, component);
  }

  public static ActivityPersonalCompanyBinding bind(@NonNull View view) {
    // Reuses an inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's tree came from activity_personal_company.
    return (ActivityPersonalCompanyBinding)bind(component, view, R.layout.activity_personal_company);
  }
}
