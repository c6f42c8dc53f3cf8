/*
 * Declares the binding type for the item_twelve_reward layout: an icon ImageView, three card
 * TextViews and an ActivityReward held in mData. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. The bind overloads wrap a view that was already inflated.
 * Subclasses supply the view references through the constructor and implement setData, and getData
 * reads mData back.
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
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;

public abstract class ItemTwelveRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCardCount;

    @NonNull
    public final TextView tvCardLimit;

    @NonNull
    public final TextView tvCardName;

    @Bindable
    protected ActivityReward mData;

    protected ItemTwelveRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvCardCount,
            TextView tvCardLimit,
            TextView tvCardName) {
        // The local field count passed up sizes the parent's table of observed fields. The view
        // fields are final, so this constructor is the only place they are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCardCount = tvCardCount;
        this.tvCardLimit = tvCardLimit;
        this.tvCardName = tvCardName;
    }

    public abstract void setData(@Nullable ActivityReward data);

    @Nullable
    public ActivityReward getData() {
        return mData;
    }

    @NonNull
    public static ItemTwelveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Takes the component registered globally through DataBindingUtil, which is null when none
        // has been set, and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemTwelveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root. When it is false, root
        // only supplies layout parameters, and it may be null.
        return ViewDataBinding.<ItemTwelveRewardBinding>inflateInternal(inflater, R.layout.item_twelve_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTwelveRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwelveRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row is not attached anywhere and gets no
        // layout parameters from a container.
        return ViewDataBinding.<ItemTwelveRewardBinding>inflateInternal(inflater, R.layout.item_twelve_reward, null, false, component);
    }

    public static ItemTwelveRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTwelveRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from item_twelve_reward. The
        // cast assumes that layout id maps to this type.
        return (ItemTwelveRewardBinding) bind(component, view, R.layout.item_twelve_reward);
    }
}
