/*
 * Holds the refresh layout and the CustomRecyclerView of frag_other_list and provides the ways to
 * obtain them. inflate creates the tree from that layout, with or without a parent and a
 * component, and bind wraps a tree that is already inflated. In every case the runtime returns a
 * concrete subclass whose constructor fills crv and refresh.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of frag_other_list (OtherVideoListFragment): the refresh layout and the grid it drives.
 */
public abstract class FragOtherListBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * crv comes before refresh here, although refresh sits at slot 1 of the mapped array. The
   * subclass reorders the views when it passes them, so the parameter order, not the layout order,
   * decides which field gets which view.
   */
  protected FragOtherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crv,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.refresh = refresh;
  }

  @NonNull
  public static FragOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragOtherListBinding>inflateInternal(inflater, R.layout.frag_other_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragOtherListBinding>inflateInternal(inflater, R.layout.frag_other_list, null, false, component);
  }

  public static FragOtherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOtherListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragOtherListBinding)bind(component, view, R.layout.frag_other_list);
  }
}
