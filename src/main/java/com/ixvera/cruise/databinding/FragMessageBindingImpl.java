/*
 * Binds a layout whose root LinearLayout holds an included title bar and a CustomRecyclerView, and
 * has no bindable variables. The constructor maps the view tree into a three-slot array: the root
 * goes to slot 0, the title bar binding to slot 1 and the recycler to slot 2, which is passed to
 * the superclass. A single dirty bit only marks that a rebind is due. Invalidation, the pending
 * check, the lifecycle owner and binding execution are each forwarded to the title bar binding as
 * well.
 */
package com.ixvera.cruise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvera.cruise.R;
import com.ixvera.cruise.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

public class FragMessageBindingImpl extends FragMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, one each for the root, the include and the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title bar include sits under the root (index 0) and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        // R.id.crv fills slot 2, which the constructor casts to CustomRecyclerView.
        sViewsWithIds.put(R.id.crv, 2);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LayoutCommonTitleBarBinding titleBarBinding;

    public FragMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[2]
            );
        this.titleBarBinding = (LayoutCommonTitleBarBinding) bindings[1];
        setContainedBinding(this.titleBarBinding);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Setting the dirty flag and requesting a rebind makes the first executeBindings run for
        // this binding and the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
