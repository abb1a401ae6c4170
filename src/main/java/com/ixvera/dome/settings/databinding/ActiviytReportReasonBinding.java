/*
 * Gives typed access to the report reason layout, whose only id'd view is a CustomRecyclerView
 * exposed as crv. Static factories either inflate R.layout.activiyt_report_reason or bind a view
 * already inflated from it. They go through ViewDataBinding helpers, which build the concrete
 * subclass; that subclass supplies crv to the protected constructor. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.dome.settings.R;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActiviytReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crv;

  /**
   * Keeps the list view that the subclass found; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ActiviytReportReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
  }

  @NonNull
  public static ActiviytReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActiviytReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true, and the binding is returned
    // as this type.
    return ViewDataBinding.<ActiviytReportReasonBinding>inflateInternal(inflater, R.layout.activiyt_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActiviytReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActiviytReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached, ready for the caller to
    // place.
    return ViewDataBinding.<ActiviytReportReasonBinding>inflateInternal(inflater, R.layout.activiyt_report_reason, null, false, component);
  }

  public static ActiviytReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActiviytReportReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id; the cast narrows the general result.
    return (ActiviytReportReasonBinding)bind(component, view, R.layout.activiyt_report_reason);
  }
}
