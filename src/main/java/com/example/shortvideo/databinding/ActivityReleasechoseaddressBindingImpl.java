/*
 * Binds the activity_releasechoseaddress tree. One walk fills five slots: the root LinearLayout,
 * the included title bar, the EditText, the MapView and the recycler view. The title bar's binding
 * is both a contained child and observable local field 0, so a whole-object change in it sets bit
 * 0x1 of the dirty mask, while invalidateAll sets bit 0x2. Invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to the child, and the mask is accessed under
 * the instance lock.
 */
package com.example.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.BR;
import com.example.shortvideo.R;

public class ActivityReleasechoseaddressBindingImpl extends ActivityReleasechoseaddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the title bar, 2 edt_search, 3 map_view and 4 rv_pos.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Attaches the include under root slot 0 and stores its binding at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {com.ixvera.cruise.base.R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids resolve to slots 2 to 4 during the same walk, and the constructor casts them
        // back by those indices.
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.rv_pos, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReleasechoseaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 matches the size of sIncludes and covers the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReleasechoseaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the title-bar binding be watched in slot 0. The casts
        // follow the base's parameter order: EditText, MapView, recycler view, title bar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.amap.api.maps2d.MapView) bindings[3]
            , (com.ixvera.widget.customrecyclerview.CustomRecyclerView) bindings[4]
            , (com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container link routes the title bar's rebind requests through this binding.
        setContainedBinding(this.top);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask. For example, after a title-bar change it is 0x1 and after
                // this call it is 0x2; either value keeps hasPendingBindings true.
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
        // The child's pending work counts even when this mask is zero.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled; nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar's bindings on the same lifecycle owner.
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding Top, int fieldId) {
        // A whole-object change (BR._all) marks 0x1 and requests a rebind; a change to a single
        // property returns false.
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
            // The mask is cleared under the lock before the child runs, so later invalidations set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own; the pass runs the title bar's pending bindings.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): null
    flag mapping end*/
}
