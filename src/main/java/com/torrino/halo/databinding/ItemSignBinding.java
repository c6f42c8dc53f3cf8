/*
 * Binds the item_sign layout: six views, covering three images and three texts, plus a
 * SignRewardBean data slot. It offers static factories that inflate the layout or wrap an existing
 * view from it, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_sign id. The concrete subclass locates the views and implements setData.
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
import com.torrino.halo.bean.SignRewardBean;

public abstract class ItemSignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDay;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSignStamp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShadow;

    @NonNull
    public final TextView tvStatus;

    /**
     * SignRewardBean for this row, null until the subclass stores one; getData returns the stored
     * reference.
     */
    @Bindable
    protected SignRewardBean mData;

    /**
     * Each argument must already be the view for its field, because the subclass picks them by
     * slot and this constructor only stores them.
     */
    protected ItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDay,
            ImageView ivIcon,
            ImageView ivSignStamp,
            TextView tvName,
            TextView tvShadow,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDay = ivDay;
        this.ivIcon = ivIcon;
        this.ivSignStamp = ivSignStamp;
        this.tvName = tvName;
        this.tvShadow = tvShadow;
        this.tvStatus = tvStatus;
    }

    /**
     * The implementation decides whether storing the reward also schedules a rebind.
     */
    public abstract void setData(@Nullable SignRewardBean data);

    @Nullable
    public SignRewardBean getData() {
        return mData;
    }

    @NonNull
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSignBinding>inflateInternal(inflater, R.layout.item_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds an unparented row, so the root has no container layout params until it is attached.
     */
    @NonNull
    @Deprecated
    public static ItemSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSignBinding>inflateInternal(inflater, R.layout.item_sign, null, false, component);
    }

    public static ItemSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id given to bind selects the binding class, so the view must come from item_sign.
     */
    @Deprecated
    public static ItemSignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSignBinding) bind(component, view, R.layout.item_sign);
    }
}
