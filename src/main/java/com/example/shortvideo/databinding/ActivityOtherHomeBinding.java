/*
 * Gives typed access to the 24 id-bearing views of the activity_other_home layout. These include
 * several ImageView and TextView widgets, two StatusBarView instances, a ConstraintLayout block, a
 * RoundedImageView, a SmartRefreshLayout and a CustomRecyclerView. The constructor takes the views
 * the concrete subclass has already resolved and stores them in public final fields, so callers
 * read them directly with no lookups. The inflate overloads and bind all reach ViewDataBinding
 * with R.layout.activity_other_home, and no variables or observables are declared.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.example.shortvideo.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOtherHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * bar and bar2 are distinct StatusBarView instances from separate slots (23 and 3), so each
   * refers to its own place in the tree.
   */
  @NonNull
  public final StatusBarView bar;

  @NonNull
  public final StatusBarView bar2;

  /**
   * The block held in slot 1, the first id-bearing view after the root.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CustomRecyclerView crv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAttention;

  /**
   * Declared as SmartRefreshLayout, matching the subclass's cast of slot 21; a different widget
   * type in the layout would break that cast.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Declared as RoundedImageView rather than ImageView, so its extra API is available without
   * casting.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  /**
   * Declared as AppCompatTextView rather than TextView, matching the subclass's cast of slot 9.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionCancel;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkNum;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. The subclass must
   * pass each cast slot in exactly this position; the adjacent TextView parameters share a type,
   * so a swap would still compile but put views in the wrong fields.
   */
  protected ActivityOtherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, StatusBarView bar, StatusBarView bar2, ConstraintLayout clTop,
      CustomRecyclerView crv, ImageView ivBg, ImageView ivSex, ImageView ivWork,
      LinearLayout llAddress, LinearLayout llAttention, SmartRefreshLayout refresh,
      RoundedImageView rivHeader, AppCompatTextView tvAddress, TextView tvAge, TextView tvAttention,
      TextView tvAttentionCancel, TextView tvAttentionNum, TextView tvFans, TextView tvLabel,
      TextView tvLike, TextView tvName, TextView tvSign, TextView tvWork, TextView tvWorkNum) {
    // The local field count comes from the subclass and is 0 here, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bar = bar;
    this.bar2 = bar2;
    this.clTop = clTop;
    this.crv = crv;
    this.ivBg = ivBg;
    this.ivSex = ivSex;
    this.ivWork = ivWork;
    this.llAddress = llAddress;
    this.llAttention = llAttention;
    this.refresh = refresh;
    this.rivHeader = rivHeader;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAttention = tvAttention;
    this.tvAttentionCancel = tvAttentionCancel;
    this.tvAttentionNum = tvAttentionNum;
    this.tvFans = tvFans;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvWork = tvWork;
    this.tvWorkNum = tvWorkNum;
  }

  @NonNull
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, but the binding still wraps the layout's own
    // root.
    return ViewDataBinding.<ActivityOtherHomeBinding>inflateInternal(inflater, R.layout.activity_other_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no layout params are applied.
    return ViewDataBinding.<ActivityOtherHomeBinding>inflateInternal(inflater, R.layout.activity_other_home, null, false, component);
  }

  public static ActivityOtherHomeBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so view must be the root of an activity_other_home
    // tree.
    return (ActivityOtherHomeBinding)bind(component, view, R.layout.activity_other_home);
  }
}
