/*
 * Abstract binding for R.layout.pop_club_mall_item that exposes eight views as public final
 * fields: the ConstraintLayout clRoot, two ImageViews and five TextViews. A subclass supplies the
 * views once through the protected constructor. The static inflate and bind methods fill in the
 * default DataBindingComponent when none is given and forward to ViewDataBinding with this
 * layout's id, which decides the concrete binding class.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

/**
 * Binding for R.layout.pop_club_mall_item.
 */
public abstract class PopClubMallItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvBuy;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvValidTime;

    protected PopClubMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvBuy
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvValidTime
    ) {
        // Parameters follow the character order of the field names, clRoot first and tvValidTime
        // last, and a subclass must pass views in exactly that order or fields receive the wrong
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.tvBuy = tvBuy;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvValidTime = tvValidTime;
    }

    @NonNull
    public static PopClubMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so results match the four-argument overload when no custom
        // component is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopClubMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to inflation unchanged; the layout id selects the binding
        // class.
        return ViewDataBinding.<PopClubMallItemBinding>inflateInternal(inflater, R.layout.pop_club_mall_item, root, attachToRoot, component);
    }

    @NonNull
    public static PopClubMallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same defaulting, for callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopClubMallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that has no parent-derived layout
        // parameters.
        return ViewDataBinding.<PopClubMallItemBinding>inflateInternal(inflater, R.layout.pop_club_mall_item, null, false, component);
    }

    public static PopClubMallItemBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopClubMallItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from pop_club_mall_item; the cast narrows the base type that bind
        // returns.
        return (PopClubMallItemBinding)bind(component, view, R.layout.pop_club_mall_item);
    }
}
