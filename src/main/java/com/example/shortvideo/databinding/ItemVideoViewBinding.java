/*
 * Gives typed access to the views of item_video_view and offers static bind and inflate entry
 * points. The views are a SeekBar, a ProgressBar, a LoadingView, a TextView, two LinearLayouts, an
 * ImageView and a FrameLayout. Every entry point ends in a framework call with
 * R.layout.item_video_view and casts the result to this type, so the fields are reachable only
 * through an instance the framework builds for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;
import com.video.shortvideo.widget.LoadingView;

public abstract class ItemVideoViewBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar bottomSeekProgress;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView retryBtn;
    @NonNull
    public final LinearLayout retryLayout;
    @NonNull
    public final ImageView start;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final FrameLayout surfaceContainer;

    /**
     * Assigns the views in parameter order. Swapping two arguments of the same type, such as
     * retryLayout and startLayout, would still compile but wire the wrong view. localFieldCount
     * goes to ViewDataBinding for observable tracking.
     */
    protected ItemVideoViewBinding(Object bindingComponent, View root,
        int localFieldCount, SeekBar bottomSeekProgress, ProgressBar loading, LoadingView loadingView,
        TextView retryBtn, LinearLayout retryLayout, ImageView start, LinearLayout startLayout,
        FrameLayout surfaceContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSeekProgress = bottomSeekProgress;
        this.loading = loading;
        this.loadingView = loadingView;
        this.retryBtn = retryBtn;
        this.retryLayout = retryLayout;
        this.start = start;
        this.startLayout = startLayout;
        this.surfaceContainer = surfaceContainer;
    }


    public static ItemVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_video_view.
        return (ItemVideoViewBinding)bind(bindingComponent, view, R.layout.item_video_view);
    }

    @NonNull
    public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return (ItemVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_view, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with a parent given, the root's layout parameters are
        // built for that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot true also adds the root to the parent; the binding returned is for the
        // inflated layout either way.
        return (ItemVideoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_view, root, attachToRoot, bindingComponent);
    }

}
