/*
 * Exposes the views of the activity_search_result layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in the data binding library. The library builds the concrete subclass and passes
 * the looked-up views to the protected constructor. Overloads that take no component argument fill
 * it in from DataBindingUtil.getDefaultComponent(), so callers normally never pass a component
 * themselves.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.example.shortvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract: it holds only the view references and the factories, and the library
 * supplies the subclass that tracks rebinds.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final StatusBarView bar;

  @NonNull
  public final RecyclerView crv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView rcvLike;

  @NonNull
  public final CustomRecyclerView recycleSearch;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Only the subclass calls this, with views already resolved from the layout, so each field is
   * set once here and stays fixed for the life of the binding.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, StatusBarView bar, RecyclerView crv, EditText etSearch,
      LinearLayout llEmpty, LinearLayout llLike, RecyclerView rcvLike,
      CustomRecyclerView recycleSearch, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bar = bar;
    this.crv = crv;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llLike = llLike;
    this.rcvLike = rcvLike;
    this.recycleSearch = recycleSearch;
    this.smart = smart;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, following the normal LayoutInflater rules.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library creates for the
    // new root view.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the root element are not applied
   * until the caller attaches the view somewhere.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  /**
   * Use this for a view inflated some other way, for example by setContentView. The layout id
   * passed below tells the library which binding to build for that view.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
