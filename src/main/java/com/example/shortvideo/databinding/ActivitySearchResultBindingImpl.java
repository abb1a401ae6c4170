/*
 * Completes the search-result binding. A static table maps each view id to a slot in an array,
 * mapBindings walks the inflated tree once to fill that array, and the private constructor hands
 * each slot to the matching parent field. No variables or observed fields are declared, so the
 * dirty flag only records that a rebind is pending. invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it under the same lock.
 */
package com.example.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so the ids start at 1. The size 10 given to mapBindings is
    // that root plus these nine ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.smart, 4);
    sViewsWithIds.put(R.id.crv, 5);
    sViewsWithIds.put(R.id.ll_empty, 6);
    sViewsWithIds.put(R.id.ll_like, 7);
    sViewsWithIds.put(R.id.rcv_Like, 8);
    sViewsWithIds.put(R.id.recycleSearch, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order. For example, back is
    // taken from slot 2 and bar from slot 1, matching the puts above. The 0 means no observable
    // local fields are tracked.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (StatusBarView) bindings[1]
        , (RecyclerView) bindings[5]
        , (EditText) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (CustomRecyclerView) bindings[9]
        , (SmartRefreshLayout) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag stores this binding on root so it can be found
    // from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run right after the super call, so the all-ones start value
    // is replaced here by 0x1, a single pending rebind.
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
      // The flag is read under the same monitor that invalidateAll and executeBindings hold when
      // they write it.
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
    // Only the flag is reset. With no expressions in this layout, there are no view properties to
    // update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
