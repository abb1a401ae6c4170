/*
 * Gives typed access to the views of the frag_video_mine layout as public final fields and offers
 * static bind and inflate entry points. Each entry point ends in a framework call with
 * R.layout.frag_video_mine and casts the result to this type, and FragVideoMineBindingImpl is the
 * subclass that supplies the views. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so all of them share that default.
 * The fields are set once in the constructor and never reassigned, so a held reference stays tied
 * to one inflated tree.
 */
package com.example.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.base.widget.StatusBarView;
import com.ixvera.widget.customtabview.CustomTabView;
import com.ixvera.widget.tabandviewpage.CustomViewPager;
import com.example.shortvideo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragVideoMineBinding extends ViewDataBinding {
    /**
     * Views from the layout, read directly by callers; the subclass passes each one from the
     * inflated tree, and no field changes after construction.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final StatusBarView bar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPerson;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final CustomTabView ctv;
    @NonNull
    public final CustomViewPager cvp;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivWork;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llAttention;
    @NonNull
    public final LinearLayout llFans;
    @NonNull
    public final LinearLayout llFootprint;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middle;
    @NonNull
    public final TextView red;
    @NonNull
    public final RoundedImageView rivHeader;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvAttentionLabel;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFansLabel;
    @NonNull
    public final TextView tvFootprint;
    @NonNull
    public final TextView tvFootprintLabel;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLikeLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvWork;
    /**
     * A plain View with the id view; code here gives it no role beyond being reachable.
     */
    @NonNull
    public final View view;

    /**
     * Stores each view exactly as passed and makes no null check, so the non-null annotations hold
     * only if the subclass supplies a view for every parameter. Parameters of the same type, such
     * as the five LinearLayouts, must stay in this order, or the code compiles but wires the wrong
     * view. localFieldCount goes to ViewDataBinding as the number of observable fields to track.
     */
    protected FragVideoMineBinding(Object bindingComponent, View root,
        int localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, StatusBarView bar,
        androidx.constraintlayout.widget.ConstraintLayout clPerson, androidx.constraintlayout.widget.ConstraintLayout clTop,
        CustomTabView ctv, CustomViewPager cvp, ImageView ivBg, ImageView ivMessage,
        ImageView ivSetting, ImageView ivSex, ImageView ivWork, LinearLayout llAddress,
        LinearLayout llAttention, LinearLayout llFans, LinearLayout llFootprint, LinearLayout llLike,
        androidx.constraintlayout.widget.ConstraintLayout middle, TextView red, RoundedImageView rivHeader,
        TextView tvAddress, TextView tvAge, TextView tvAttention, TextView tvAttentionLabel,
        TextView tvFans, TextView tvFansLabel, TextView tvFootprint, TextView tvFootprintLabel,
        TextView tvLike, TextView tvLikeLabel, TextView tvName, TextView tvSign,
        TextView tvWork, View view) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bar = bar;
        this.clPerson = clPerson;
        this.clTop = clTop;
        this.ctv = ctv;
        this.cvp = cvp;
        this.ivBg = ivBg;
        this.ivMessage = ivMessage;
        this.ivSetting = ivSetting;
        this.ivSex = ivSex;
        this.ivWork = ivWork;
        this.llAddress = llAddress;
        this.llAttention = llAttention;
        this.llFans = llFans;
        this.llFootprint = llFootprint;
        this.llLike = llLike;
        this.middle = middle;
        this.red = red;
        this.rivHeader = rivHeader;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvAttention = tvAttention;
        this.tvAttentionLabel = tvAttentionLabel;
        this.tvFans = tvFans;
        this.tvFansLabel = tvFansLabel;
        this.tvFootprint = tvFootprint;
        this.tvFootprintLabel = tvFootprintLabel;
        this.tvLike = tvLike;
        this.tvLikeLabel = tvLikeLabel;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.tvWork = tvWork;
        this.view = view;
    }


    /**
     * For a view already inflated from frag_video_mine; the component comes from
     * DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
     */
    public static FragVideoMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragVideoMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragVideoMineBinding)bind(bindingComponent, view, R.layout.frag_video_mine);
    }

    @NonNull
    public static FragVideoMineBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragVideoMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the returned root is detached and its layout
        // attributes are not resolved.
        return (FragVideoMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_video_mine, null, false, bindingComponent);
    }

    @NonNull
    public static FragVideoMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragVideoMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The binding returned is for the inflated layout, even when attachToRoot is true and the
        // root has been added to the parent.
        return (FragVideoMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_video_mine, root, attachToRoot, bindingComponent);
    }

}
