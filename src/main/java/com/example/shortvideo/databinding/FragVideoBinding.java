/*
 * Gives typed access to the refresh layout, the LoadDataLayout and the ViewPager2 of frag_video.
 * inflate builds the tree from that layout and returns the runtime-chosen subclass, and bind wraps
 * an existing tree. Afterwards, code works with the three public fields. The fields are listed
 * alphabetically, so their order here says nothing about how they nest in the layout.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shortvideo.R;
import com.ixvera.widget.utils.LoadDataLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of frag_video (VideoFragment): the refresh layout, the load-state layout and the vertical
 * pager of videos.
 */
public abstract class FragVideoBinding extends ViewDataBinding {
  @NonNull
  public final LoadDataLayout loading;

  /**
   * This is a ViewPager2, not a plain RecyclerView, so its pages are driven through the pager's
   * adapter and current item.
   */
  @NonNull
  public final ViewPager2 rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Parameter order is loading, rcv, refresh. All three have distinct types, so a subclass passing
   * its explicitly cast views in the wrong order fails to compile rather than cross-wiring fields.
   */
  protected FragVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadDataLayout loading,
      ViewPager2 rcv,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rcv = rcv;
    this.refresh = refresh;
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragVideoBinding>inflateInternal(inflater, R.layout.frag_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragVideoBinding>inflateInternal(inflater, R.layout.frag_video, null, false, component);
  }

  public static FragVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragVideoBinding)bind(component, view, R.layout.frag_video);
  }
}
