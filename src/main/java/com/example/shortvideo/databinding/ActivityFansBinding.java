/*
 * Gives typed access to the views of the activity_fans layout: a CustomRecyclerView and the
 * binding of an included common title bar. Callers get an instance in one of two ways: they
 * inflate the layout through an inflate overload, or they attach to an existing root with bind.
 * Every path hands R.layout.activity_fans to ViewDataBinding, and the concrete subclass locates
 * the views and passes them to the constructor, which stores them in final fields.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.example.shortvideo.R;

public abstract class ActivityFansBinding extends ViewDataBinding {
  /**
   * The recycler view with id crv, fixed at construction.
   */
  @NonNull
  public final CustomRecyclerView crv;

  /**
   * A nested binding, not a single view, so the title bar's own views and rebinds are reached
   * through it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding top;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * the views it has already located.
   */
  protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crv, LayoutCommonTitleBarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.top = top;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, but the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params until it is
    // added somewhere.
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, null, false, component);
  }

  public static ActivityFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so view must be the root of an
    // activity_fans tree.
    return (ActivityFansBinding)bind(component, view, R.layout.activity_fans);
  }
}
