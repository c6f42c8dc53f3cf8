/*
 * Holds typed handles for the item_wow_probability layout: two ImageViews and three TextViews,
 * plus a bindable WowProbabilityItemBean slot. A subclass calls the protected constructor with
 * views it has found and implements setData. The static inflate overloads create the layout and
 * the bind overloads wrap a view already made from it. Each overload without a component obtains
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling, which gives
 * R.layout.item_wow_probability to ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.wow.bean.WowProbabilityItemBean;

public abstract class ItemWowProbabilityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftProbability;

    /**
     * Set only through the subclass's setData. getData returns it directly, which is null before
     * the first set.
     */
    @Bindable
    protected WowProbabilityItemBean mData;

    protected ItemWowProbabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlag,
            ImageView ivGiftIcon,
            TextView tvGiftCount,
            TextView tvGiftName,
            TextView tvGiftProbability) {
        // The local field count goes to the base class, which tracks that many observable fields.
        // The five final handles are then fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.ivGiftIcon = ivGiftIcon;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
        this.tvGiftProbability = tvGiftProbability;
    }

    public abstract void setData(@Nullable WowProbabilityItemBean data);

    @Nullable
    public WowProbabilityItemBean getData() {
        return mData;
    }

    @NonNull
    public static ItemWowProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemWowProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated tree joins root. Otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ItemWowProbabilityBinding>inflateInternal(inflater, R.layout.item_wow_probability, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWowProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWowProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving placement to the caller.
        return ViewDataBinding.<ItemWowProbabilityBinding>inflateInternal(inflater, R.layout.item_wow_probability, null, false, component);
    }

    public static ItemWowProbabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWowProbabilityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from item_wow_probability, whose layout id selects this
        // binding type.
        return (ItemWowProbabilityBinding) bind(component, view, R.layout.item_wow_probability);
    }
}
