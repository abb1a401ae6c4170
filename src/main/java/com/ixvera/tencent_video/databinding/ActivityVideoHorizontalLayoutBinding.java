/*
 * Typed handles to the 34 ID'd views of activity_video_horizontal_layout. They include a
 * TXCloudVideoView, a SeekBar, a RoundedImageView, a LoadingView and a StatusBarView, alongside
 * plain image, button, text and layout views. Instances come only from a subclass, through the
 * protected constructor. The static inflate and bind methods choose a binding component and defer
 * to ViewDataBinding with R.layout.activity_video_horizontal_layout. Every field is final and
 * @NonNull, assigned once in the constructor.
 */
package com.ixvera.tencent_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvera.base.widget.StatusBarView;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.loading.LoadingView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityVideoHorizontalLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, the same order as the constructor
   * parameters, not the order of the layout. The subclass fills butAttentionUser from bindings
   * slot 20, for instance.
   */
  @NonNull
  public final ImageView butAttentionUser;

  @NonNull
  public final ImageButton butStartPlay;

  /**
   * A ConstraintLayout like the root, but a separate child taken from slot 12.
   */
  @NonNull
  public final ConstraintLayout clVideoImageLoad;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivForwarding;

  /**
   * ivHead is a RoundedImageView, an ImageView subclass from an outside library, not a plain
   * ImageView.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCollectionView;

  @NonNull
  public final LinearLayout llForwardingView;

  @NonNull
  public final LinearLayout llGoodsTitle;

  @NonNull
  public final LinearLayout llMessageView;

  /**
   * llProgress is a ShapeLinearLayout, unlike the other ll fields, which are android
   * LinearLayouts.
   */
  @NonNull
  public final ShapeLinearLayout llProgress;

  @NonNull
  public final LinearLayout llRightAction;

  @NonNull
  public final LinearLayout llVideoTime;

  /**
   * LoadingView is this module's own widget, from its loading package.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * sbvTabBar is a StatusBarView from the base module, mapped from slot 2.
   */
  @NonNull
  public final StatusBarView sbvTabBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvATUser;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvCollection, tvForwarding, tvLike, tvMessage, tvTime and tvType are AppCompatTextView, while
   * tvATUser, tvAddress, tvContent, tvTotalDuration and tvVideoCurrentTime are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvForwarding;

  @NonNull
  public final AppCompatTextView tvLike;

  /**
   * tvLikeVideo is a LinearLayout container, despite sharing the tv prefix with the text fields.
   */
  @NonNull
  public final LinearLayout tvLikeVideo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final TextView tvVideoCurrentTime;

  /**
   * viewVideo is the Tencent RTMP SDK's TXCloudVideoView, taken from slot 1, the first ID'd view.
   */
  @NonNull
  public final TXCloudVideoView viewVideo;

  /**
   * Parameters follow field-name order and every one is required. Adding or removing a view in the
   * layout changes this signature, and the subclass must list its casts in the same order.
   */
  protected ActivityVideoHorizontalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView butAttentionUser, ImageButton butStartPlay,
      ConstraintLayout clVideoImageLoad, ImageButton ivBack, ImageView ivCollection,
      ImageView ivForwarding, RoundedImageView ivHead, ImageView ivLike, ImageView ivMessage,
      ImageView ivPlay, LinearLayout llAddress, LinearLayout llCollectionView,
      LinearLayout llForwardingView, LinearLayout llGoodsTitle, LinearLayout llMessageView,
      ShapeLinearLayout llProgress, LinearLayout llRightAction, LinearLayout llVideoTime,
      LoadingView loadingView, StatusBarView sbvTabBar, SeekBar seekBar, TextView tvATUser,
      TextView tvAddress, AppCompatTextView tvCollection, TextView tvContent,
      AppCompatTextView tvForwarding, AppCompatTextView tvLike, LinearLayout tvLikeVideo,
      AppCompatTextView tvMessage, AppCompatTextView tvTime, TextView tvTotalDuration,
      AppCompatTextView tvType, TextView tvVideoCurrentTime, TXCloudVideoView viewVideo) {
    // super records the component, the root and the observed-field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.butAttentionUser = butAttentionUser;
    this.butStartPlay = butStartPlay;
    this.clVideoImageLoad = clVideoImageLoad;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivForwarding = ivForwarding;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivPlay = ivPlay;
    this.llAddress = llAddress;
    this.llCollectionView = llCollectionView;
    this.llForwardingView = llForwardingView;
    this.llGoodsTitle = llGoodsTitle;
    this.llMessageView = llMessageView;
    this.llProgress = llProgress;
    this.llRightAction = llRightAction;
    this.llVideoTime = llVideoTime;
    this.loadingView = loadingView;
    this.sbvTabBar = sbvTabBar;
    this.seekBar = seekBar;
    this.tvATUser = tvATUser;
    this.tvAddress = tvAddress;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvForwarding = tvForwarding;
    this.tvLike = tvLike;
    this.tvLikeVideo = tvLikeVideo;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTotalDuration = tvTotalDuration;
    this.tvType = tvType;
    this.tvVideoCurrentTime = tvVideoCurrentTime;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static ActivityVideoHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the new tree becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers choose only the parent, the attach flag and the
    // component.
    return ViewDataBinding.<ActivityVideoHorizontalLayoutBinding>inflateInternal(inflater, R.layout.activity_video_horizontal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root element's XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityVideoHorizontalLayoutBinding>inflateInternal(inflater, R.layout.activity_video_horizontal_layout, null, false, component);
  }

  public static ActivityVideoHorizontalLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoHorizontalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's tag must be layout/activity_video_horizontal_layout_0, or DataBinderMapperImpl
    // throws IllegalArgumentException before the cast is reached.
    return (ActivityVideoHorizontalLayoutBinding)bind(component, view, R.layout.activity_video_horizontal_layout);
  }
}
