/*
 * Gives typed access to the TextView of item_search_word_layout and offers static bind and inflate
 * entry points. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Each deprecated overload passes
 * R.layout.item_search_word_layout to the framework and casts the result to this type, so it is
 * valid only for views from that layout.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shortvideo.R;

public abstract class ItemSearchWordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSearchWord;

    /**
     * Stores the TextView as passed, with no null check; localFieldCount goes to ViewDataBinding,
     * and ItemSearchWordLayoutBindingImpl passes 0.
     */
    protected ItemSearchWordLayoutBinding(Object bindingComponent, View root,
        int localFieldCount, TextView tvSearchWord) {
        super(bindingComponent, root, localFieldCount);
        this.tvSearchWord = tvSearchWord;
    }


    public static ItemSearchWordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchWordLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_search_word_layout.
        return (ItemSearchWordLayoutBinding)bind(bindingComponent, view, R.layout.item_search_word_layout);
    }

    @NonNull
    public static ItemSearchWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchWordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the root comes back detached and its layout attributes are not built for
        // any container.
        return (ItemSearchWordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_word_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ItemSearchWordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchWordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When root is given, the layout parameters suit that parent; attachToRoot decides whether
        // the root is also added to it.
        return (ItemSearchWordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_word_layout, root, attachToRoot, bindingComponent);
    }

}
