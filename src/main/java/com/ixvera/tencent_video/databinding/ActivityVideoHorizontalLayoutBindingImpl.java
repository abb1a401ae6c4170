/*
 * Concrete binding for activity_video_horizontal_layout. A static SparseIntArray gives each of 34
 * ID'd views a slot from 1 to 34. The public constructor asks mapBindings to fill a 35-slot array,
 * with the root ConstraintLayout in slot 0. The private constructor casts each slot to its view
 * type and passes them to the parent in field order. There are no variables or observed fields, so
 * the dirty flag only tracks whether the first bind has run.
 */
package com.ixvera.tencent_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.tencent_video.R;

public class ActivityVideoHorizontalLayoutBindingImpl extends ActivityVideoHorizontalLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the index the private constructor reads. For example,
    // R.id.but_attention_user maps to 20, which is cast to ImageView and becomes butAttentionUser.
    sViewsWithIds.put(R.id.view_video, 1);
    sViewsWithIds.put(R.id.sbv_tab_bar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.ll_goods_title, 4);
    sViewsWithIds.put(R.id.ll_address, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.tvATUser, 7);
    sViewsWithIds.put(R.id.tv_type, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.tv_content, 10);
    sViewsWithIds.put(R.id.llProgress, 11);
    sViewsWithIds.put(R.id.cl_video_image_load, 12);
    sViewsWithIds.put(R.id.ll_video_time, 13);
    sViewsWithIds.put(R.id.but_start_play, 14);
    sViewsWithIds.put(R.id.tv_video_current_time, 15);
    sViewsWithIds.put(R.id.seekBar, 16);
    sViewsWithIds.put(R.id.tv_total_duration, 17);
    sViewsWithIds.put(R.id.ll_right_action, 18);
    sViewsWithIds.put(R.id.iv_head, 19);
    sViewsWithIds.put(R.id.but_attention_user, 20);
    sViewsWithIds.put(R.id.tv_like_video, 21);
    sViewsWithIds.put(R.id.iv_like, 22);
    sViewsWithIds.put(R.id.tv_like, 23);
    sViewsWithIds.put(R.id.ll_collection_view, 24);
    sViewsWithIds.put(R.id.iv_collection, 25);
    sViewsWithIds.put(R.id.tv_collection, 26);
    sViewsWithIds.put(R.id.ll_message_view, 27);
    sViewsWithIds.put(R.id.iv_message, 28);
    sViewsWithIds.put(R.id.tv_message, 29);
    sViewsWithIds.put(R.id.ll_forwarding_view, 30);
    sViewsWithIds.put(R.id.iv_forwarding, 31);
    sViewsWithIds.put(R.id.tv_forwarding, 32);
    sViewsWithIds.put(R.id.iv_play, 33);
    // 34 is the highest slot, which sets the array size used below.
    sViewsWithIds.put(R.id.loading_view, 34);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityVideoHorizontalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 is root slot 0 plus the 34 ID'd views. It must be at least the highest slot plus one, so
    // any new id raises it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ActivityVideoHorizontalLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's alphabetical parameter order, so the indexes jump around: 20
    // for butAttentionUser, then 14 for butStartPlay, then 12 for clVideoImageLoad. Casting a slot
    // to the wrong view type throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageButton) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[31]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[27]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[13]
        , (com.ixvera.tencent_video.loading.LoadingView) bindings[34]
        , (com.ixvera.base.widget.StatusBarView) bindings[2]
        , (android.widget.SeekBar) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
        );
    // Slot 0 always holds the root view, and its layout tag is cleared once mapping is done.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a pending bind exists from construction onward.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flag rather than OR-ing into it; with a single bit, 1 covers every dirty
        // state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means a bind is pending. After construction this stays true until executeBindings
      // zeroes the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value and reports success, but stores nothing, because this
    // class has no variable fields to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call passed an observed-field count of 0, so no field change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind, because there are no binding expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
