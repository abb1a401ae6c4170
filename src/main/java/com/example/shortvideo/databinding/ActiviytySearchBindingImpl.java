/*
 * Completes the search binding. A static table assigns each view id a slot, mapBindings fills a
 * ten-slot array in one walk of the tree, and the private constructor passes the slots to the
 * parent fields. The layout has no variables or observed fields. The dirty flag is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under the same
 * lock.
 */
package com.example.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.example.shortvideo.R;

public class ActiviytySearchBindingImpl extends ActiviytySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the nine ids take slots 1 to 9, and mapBindings is told there are 10
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.iv_history_logo, 4);
    sViewsWithIds.put(R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.rcv_history, 6);
    sViewsWithIds.put(R.id.iv_hot_logo, 7);
    sViewsWithIds.put(R.id.rcv_hot, 8);
    sViewsWithIds.put(R.id.recycleSearch, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActiviytySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActiviytySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow parent order, not slot order. For example, ivDelete takes bindings[5] and
    // ivHistoryLogo takes bindings[4], matching iv_delete and iv_history_logo above. The 0 means
    // no observed fields.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (StatusBarView) bindings[1]
        , (EditText) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[8]
        , (CustomRecyclerView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag stores this binding on root so it can be looked
    // up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initial value has already been set after the super call, and it is replaced
    // here by 0x1, one pending rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the monitor used by the writes in invalidateAll and
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset, because no view properties are bound in this layout.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
