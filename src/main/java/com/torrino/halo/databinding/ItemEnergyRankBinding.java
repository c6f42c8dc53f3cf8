/*
 * Exposes typed references to the five id'd views of the energy-rank item layout: the avatar, rank
 * number, name, energy text and a UserWealthView. It declares no bindable variable, so it has no
 * setData or getData, and these fields are the only typed way to reach the views. Every factory
 * resolves R.layout.item_energy_rank through ViewDataBinding and returns the concrete subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.UserWealthView;

public abstract class ItemEnergyRankBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvEnergy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankNo;

    @NonNull
    public final UserWealthView userWealthView;

    /**
     * Parameters arrive in alphabetical field order, which is how the subclass passes its slots,
     * and each one is stored unchanged.
     */
    protected ItemEnergyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            TextView tvEnergy,
            TextView tvName,
            TextView tvRankNo,
            UserWealthView userWealthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvEnergy = tvEnergy;
        this.tvName = tvName;
        this.tvRankNo = tvRankNo;
        this.userWealthView = userWealthView;
    }

    /**
     * The parent supplies layout parameters, and the row is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemEnergyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemEnergyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEnergyRankBinding>inflateInternal(inflater, R.layout.item_energy_rank, root, attachToRoot, component);
    }

    /**
     * With no parent, the row is inflated detached and without parent-derived layout parameters.
     */
    @NonNull
    public static ItemEnergyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so this path never attaches the row.
     */
    @NonNull
    @Deprecated
    public static ItemEnergyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEnergyRankBinding>inflateInternal(inflater, R.layout.item_energy_rank, null, false, component);
    }

    /**
     * Expects the root view of an inflated item_energy_rank layout.
     */
    public static ItemEnergyRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEnergyRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEnergyRankBinding) bind(component, view, R.layout.item_energy_rank);
    }
}
