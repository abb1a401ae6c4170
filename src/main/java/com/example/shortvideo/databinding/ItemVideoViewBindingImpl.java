/*
 * Binds the video item layout. mapBindings collects nine views; eight of them go to the parent
 * ItemVideoViewBinding as typed references, and the RelativeLayout root stays here. The parent
 * constructor receives them in its own parameter order, which differs from the slot order. No
 * variables or observables are bound, so rebinding only clears a dirty flag.
 */
package com.example.shortvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shortvideo.R;

/**
 * 9 slots: 0 the root, 1 surfaceContainer, 2 startLayout, 3 start, 4 loading, 5 loadingView, 6 bottomSeekProgress, 7 retryLayout, 8 retryBtn.
 */
public class ItemVideoViewBindingImpl extends ItemVideoViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 1);
        sViewsWithIds.put(R.id.start_layout, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.bottom_seek_progress, 6);
        sViewsWithIds.put(R.id.retry_layout, 7);
        sViewsWithIds.put(R.id.retry_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one more than the highest slot number, 8, and mapBindings sizes its array from
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are read in parameter order: the SeekBar from slot 6, then the ProgressBar
        // from 4, the LoadingView from 5, the TextView from 8, a LinearLayout from 7, the
        // ImageView from 3, a LinearLayout from 2 and the FrameLayout from 1. The two
        // LinearLayouts at slots 7 and 2 share a type, so exchanging them compiles but binds the
        // wrong layout.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.video.shortvideo.widget.LoadingView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root must stay a RelativeLayout in the layout file for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
