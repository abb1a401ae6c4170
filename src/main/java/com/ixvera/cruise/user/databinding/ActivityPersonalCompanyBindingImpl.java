/*
 * Concrete binding for activity_personal_company: mapBindings fills a 7-slot array from the
 * inflated tree and the constructor casts each slot into a parent field. Here the root
 * LinearLayout (slot 0) holds the common title-bar include directly, its binding goes to slot 1,
 * and slots 2 to 6 hold the views with ids. With no layout variables, the class keeps one dirty
 * bit and forwards invalidation, pending checks, lifecycle owner and execution to the title-bar
 * binding.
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

public class ActivityPersonalCompanyBindingImpl extends ActivityPersonalCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include belongs to slot 0, the root itself, with its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {com.ixvera.cruise.base.R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below; e.g. tv_department is slot 3 and fills
        // tvDepartment.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_department, 3);
        sViewsWithIds.put(R.id.tv_position, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_publish, 6);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LayoutCommonTitleBarBinding mboundView0;
    /**
     * Starts all ones; the constructor's invalidateAll resets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvera.widget.TextInputView) bindings[3]
            , (com.ixvera.widget.TextInputView) bindings[2]
            , (com.ixvera.widget.TextInputView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[5]
            );
        this.mboundView0 = (LayoutCommonTitleBarBinding) bindings[1];
        // Registering the child routes the title bar's rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Drops the lookup tag from the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        // Queues a rebind rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the title bar still has changes to apply.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only the title bar has bindings to run.
        executeBindingsOn(mboundView0);
    }
}
