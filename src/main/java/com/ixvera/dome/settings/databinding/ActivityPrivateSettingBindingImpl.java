/*
 * Builds the private setting binding from an inflated tree. mapBindings fills four slots: the
 * root, the included common title bar binding and two id'd views, which go to the parent
 * constructor. No variables or observed fields exist, so one dirty bit stands for "bind once".
 * Invalidation, pending checks, lifecycle owner and execution each also forward to the title bar
 * binding. The constructor finishes by invalidating, which queues the first bind.
 */
package com.ixvera.dome.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.cruise.base.R;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;

public class ActivityPrivateSettingBindingImpl extends ActivityPrivateSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 root LinearLayout, 1 title bar included under slot 0, 2 tv_title, 3 iv_switch;
    // the included layout id comes from the base module's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_title_bar"},
        new int[] {1},
        new int[] {R.layout.layout_common_title_bar});
    sViewsWithIds = new SparseIntArray();
    // These ids use the settings module's R explicitly, since the imported R is the base module's.
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.tv_title, 2);
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.iv_switch, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LayoutCommonTitleBarBinding mboundView01;

  public ActivityPrivateSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 passed here must equal the slot count used by the tables above and by the indices
    // read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPrivateSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields; the casts follow the parent's order, switch from slot 3 and then title
    // from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding) bindings[1];
    // Links the included binding as a child, which the forwarding overrides below depend on.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 marks a full rebind as pending.
        mDirtyFlags = 0x1L;
    }
    // The included title bar is invalidated too, so requestRebind refreshes both.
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
    // A pending bind in the include keeps this binding reporting pending as well.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar gets the same owner so any observation it does follows the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables; nothing is kept and the result is true whatever id
    // arrives.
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
        // Flags are reset under the lock first, so an invalidation during this pass sets them
        // again rather than being dropped.
        mDirtyFlags = 0;
    }
    // Only the included binding has work to run; this layout has no expressions.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
