/*
 * Completes the publish binding. A static include table and an id table tell mapBindings how to
 * fill sixteen slots, and the private constructor passes those slots to the parent fields. The top
 * title bar binding is registered as a child and is handled as local field 0. When onChangeTop
 * receives a whole-object change, it sets bit 0x1 of the dirty flag, while invalidateAll sets 0x2.
 * Either bit makes hasPendingBindings true until executeBindings clears the flag and runs the
 * child's bindings.
 */
package com.example.shortvideo.databinding;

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
import com.ixvera.widget.CustomMineTextView;
import com.ixvera.widget.CustomSelectImageView;
import com.ixvera.widget.TextInputView;
import com.example.shortvideo.BR;

public class ActiviytPublishBindingImpl extends ActiviytPublishBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are sixteen slots: 0 is the root, 1 is the included title bar, and 2 to 15 are the ids
    // below. setIncludes(0, ...) places the include under the root view.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_title_bar"},
        new int[] {1},
        new int[] {R.layout.layout_common_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.example.shortvideo.R.id.tv_title, 2);
    sViewsWithIds.put(com.example.shortvideo.R.id.tv_type, 3);
    sViewsWithIds.put(com.example.shortvideo.R.id.edt_content, 4);
    sViewsWithIds.put(com.example.shortvideo.R.id.label, 5);
    sViewsWithIds.put(com.example.shortvideo.R.id.addVideo, 6);
    sViewsWithIds.put(com.example.shortvideo.R.id.label_cover, 7);
    sViewsWithIds.put(com.example.shortvideo.R.id.add_cover, 8);
    sViewsWithIds.put(com.example.shortvideo.R.id.tv_location, 9);
    sViewsWithIds.put(com.example.shortvideo.R.id.ll_address, 10);
    sViewsWithIds.put(com.example.shortvideo.R.id.tv_address, 11);
    sViewsWithIds.put(com.example.shortvideo.R.id.tv_public, 12);
    sViewsWithIds.put(com.example.shortvideo.R.id.tv_download, 13);
    sViewsWithIds.put(com.example.shortvideo.R.id.tv_save, 14);
    sViewsWithIds.put(com.example.shortvideo.R.id.tv_publish, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActiviytPublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActiviytPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable local fields, which is the top binding. Each view comes
    // from its id's slot. For example, addCover takes bindings[8] because add_cover was put at 8,
    // and tvTitle takes bindings[2].
    super(bindingComponent, root, 1
        , (CustomSelectImageView) bindings[8]
        , (CustomSelectImageView) bindings[6]
        , (EditText) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[10]
        , (LayoutCommonTitleBarBinding) bindings[1]
        , (TextView) bindings[11]
        , (SuperTextView) bindings[13]
        , (SuperTextView) bindings[9]
        , (SuperTextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextInputView) bindings[2]
        , (CustomMineTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers top as a child of this binding, so the child is known to this one as its
    // container.
    setContainedBinding(this.top);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit. Bit 0x1 is kept for changes in top and is set by
        // onChangeTop.
        mDirtyFlags = 0x2L;
    }
    top.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind inside the title bar also counts as pending here.
    if (top.hasPendingBindings()) {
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
    // The title bar gets the same lifecycle owner as this layout.
    top.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the top binding. Any other id is not observed and falls through to false.
    switch (localFieldId) {
        case 0 :
            return onChangeTop((LayoutCommonTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTop(LayoutCommonTitleBarBinding Top, int fieldId) {
    // Only a fieldId equal to BR._all sets 0x1 and returns true. Any other field id returns false
    // and leaves the flag unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // All bits are cleared before the child runs. A change reported while executeBindingsOn is
      // running therefore sets a fresh bit and is not wiped out.
      mDirtyFlags = 0;
    }
    executeBindingsOn(top);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
