/*
 * Generated data-binding implementation for a layout whose root LinearLayout includes the common
 * title bar layout and holds a CustomRecyclerView. The static tables tell mapBindings where each
 * view goes in a three-slot array: slot 0 is the root, slot 1 the included title-bar binding and
 * slot 2 the recycler view. The layout declares no variables, so invalidation, pending-binding
 * checks, lifecycle owner and execution mainly pass through to the included binding.
 */
package com.ixvera.dome.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.cruise.base.R;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

public class ActiviytReportReasonBindingImpl extends ActiviytReportReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the root, the include and the recycler view; the include sits under
        // root view 0 and is stored in binding slot 1 with the title-bar layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The recycler view gets slot 2, which the private constructor casts and hands to the base
        // class.
        sViewsWithIds.put(com.ixvera.dome.settings.R.id.crv, 2);
    }
    @NonNull
    private final LayoutCommonTitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActiviytReportReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActiviytReportReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[2]
            );
        this.mboundView0 = (LayoutCommonTitleBarBinding) bindings[1];
        // Registers the included title-bar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag the inflater left on the root so that setRootTag can then tag the root
        // with this binding.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only dirty flag; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so invalidating this one also refreshes the
        // title bar.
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
        // Pending work in the included title bar counts as pending here even when this binding's
        // own flag is clear.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the included title-bar binding has work to run; this layout's own views have no
        // expressions.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
