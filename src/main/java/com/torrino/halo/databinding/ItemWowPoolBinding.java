/*
 * Holds typed handles for the item_wow_pool layout: seven image and text views and one plain View.
 * It also has a bindable WowPoolItemBean slot. The constructor fills each public field exactly
 * once, and the subclass decides which found view goes to which parameter. The static inflate and
 * bind overloads either inflate the layout or wrap an existing view. Those without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, which
 * passes R.layout.item_wow_pool to ViewDataBinding.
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
import com.torrino.halo.ui.activity.activity.wow.bean.WowPoolItemBean;

public abstract class ItemWowPoolBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final ImageView ivLimitTime;

    @NonNull
    public final ImageView ivSaleAll;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftPrice;

    /**
     * Typed as View rather than a widget, so callers get only View methods such as background or
     * visibility.
     */
    @NonNull
    public final View viewBackground;

    /**
     * Starts null. The subclass's setData assigns it and getData returns it unchanged.
     */
    @Bindable
    protected WowPoolItemBean mData;

    protected ItemWowPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlag,
            ImageView ivGiftIcon,
            ImageView ivLimitTime,
            ImageView ivSaleAll,
            TextView tvGiftCount,
            TextView tvGiftName,
            TextView tvGiftPrice,
            View viewBackground) {
        // The base class receives the root and local field count first. The view fields below are
        // final, so they must be assigned here and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.ivGiftIcon = ivGiftIcon;
        this.ivLimitTime = ivLimitTime;
        this.ivSaleAll = ivSaleAll;
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
        this.viewBackground = viewBackground;
    }

    public abstract void setData(@Nullable WowPoolItemBean data);

    @Nullable
    public WowPoolItemBean getData() {
        return mData;
    }

    @NonNull
    public static ItemWowPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemWowPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False uses root only for layout
        // params.
        return ViewDataBinding.<ItemWowPoolBinding>inflateInternal(inflater, R.layout.item_wow_pool, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWowPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWowPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the root's layout params are applied only once a
        // caller inserts the view somewhere.
        return ViewDataBinding.<ItemWowPoolBinding>inflateInternal(inflater, R.layout.item_wow_pool, null, false, component);
    }

    public static ItemWowPoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWowPoolBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds as a cast only when the view came from item_wow_pool, since the layout id
        // decides which binding is built.
        return (ItemWowPoolBinding) bind(component, view, R.layout.item_wow_pool);
    }
}
