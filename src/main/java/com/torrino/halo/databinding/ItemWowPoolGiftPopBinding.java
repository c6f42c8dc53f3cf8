/*
 * Holds typed handles for the item_wow_pool_gift_pop layout: an icon ImageView and two TextViews,
 * plus a bindable WowPoolItemBean slot. Subclasses supply setData and choose which found view
 * fills each constructor parameter. Static inflate overloads create the layout and bind overloads
 * wrap an existing view. Overloads lacking a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate, and the final call passes
 * R.layout.item_wow_pool_gift_pop to ViewDataBinding.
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

public abstract class ItemWowPoolGiftPopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final TextView tvGiftExpireTime;

    @NonNull
    public final TextView tvGiftName;

    /**
     * getData returns this as stored. It is null until the subclass's setData writes it.
     */
    @Bindable
    protected WowPoolItemBean mData;

    protected ItemWowPoolGiftPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGiftIcon,
            TextView tvGiftExpireTime,
            TextView tvGiftName) {
        // The final view fields can only be set here, so the three handles stay fixed for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftIcon = ivGiftIcon;
        this.tvGiftExpireTime = tvGiftExpireTime;
        this.tvGiftName = tvGiftName;
    }

    public abstract void setData(@Nullable WowPoolItemBean data);

    @Nullable
    public WowPoolItemBean getData() {
        return mData;
    }

    @NonNull
    public static ItemWowPoolGiftPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemWowPoolGiftPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root. Otherwise root, if not null, only
        // provides layout params.
        return ViewDataBinding.<ItemWowPoolGiftPopBinding>inflateInternal(inflater, R.layout.item_wow_pool_gift_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWowPoolGiftPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWowPoolGiftPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached. The caller must add the returned root to a
        // container.
        return ViewDataBinding.<ItemWowPoolGiftPopBinding>inflateInternal(inflater, R.layout.item_wow_pool_gift_pop, null, false, component);
    }

    public static ItemWowPoolGiftPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWowPoolGiftPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast directly, so a view inflated from a different layout does not yield
        // this binding.
        return (ItemWowPoolGiftPopBinding) bind(component, view, R.layout.item_wow_pool_gift_pop);
    }
}
