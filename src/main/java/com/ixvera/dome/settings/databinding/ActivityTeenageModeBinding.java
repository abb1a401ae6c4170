/*
 * Gives typed access to the teenage mode layout through three final fields: a ToolBarView named
 * toolbar, a ShapeTextView named tvOpen and a TextView named tvRule. Static factories inflate
 * R.layout.activity_teenage_mode or bind a view already inflated from it. ViewDataBinding helpers
 * build the concrete subclass, which passes the located views to the protected constructor. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.ixvera.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixvera.dome.settings.R;
import com.ixvera.widget.ToolBarView;

public abstract class ActivityTeenageModeBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvRule;

  /**
   * Receives the three views already found by the subclass and keeps them; the first three
   * arguments are handed to ViewDataBinding unchanged.
   */
  protected ActivityTeenageModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarView toolbar, ShapeTextView tvOpen, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvOpen = tvOpen;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation attaches to root only when attachToRoot is true; either way the binding is
    // returned as this type.
    return ViewDataBinding.<ActivityTeenageModeBinding>inflateInternal(inflater, R.layout.activity_teenage_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached; the caller has to
    // add it to a hierarchy.
    return ViewDataBinding.<ActivityTeenageModeBinding>inflateInternal(inflater, R.layout.activity_teenage_mode, null, false, component);
  }

  public static ActivityTeenageModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTeenageModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for an existing view against this layout id, then narrows it
    // by cast.
    return (ActivityTeenageModeBinding)bind(component, view, R.layout.activity_teenage_mode);
  }
}
