/*
 * Declares the eleven typed view references of the item_home_baner layout and static factories
 * that inflate it or attach to an existing view. It has no @Bindable field and no setData, so it
 * carries views only. A subclass supplies the views through the protected constructor. Every
 * overload without a component forwards with DataBindingUtil.getDefaultComponent(), and inflation
 * ends in inflateInternal with this layout id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.stx.xhb.androidx.XBanner;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TagListView;

public abstract class ItemHomeBanerBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final LottieAnimationView lottieFlag;

    @NonNull
    public final RecyclerView rvDm;

    @NonNull
    public final TagListView rvTag;

    @NonNull
    public final TextView tvDmCount;

    @NonNull
    public final TextView tvScriptComment;

    @NonNull
    public final TextView tvScriptName;

    @NonNull
    public final TextView tvScriptScore;

    @NonNull
    public final TextView tvScriptSubject;

    /**
     * This is a plain View, so only View methods, such as setting a click listener or visibility,
     * apply without a cast.
     */
    @NonNull
    public final View viewJoin;

    protected ItemHomeBanerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XBanner banner,
            ImageView ivFlag,
            LottieAnimationView lottieFlag,
            RecyclerView rvDm,
            TagListView rvTag,
            TextView tvDmCount,
            TextView tvScriptComment,
            TextView tvScriptName,
            TextView tvScriptScore,
            TextView tvScriptSubject,
            View viewJoin) {
        // The parent is created first, then the eleven views are stored in constructor parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivFlag = ivFlag;
        this.lottieFlag = lottieFlag;
        this.rvDm = rvDm;
        this.rvTag = rvTag;
        this.tvDmCount = tvDmCount;
        this.tvScriptComment = tvScriptComment;
        this.tvScriptName = tvScriptName;
        this.tvScriptScore = tvScriptScore;
        this.tvScriptSubject = tvScriptSubject;
        this.viewJoin = viewJoin;
    }

    @NonNull
    public static ItemHomeBanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemHomeBanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The Object component is passed on unchanged to inflateInternal.
        return ViewDataBinding.<ItemHomeBanerBinding>inflateInternal(inflater, R.layout.item_home_baner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBanerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeBanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller attaches getRoot() to a container.
        return ViewDataBinding.<ItemHomeBanerBinding>inflateInternal(inflater, R.layout.item_home_baner, null, false, component);
    }

    public static ItemHomeBanerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeBanerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_home_baner layout, and the result is cast to this
        // type.
        return (ItemHomeBanerBinding) bind(component, view, R.layout.item_home_baner);
    }
}
