/*
 * Binds the activity_footprint tree. One walk fills three slots: the root LinearLayout, the
 * included title bar and the recycler view. The title bar's binding sits in a private field and is
 * not observed, so the local field count is 0 and onFieldChange always returns false. The dirty
 * mask uses a single bit, 0x1, for a full invalidation, and every lifecycle call also reaches the
 * title-bar binding so that its pending work is counted and run together with this one.
 */
package com.example.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;

public class ActivityFootprintBindingImpl extends ActivityFootprintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title bar and slot 2 crv, matching the count of
        // 3 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {com.ixvera.cruise.base.R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view needs an id lookup; the include is resolved through sIncludes.
        sViewsWithIds.put(R.id.crv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title-bar binding from slot 1. Because it is private, only this class drives its rebinds
     * and its lifecycle owner.
     */
    @NonNull
    private final com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding mboundView01;

    public ActivityFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is no observable slot, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.ixvera.widget.customrecyclerview.CustomRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding) bindings[1];
        // Making this the container routes the title bar's rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Schedules the first pass for both this binding and the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, and the child is invalidated too so both rebind in the same
                // pass.
                mDirtyFlags = 0x1L;
        }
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
        // Stays true while the title bar has work, even after this mask is cleared.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled without storing a value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever recorded here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset under the lock before the child runs, so a later invalidation is
            // not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right away in this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
