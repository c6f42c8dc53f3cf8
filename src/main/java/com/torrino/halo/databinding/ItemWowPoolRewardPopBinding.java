/*
 * Holds typed handles for the item_wow_pool_reward_pop layout: three ImageViews and one TextView,
 * plus a bindable WowReward slot. The subclass fills the fields through the protected constructor
 * and implements setData. Static inflate overloads create the layout and bind overloads adopt an
 * existing view. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). The component-taking versions give
 * R.layout.item_wow_pool_reward_pop to ViewDataBinding.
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
import com.torrino.halo.ui.activity.activity.wow.bean.WowReward;

public abstract class ItemWowPoolRewardPopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivGiftIcon;

    /**
     * Held like the other handles. Nothing in this class sets its image or visibility.
     */
    @NonNull
    public final ImageView ivWowLight;

    @NonNull
    public final TextView tvGiftName;

    /**
     * Null until setData runs. getData returns whatever reference was stored.
     */
    @Bindable
    protected WowReward mData;

    protected ItemWowPoolRewardPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlag,
            ImageView ivGiftIcon,
            ImageView ivWowLight,
            TextView tvGiftName) {
        // The field count goes to the base class before any view field is assigned. The final
        // fields below lock in the handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.ivGiftIcon = ivGiftIcon;
        this.ivWowLight = ivWowLight;
        this.tvGiftName = tvGiftName;
    }

    public abstract void setData(@Nullable WowReward data);

    @Nullable
    public WowReward getData() {
        return mData;
    }

    @NonNull
    public static ItemWowPoolRewardPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemWowPoolRewardPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root. False only borrows root's layout params
        // when root is not null.
        return ViewDataBinding.<ItemWowPoolRewardPopBinding>inflateInternal(inflater, R.layout.item_wow_pool_reward_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWowPoolRewardPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWowPoolRewardPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent with no attaching, so the result is a detached tree.
        return ViewDataBinding.<ItemWowPoolRewardPopBinding>inflateInternal(inflater, R.layout.item_wow_pool_reward_pop, null, false, component);
    }

    public static ItemWowPoolRewardPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWowPoolRewardPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding type, and the cast expects item_wow_pool_reward_pop.
        return (ItemWowPoolRewardPopBinding) bind(component, view, R.layout.item_wow_pool_reward_pop);
    }
}
