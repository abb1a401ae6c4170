/*
 * Gives typed access to the activity_releasechoseaddress layout: an EditText, a MapView, a
 * CustomRecyclerView and the included common title bar as a nested binding. Callers obtain it from
 * an inflate overload or by calling bind on an existing root. Every path hands
 * R.layout.activity_releasechoseaddress to ViewDataBinding, whose concrete subclass supplies the
 * located views to the constructor.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.example.shortvideo.R;

public abstract class ActivityReleasechoseaddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  /**
   * This binding only stores the reference and never calls into it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final CustomRecyclerView rvPos;

  /**
   * The nested binding for the include; the subclass forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding top;

  /**
   * Parameters come in alphabetical order of field name, and the subclass passes its cast slots in
   * that same order.
   */
  protected ActivityReleasechoseaddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, MapView mapView, CustomRecyclerView rvPos,
      LayoutCommonTitleBarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.mapView = mapView;
    this.rvPos = rvPos;
    this.top = top;
  }

  @NonNull
  public static ActivityReleasechoseaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleasechoseaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, but the binding wraps the layout's own root
    // view.
    return ViewDataBinding.<ActivityReleasechoseaddressBinding>inflateInternal(inflater, R.layout.activity_releasechoseaddress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleasechoseaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleasechoseaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params yet.
    return ViewDataBinding.<ActivityReleasechoseaddressBinding>inflateInternal(inflater, R.layout.activity_releasechoseaddress, null, false, component);
  }

  public static ActivityReleasechoseaddressBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleasechoseaddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, so view must be the root of an
    // activity_releasechoseaddress tree.
    return (ActivityReleasechoseaddressBinding)bind(component, view, R.layout.activity_releasechoseaddress);
  }
}
