/*
 * Exposes nine views of the activiyty_search layout as public final fields, and offers static
 * factories that inflate that layout or bind a view already inflated from it. Every factory ends
 * in the data binding library, which creates the concrete subclass and passes the looked-up views
 * into the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.example.shortvideo.R;

/**
 * Abstract: the library's subclass supplies the rebind tracking, and this class holds only the
 * view references and the factories.
 */
public abstract class ActiviytySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final StatusBarView bar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHistoryLogo;

  @NonNull
  public final ImageView ivHotLogo;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView rcvHot;

  @NonNull
  public final CustomRecyclerView recycleSearch;

  /**
   * Only the subclass calls this, with views already resolved. Each field is assigned once and
   * never changes afterwards.
   */
  protected ActiviytySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, StatusBarView bar, EditText etSearch, ImageView ivDelete,
      ImageView ivHistoryLogo, ImageView ivHotLogo, RecyclerView rcvHistory, RecyclerView rcvHot,
      CustomRecyclerView recycleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bar = bar;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivHistoryLogo = ivHistoryLogo;
    this.ivHotLogo = ivHotLogo;
    this.rcvHistory = rcvHistory;
    this.rcvHot = rcvHot;
    this.recycleSearch = recycleSearch;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root only lends layout parameters.
   */
  @NonNull
  public static ActiviytySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activiyty_search through the library, which returns the binding created for the new
    // root.
    return ViewDataBinding.<ActiviytySearchBinding>inflateInternal(inflater, R.layout.activiyty_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout parameters are not applied until the view is
   * attached.
   */
  @NonNull
  public static ActiviytySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActiviytySearchBinding>inflateInternal(inflater, R.layout.activiyty_search, null, false, component);
  }

  /**
   * For a view inflated some other way. The layout id below tells the library which binding to
   * create.
   */
  @NonNull
  public static ActiviytySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiviytySearchBinding)bind(component, view, R.layout.activiyty_search);
  }
}
