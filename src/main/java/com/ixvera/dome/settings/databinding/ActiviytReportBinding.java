/*
 * Gives typed access to the report layout through five final fields: a content EditText, a
 * CustomSelectImageView, a SuperTextView named rlvType, and submit and tvNumber text views. Static
 * factories either inflate R.layout.activiyt_report or bind a view already inflated from it. Each
 * path reaches a ViewDataBinding helper that creates the concrete subclass. That subclass locates
 * the five views and supplies them through the protected constructor. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.ixvera.dome.settings.R;
import com.ixvera.widget.CustomSelectImageView;

public abstract class ActiviytReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final SuperTextView rlvType;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvNumber;

  /**
   * The five views come in already located; this constructor only stores them after passing the
   * first three arguments to ViewDataBinding.
   */
  protected ActiviytReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, CustomSelectImageView ivSelect, SuperTextView rlvType, TextView submit,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivSelect = ivSelect;
    this.rlvType = rlvType;
    this.submit = submit;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActiviytReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActiviytReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only if attachToRoot is true; the binding is returned typed
    // to this class.
    return ViewDataBinding.<ActiviytReportBinding>inflateInternal(inflater, R.layout.activiyt_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActiviytReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActiviytReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a root view that the caller must insert into a hierarchy.
    return ViewDataBinding.<ActiviytReportBinding>inflateInternal(inflater, R.layout.activiyt_report, null, false, component);
  }

  public static ActiviytReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActiviytReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id and narrows the returned ViewDataBinding
    // by cast.
    return (ActiviytReportBinding)bind(component, view, R.layout.activiyt_report);
  }
}
