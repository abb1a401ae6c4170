/*
 * Builds the help detail binding from an inflated tree. mapBindings fills a slot array; the root,
 * the included common title bar binding and three id'd views are taken from it by index, and the
 * views are handed to the abstract parent. The layout binds no variables, so one dirty bit only
 * means "bind once". invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also forward to the title bar binding so the included layout stays in step. The constructor ends
 * with invalidateAll, which schedules the first pass.
 */
package com.ixvera.dome.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.cruise.base.R;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;

public class ActivityHelpDetailBindingImpl extends ActivityHelpDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 root LinearLayout, 1 the title bar included under slot 0, then 2 tv_title, 3
    // web_view, 4 ll_feedback; the include's layout comes from the base module's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_title_bar"},
        new int[] {1},
        new int[] {R.layout.layout_common_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Ids are qualified with the settings module's R because the imported R is the base module's.
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.tv_title, 2);
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.web_view, 3);
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.ll_feedback, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LayoutCommonTitleBarBinding mboundView01;

  public ActivityHelpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root using both tables and returns a five-entry array that the private
    // constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityHelpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing here is observed; the casts follow the parent's
    // parameter order, so slots go in as 4, 2, 3.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding) bindings[1];
    // Registering the included binding ties it to this one, so the forwarding calls below reach
    // the title bar.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; while it is nonzero hasPendingBindings reports true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    // Invalidating the title bar as well makes a full rebind refresh the included layout too.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title bar counts as pending here, so a caller waiting for bindings to
    // settle also waits for the include.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included binding observes with the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout, so nothing is stored and true comes back for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the lock before binding means an invalidateAll that lands during this
        // pass sets the flag again instead of being lost.
        mDirtyFlags = 0;
    }
    // With no expressions of its own, the only work is running the title bar's pending bindings.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
