/*
 * Gives typed access to frag_home's search row, message icon, the red View and the tab-and-pager
 * widget, with inflate and bind entry points fixed to R.layout.frag_home. A subclass constructor
 * passes in all four views once, and they are never reassigned.
 */
package com.ixvera.cruise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.cruise.R;
import com.ixvera.widget.tabandviewpage.CustomTabAndTabAndViewpagerViewPager;

/**
 * Views of frag_home (HomeFragment): the search box, the message icon with its red dot, and the
 * tab view pager.
 */
public abstract class FragHomeBinding extends ViewDataBinding {
  /**
   * The combined tab strip and pager; this binding only holds it, so the caller sets up pages and
   * tabs.
   */
  @NonNull
  public final CustomTabAndTabAndViewpagerViewPager crv;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A plain View, so code can show or hide it but cannot set text on it.
   */
  @NonNull
  public final View red;

  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabAndTabAndViewpagerViewPager crv,
      ImageView ivMessage,
      LinearLayout llSearch,
      View red) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.ivMessage = ivMessage;
    this.llSearch = llSearch;
    this.red = red;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when given; the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from frag_home.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}
