/*
 * Typed access to the three ID'd views of fragment_list_recycle_video_layout: a LoadDataLayout, a
 * SmartRefreshLayout and this module's SuperShortVideoView. The inflate overloads without a
 * component substitute DataBindingUtil's default one. The overloads with a component pass
 * R.layout.fragment_list_recycle_video_layout to inflateInternal. bind wraps a view already
 * inflated from that layout. A subclass passes the views in through the protected constructor, and
 * the public fields keep them for the binding's lifetime.
 */
package com.ixvera.tencent_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.video.SuperShortVideoView;
import com.ixvera.widget.utils.LoadDataLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentListRecycleVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadDataLayout loadVideoView;

  @NonNull
  public final SmartRefreshLayout srlVideoView;

  @NonNull
  public final SuperShortVideoView videoPlay;

  /**
   * Parameters follow alphabetical field order: loadVideoView, srlVideoView, videoPlay. Because
   * the three types differ, passing them out of order fails to compile rather than filling the
   * wrong field.
   */
  protected FragmentListRecycleVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadDataLayout loadVideoView, SmartRefreshLayout srlVideoView,
      SuperShortVideoView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadVideoView = loadVideoView;
    this.srlVideoView = srlVideoView;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static FragmentListRecycleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's onCreateView, pass the container with attachToRoot false so the fragment
    // manager attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListRecycleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the component varies between calls; the layout id is fixed to this layout.
    return ViewDataBinding.<FragmentListRecycleVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_list_recycle_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListRecycleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params are ignored, as with inflate(inflater,
    // null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListRecycleVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach match the no-parent overload above, except that a component is
    // chosen here.
    return ViewDataBinding.<FragmentListRecycleVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_list_recycle_video_layout, null, false, component);
  }

  public static FragmentListRecycleVideoLayoutBinding bind(@NonNull View view) {
    // The view should be this layout's root, whose tag must read
    // layout/fragment_list_recycle_video_layout_0.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListRecycleVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A tag naming a different layout makes DataBinderMapperImpl throw IllegalArgumentException,
    // so the cast never sees a wrong binding.
    return (FragmentListRecycleVideoLayoutBinding)bind(component, view, R.layout.fragment_list_recycle_video_layout);
  }
}
