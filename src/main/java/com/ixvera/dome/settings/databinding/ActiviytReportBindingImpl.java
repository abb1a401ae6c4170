/*
 * Builds the report binding from an inflated tree. mapBindings fills seven slots: the root, the
 * included common title bar binding and five id'd views, which go to the parent constructor by
 * index. There are no variables or observed fields, so one dirty bit tracks only that a pass is
 * due. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward
 * to the title bar binding. Construction ends with invalidateAll, which queues the first bind.
 */
package com.ixvera.dome.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.SuperTextView;
import com.ixvera.cruise.base.R;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.widget.CustomSelectImageView;

public class ActiviytReportBindingImpl extends ActiviytReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 root LinearLayout, 1 title bar included under slot 0, then 2 rlv_type, 3
    // content, 4 tv_number, 5 iv_select, 6 submit; the include's layout id comes from the base
    // module's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_title_bar"},
        new int[] {1},
        new int[] {R.layout.layout_common_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Ids are written with the settings module's R because the imported R is the base module's.
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.rlv_type, 2);
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.content, 3);
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.tv_number, 4);
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.iv_select, 5);
    sViewsWithIds.put(com.ixvera.dome.settings.R.id.submit, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LayoutCommonTitleBarBinding mboundView01;

  public ActiviytReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 has to cover the highest slot, 6, used below; mapBindings sizes its array by it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActiviytReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, so slots are read as 3 content, 5 ivSelect, 2
    // rlvType, 6 submit, 4 tvNumber.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (com.ixvera.widget.CustomSelectImageView) bindings[5]
        , (com.allen.library.SuperTextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding) bindings[1];
    // Registers the title bar as a child binding, which the forwarding overrides rely on.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; any nonzero value keeps hasPendingBindings true.
        mDirtyFlags = 0x1L;
    }
    // Invalidating the include as well means the rebind requested next also refreshes the title
    // bar.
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
    // Work still pending in the title bar also makes this binding report pending.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include receives the same lifecycle owner as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared; nothing is kept and any id yields true.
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
        // Resetting under the lock before the pass means a concurrent invalidateAll sets the flag
        // again and is not lost.
        mDirtyFlags = 0;
    }
    // Running the title bar's bindings is all there is to do; this layout has no expressions.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
