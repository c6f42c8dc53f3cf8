/*
 * Declares the pop_egg_task layout's binding, which exposes just its root ConstraintLayout and a
 * RecyclerView, plus static methods to inflate or bind it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.pop_egg_task. The bind overloads use the base bind
 * with that id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.pop_egg_task.
 */
public abstract class PopEggTaskBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * List view with no adapter set here; callers must configure it before it shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Only subclasses construct this; _localFieldCount is the number of observed fields, and both
     * views are stored as passed.
     */
    protected PopEggTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.rvList = rvList;
    }

    @NonNull
    public static PopEggTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component added; root provides layout params, and attachment to it happens only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopEggTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.pop_egg_task and returns the binding typed to this class.
        return ViewDataBinding.<PopEggTaskBinding>inflateInternal(inflater, R.layout.pop_egg_task, root, attachToRoot, component);
    }

    @NonNull
    public static PopEggTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, so the root element's layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopEggTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent, no attach.
        return ViewDataBinding.<PopEggTaskBinding>inflateInternal(inflater, R.layout.pop_egg_task, null, false, component);
    }

    public static PopEggTaskBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopEggTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from pop_egg_task, the layout id used for the lookup.
        return (PopEggTaskBinding)bind(component, view, R.layout.pop_egg_task);
    }
}
