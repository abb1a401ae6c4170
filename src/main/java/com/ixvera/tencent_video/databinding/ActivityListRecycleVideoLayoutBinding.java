/*
 * Typed access to the activity_list_recycle_video_layout view tree, exposing its one ID'd child,
 * flVideoConstant. Each inflate overload without a component passes DataBindingUtil's default
 * component to its sibling. The overloads that take a component hand the fixed layout id to
 * inflateInternal. bind casts what the base class returns for a view that has already been
 * inflated. A subclass supplies the FrameLayout through the protected constructor.
 */
package com.ixvera.tencent_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.tencent_video.R;

public abstract class ActivityListRecycleVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoConstant;

  /**
   * _localFieldCount is the number of observed fields. The subclass shown passes 0.
   */
  protected ActivityListRecycleVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideoConstant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoConstant = flVideoConstant;
  }

  @NonNull
  public static ActivityListRecycleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListRecycleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityListRecycleVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_list_recycle_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListRecycleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListRecycleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element's XML layout params are not resolved against
    // any container.
    return ViewDataBinding.<ActivityListRecycleVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_list_recycle_video_layout, null, false, component);
  }

  public static ActivityListRecycleVideoLayoutBinding bind(@NonNull View view) {
    // For a view that already exists, for example one set with setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListRecycleVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's tag must be layout/activity_list_recycle_video_layout_0; DataBinderMapperImpl
    // throws IllegalArgumentException for any other non-null tag.
    return (ActivityListRecycleVideoLayoutBinding)bind(component, view, R.layout.activity_list_recycle_video_layout);
  }
}
