/*
 * Gives typed access to dialog_home_type's close icon and its RecyclerView grid, with inflate and
 * bind entry points that all resolve through R.layout.dialog_home_type. The concrete class
 * supplies both views once, in its constructor.
 */
package com.ixvera.cruise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cruise.R;

/**
 * Views of dialog_home_type (HomeTypeDialog): the close icon and the category grid.
 */
public abstract class DialogHomeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * This binding sets no adapter or layout manager on the grid, so the caller must set them before
   * any items show.
   */
  @NonNull
  public final RecyclerView rcv;

  /**
   * Receives both views from the subclass constructor; nothing reassigns them later.
   */
  protected DialogHomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcv = rcv;
  }

  @NonNull
  public static DialogHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_home_type under root when one is given, and attaches only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogHomeTypeBinding>inflateInternal(inflater, R.layout.dialog_home_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the XML root are not applied against a container.
    return ViewDataBinding.<DialogHomeTypeBinding>inflateInternal(inflater, R.layout.dialog_home_type, null, false, component);
  }

  public static DialogHomeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_home_type.
    return (DialogHomeTypeBinding)bind(component, view, R.layout.dialog_home_type);
  }
}
