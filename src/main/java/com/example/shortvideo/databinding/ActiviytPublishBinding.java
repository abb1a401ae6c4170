/*
 * Exposes the views of the activiyt_publish layout as public final fields. The top bar is exposed
 * as a nested LayoutCommonTitleBarBinding rather than as a view. Static factories inflate the
 * layout or bind an existing view. Every factory goes through the data binding library, which
 * builds the concrete subclass and passes the resolved views and the nested binding into the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.widget.CustomMineTextView;
import com.ixvera.widget.CustomSelectImageView;
import com.ixvera.widget.TextInputView;
import com.example.shortvideo.R;

public abstract class ActiviytPublishBinding extends ViewDataBinding {
  @NonNull
  public final CustomSelectImageView addCover;

  @NonNull
  public final CustomSelectImageView addVideo;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelCover;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Unlike the other fields, this is a binding, not a view. Its views are reached through it, and
   * the subclass forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final SuperTextView tvDownload;

  @NonNull
  public final SuperTextView tvLocation;

  @NonNull
  public final SuperTextView tvPublic;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextInputView tvTitle;

  @NonNull
  public final CustomMineTextView tvType;

  /**
   * The parameters come in alphabetical field order, which differs from slot order, so the
   * subclass picks each argument from its own slot.
   */
  protected ActiviytPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectImageView addCover, CustomSelectImageView addVideo, EditText edtContent,
      TextView label, TextView labelCover, LinearLayout llAddress,
      LayoutCommonTitleBarBinding top, TextView tvAddress, SuperTextView tvDownload,
      SuperTextView tvLocation, SuperTextView tvPublic, TextView tvPublish, TextView tvSave,
      TextInputView tvTitle, CustomMineTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCover = addCover;
    this.addVideo = addVideo;
    this.edtContent = edtContent;
    this.label = label;
    this.labelCover = labelCover;
    this.llAddress = llAddress;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvDownload = tvDownload;
    this.tvLocation = tvLocation;
    this.tvPublic = tvPublic;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * attachToRoot decides whether the tree is added to root, or whether root only provides layout
   * parameters.
   */
  @NonNull
  public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiviytPublishBinding>inflateInternal(inflater, R.layout.activiyt_publish, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are dropped until the view
   * is attached.
   */
  @NonNull
  public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActiviytPublishBinding>inflateInternal(inflater, R.layout.activiyt_publish, null, false, component);
  }

  /**
   * Binds to a view inflated elsewhere, using the activiyt_publish layout id to pick the binding.
   */
  @NonNull
  public static ActiviytPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiviytPublishBinding)bind(component, view, R.layout.activiyt_publish);
  }
}
