/*
 * Holds the twelve views of frag_video_list in two parallel sets. One set is rcv, refresh and
 * nets; the other is rcvSave, refreshSave and netSave. Alongside them are the pairs
 * ivDraft/ivPublish, llDraft/llPublish and tvDraft/tvPublish. The static inflate and bind
 * overloads are the only ways to get an instance: they create or wrap the tree from that layout,
 * and the runtime supplies the concrete subclass, which fills every field through the constructor.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of frag_video_list (MyVideoListFragment): the Published / Drafts switch and one
 * refreshable grid for each.
 */
public abstract class FragVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final NestedScrollView netSave;

  @NonNull
  public final NestedScrollView nets;

  @NonNull
  public final CustomRecyclerView rcv;

  @NonNull
  public final CustomRecyclerView rcvSave;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SmartRefreshLayout refreshSave;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvPublish;

  /**
   * All twelve views arrive in alphabetical parameter order. Several share a type, such as rcv and
   * rcvSave or refresh and refreshSave, so swapping them in a subclass would compile and silently
   * cross the two sets.
   */
  protected FragVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDraft,
      ImageView ivPublish,
      LinearLayout llDraft,
      LinearLayout llPublish,
      NestedScrollView netSave,
      NestedScrollView nets,
      CustomRecyclerView rcv,
      CustomRecyclerView rcvSave,
      SmartRefreshLayout refresh,
      SmartRefreshLayout refreshSave,
      TextView tvDraft,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDraft = ivDraft;
    this.ivPublish = ivPublish;
    this.llDraft = llDraft;
    this.llPublish = llPublish;
    this.netSave = netSave;
    this.nets = nets;
    this.rcv = rcv;
    this.rcvSave = rcvSave;
    this.refresh = refresh;
    this.refreshSave = refreshSave;
    this.tvDraft = tvDraft;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static FragVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a fragment's onCreateView, pass false here. The fragment manager adds the returned
    // view itself, and a view that already has a parent cannot be added a second time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragVideoListBinding>inflateInternal(inflater, R.layout.frag_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout_width and layout_height on the root are ignored while inflating.
    return ViewDataBinding.<FragVideoListBinding>inflateInternal(inflater, R.layout.frag_video_list, null, false, component);
  }

  public static FragVideoListBinding bind(@NonNull View view) {
    // Looks up the default component on each call, so a component set later through
    // DataBindingUtil applies to later binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragVideoListBinding)bind(component, view, R.layout.frag_video_list);
  }
}
