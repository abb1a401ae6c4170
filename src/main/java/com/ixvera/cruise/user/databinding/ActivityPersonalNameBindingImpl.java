/*
 * Concrete binding for activity_personal_name: mapBindings fills a 4-slot array, where slot 0 is
 * the root LinearLayout containing the common title-bar include, slot 1 that include's binding,
 * and slots 2 and 3 the EditText and ImageView. The constructor casts those slots into the
 * parent's fields and links the title bar as a child. With no variables, the class tracks a single
 * dirty bit and forwards invalidation, pending checks, lifecycle owner and execution to the title
 * bar.
 */
package com.ixvera.cruise.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.cruise.user.R;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;

public class ActivityPersonalNameBindingImpl extends ActivityPersonalNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits on slot 0 and binds into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {com.ixvera.cruise.base.R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Id table for the two views the parent exposes; et is slot 2, iv_clear slot 3.
        sViewsWithIds.put(R.id.et, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LayoutCommonTitleBarBinding mboundView0;
    /**
     * Pending until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (LayoutCommonTitleBarBinding) bindings[1];
        // Makes the title bar send its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Requests the first bind for both this binding and the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No own views to update; runs the title bar's pending work.
        executeBindingsOn(mboundView0);
    }
}
