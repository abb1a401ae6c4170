/*
 * Binds a layout whose root is a RelativeLayout holding pairs of image views, text views, linear
 * layouts, nested scroll views, refresh layouts and recycler views. The public constructor has
 * ViewDataBinding.mapBindings fill a 13-slot array from the inflated tree. The private constructor
 * casts those slots into the FragVideoListBinding fields. The dirty-flag methods only track
 * whether a rebind pass is still owed, and that pass sets no view content.
 */
package com.example.shortvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shortvideo.R;

public class FragVideoListBindingImpl extends FragVideoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot and slot 0 is kept for the root, so the ids use 1 through 12;
        // for example R.id.rcv lands in bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_publish, 1);
        sViewsWithIds.put(R.id.iv_publish, 2);
        sViewsWithIds.put(R.id.tv_publish, 3);
        sViewsWithIds.put(R.id.ll_draft, 4);
        sViewsWithIds.put(R.id.iv_draft, 5);
        sViewsWithIds.put(R.id.tv_draft, 6);
        sViewsWithIds.put(R.id.nets, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rcv, 9);
        sViewsWithIds.put(R.id.net_save, 10);
        sViewsWithIds.put(R.id.refresh_save, 11);
        sViewsWithIds.put(R.id.rcv_save, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 13 is the array size: one root slot plus the 12 ids mapped above.
     */
    public FragVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order, so bindings[5] goes
        // first. A cast throws ClassCastException if the layout puts that id on another view type,
        // and 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.ixvera.widget.customrecyclerview.CustomRecyclerView) bindings[9]
            , (com.ixvera.widget.customrecyclerview.CustomRecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on the root so a
        // later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows the flags to bit 0
        // and schedules one rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both the id and the value and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules; it only resets the flags under the same lock,
     * so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
