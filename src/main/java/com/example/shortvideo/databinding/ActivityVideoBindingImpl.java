/*
 * Completes the video binding for a layout whose root includes layout_common_title_bar.
 * mapBindings fills three slots: the root, the included binding and bar. The included binding is
 * stored privately and linked with setContainedBinding, and invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to it. The layout tracks no observable fields
 * of its own, so its dirty flag only marks that a rebind is pending.
 */
package com.example.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.cruise.base.R;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized to the three binding slots. setIncludes(0, ...) says the include sits
    // under the root in slot 0 and that its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_title_bar"},
        new int[] {1},
        new int[] {R.layout.layout_common_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.example.shortvideo.R.id.bar, 2);
  }
  // views
  @Nullable
  private final LayoutCommonTitleBarBinding mboundView0;
  @NonNull
  private final RelativeLayout mboundView01;

  public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 3 is the root, the included title bar and bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (StatusBarView) bindings[2]
        );
    // Slot 1 holds the included binding rather than a view. It is linked as a child before
    // invalidateAll below reaches into it.
    this.mboundView0 = (LayoutCommonTitleBarBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (RelativeLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the child as well means a full rebind also refreshes the included title bar,
    // not just this layout's flag.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the included binding counts as pending here too, even when this layout's
    // own flag is clear.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same lifecycle owner, so both observe under one lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this flag first, then runs the child's pending bindings as part of the same pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
