/*
 * Gives typed access to the single ImageView of item_indicator_banner_image and offers static bind
 * and inflate entry points. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Each deprecated overload passes
 * R.layout.item_indicator_banner_image to the framework and casts the result to this type, which
 * works only for a view from that layout.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;

public abstract class ItemIndicatorBannerImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIndicatorIcon;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields to track;
     * ItemIndicatorBannerImageBindingImpl passes 0.
     */
    protected ItemIndicatorBannerImageBinding(Object bindingComponent, View root,
        int localFieldCount, ImageView ivIndicatorIcon) {
        super(bindingComponent, root, localFieldCount);
        this.ivIndicatorIcon = ivIndicatorIcon;
    }


    public static ItemIndicatorBannerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIndicatorBannerImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_indicator_banner_image.
        return (ItemIndicatorBannerImageBinding)bind(bindingComponent, view, R.layout.item_indicator_banner_image);
    }

    @NonNull
    public static ItemIndicatorBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndicatorBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: with no parent, the root's layout parameters are not built for any
        // container.
        return (ItemIndicatorBannerImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_indicator_banner_image, null, false, bindingComponent);
    }

    @NonNull
    public static ItemIndicatorBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndicatorBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated root to root; the returned binding is still for the
        // inflated layout.
        return (ItemIndicatorBannerImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_indicator_banner_image, root, attachToRoot, bindingComponent);
    }

}
