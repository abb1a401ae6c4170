/*
 * Exposes the close ImageView and the text view of the content dialog layout, dialog_content, as
 * public fields. Callers get an instance from an inflate overload, which creates the views from
 * that layout, or from bind on an existing tree. Both routes end in the data binding runtime,
 * which chooses the concrete class.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;

/**
 * Views of dialog_content (ContentDialog): the close icon and the full post text.
 */
public abstract class DialogContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloses;

  @NonNull
  public final TextView tvContents;

  /**
   * Fields are assigned only here and are final, so every view reference stays fixed for the
   * binding's lifetime.
   */
  protected DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloses,
      TextView tvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloses = ivCloses;
    this.tvContents = tvContents;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root at once;
    // otherwise the caller adds it.
    return ViewDataBinding.<DialogContentBinding>inflateInternal(inflater, R.layout.dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContentBinding>inflateInternal(inflater, R.layout.dialog_content, null, false, component);
  }

  public static DialogContentBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view, null) differ only when a default
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContentBinding)bind(component, view, R.layout.dialog_content);
  }
}
