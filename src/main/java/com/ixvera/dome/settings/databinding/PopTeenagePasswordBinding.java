/*
 * Abstract data-binding class for the pop_teenage_password layout, exposing its password input,
 * close icon, appeal row and title as final fields. Every inflate overload ends in inflateInternal
 * with that layout id, and the bind overloads map a view that is already inflated. The overloads
 * without a component fall back to DataBindingUtil's default component.
 * PopTeenagePasswordBindingImpl fills the fields from the mapped view array.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.dome.settings.R;

public abstract class PopTeenagePasswordBinding extends ViewDataBinding {

  @NonNull
  public final PasswordView etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected PopTeenagePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView etText, ImageView ivClose, LinearLayout llAppeal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivClose = ivClose;
    this.llAppeal = llAppeal;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopTeenagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTeenagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate: the view joins root
    // only when attachToRoot is true.
    return ViewDataBinding.<PopTeenagePasswordBinding>inflateInternal(inflater, R.layout.pop_teenage_password, root, attachToRoot, component);
  }

  @NonNull
  public static PopTeenagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTeenagePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<PopTeenagePasswordBinding>inflateInternal(inflater, R.layout.pop_teenage_password, null, false, component);
  }

  public static PopTeenagePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTeenagePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the given view.
    return (PopTeenagePasswordBinding)bind(component, view, R.layout.pop_teenage_password);
  }
}
