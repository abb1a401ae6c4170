/*
 * Binds the activity_fans tree. One walk locates three things, the root LinearLayout, the included
 * title bar and the recycler view, and the title bar's binding is then wired in as a child. A
 * 64-bit dirty mask records pending work: bit 0x1 marks a whole-object change reported by the
 * title bar, and bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child so both stay in step, and the
 * mask is read and written under the instance lock.
 */
package com.example.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.BR;
import com.example.shortvideo.R;

public class ActivityFansBindingImpl extends ActivityFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included title bar and 2 the recycler view. The same
        // count is given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares the title-bar include as a child of slot 0 and stores its binding at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {com.ixvera.cruise.base.R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no include map straight to a slot; crv lands at index 2 and is cast
        // back in the constructor.
        sViewsWithIds.put(R.id.crv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array in one pass before the private constructor casts its
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the title-bar binding.
        super(bindingComponent, root, 1
            , (com.ixvera.widget.customrecyclerview.CustomRecyclerView) bindings[2]
            , (com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag then links the
        // root to this binding so bind can return it later.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.top);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. For example, a mask of 0x1 left by a title-bar change
                // becomes 0x2, and executeBindings clears either value.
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
        // Pending work in the title bar counts here even when this mask is 0.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled; nothing is stored and no flag is set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner as this binding.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title-bar binding; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding Top, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind follows;
        // a change to a single property returns false.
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
            // The mask is cleared under the lock before the child runs, so flags set afterwards by
            // another thread are kept for a later pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only runs the title bar's pending
        // bindings.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
