/*
 * Gives typed access to the two text inputs of activity_personal_school. There are four entry
 * points: inflate with a parent, inflate without one, bind an existing view, or pass an explicit
 * component. The overloads without a component use DataBindingUtil's default one. ViewDataBinding
 * creates the concrete binding, which fills both fields through the protected constructor.
 */
package com.ixvera.cruise.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.cruise.user.R;
import com.ixvera.widget.TextInputView;

/**
 * Views of activity_personal_school (PersonalSchoolActivity): the school name and major inputs.
 */
public abstract class ActivityPersonalSchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextInputView tvMajor;

  @NonNull
  public final TextInputView tvName;

  /**
   * The parameter order is tvMajor then tvName. A caller must pass the views in exactly this
   * order, or the fields are swapped.
   */
  protected ActivityPersonalSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputView tvMajor,
      TextInputView tvName) {
    // _localFieldCount is the number of observed fields the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMajor = tvMajor;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityPersonalSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalSchoolBinding>inflateInternal(inflater, R.layout.activity_personal_school, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityPersonalSchoolBinding>inflateInternal(inflater, R.layout.activity_personal_school, null, false, component);
  }

  public static ActivityPersonalSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_personal_school. The superclass finds or
    // builds its binding.
    return (ActivityPersonalSchoolBinding)bind(component, view, R.layout.activity_personal_school);
  }
}
