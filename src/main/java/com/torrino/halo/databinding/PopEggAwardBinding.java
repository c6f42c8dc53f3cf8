/*
 * Declares typed view references for the pop_egg_award layout, including a RecyclerView, and the
 * static entry points that inflate or bind it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pop_egg_award. The two bind overloads call the
 * base bind with that layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor just stores the views passed in by the
 * subclass.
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
 * Binding for R.layout.pop_egg_award.
 */
public abstract class PopEggAwardBinding extends ViewDataBinding {
    /**
     * Root container; all view fields are final and set once by the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivTop;

    /**
     * List view whose adapter and layout manager are not configured here and must be set by
     * whoever uses the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAward;

    @NonNull
    public final android.widget.TextView tvOK;

    @NonNull
    public final android.widget.TextView tvShare;

    /**
     * For subclasses only; _localFieldCount is the observable-field count, and the five views are
     * stored in this parameter order.
     */
    protected PopEggAwardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivTop
        , androidx.recyclerview.widget.RecyclerView rvAward
        , android.widget.TextView tvOK
        , android.widget.TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivTop = ivTop;
        this.rvAward = rvAward;
        this.tvOK = tvOK;
        this.tvShare = tvShare;
    }

    @NonNull
    public static PopEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; root gives layout params, and the view is attached to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.pop_egg_award and returns the base class's binding typed to this
        // class.
        return ViewDataBinding.<PopEggAwardBinding>inflateInternal(inflater, R.layout.pop_egg_award, root, attachToRoot, component);
    }

    @NonNull
    public static PopEggAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-element layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach, matching the overload above.
        return ViewDataBinding.<PopEggAwardBinding>inflateInternal(inflater, R.layout.pop_egg_award, null, false, component);
    }

    public static PopEggAwardBinding bind(@NonNull View view) {
        // Wraps an already inflated pop_egg_award view rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopEggAwardBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by R.layout.pop_egg_award, so view must come from that layout
        // for the cast to hold.
        return (PopEggAwardBinding)bind(component, view, R.layout.pop_egg_award);
    }
}
