/*
 * Abstract binding for R.layout.played_script_adapter that declares no view fields, so callers
 * reach the layout only through getRoot(). The static inflate and bind methods supply the default
 * DataBindingComponent when none is passed and forward to ViewDataBinding with this layout's id,
 * which selects the concrete class.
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
 * Binding for R.layout.played_script_adapter.
 */
public abstract class PlayedScriptAdapterBinding extends ViewDataBinding {

    protected PlayedScriptAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the base state is set up, because this binding carries no view references.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PlayedScriptAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload and the four-argument one match when no
        // custom component exists.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlayedScriptAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach inflation unchanged; the layout id chooses the binding
        // class.
        return ViewDataBinding.<PlayedScriptAdapterBinding>inflateInternal(inflater, R.layout.played_script_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static PlayedScriptAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PlayedScriptAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the inflated root is returned detached.
        return ViewDataBinding.<PlayedScriptAdapterBinding>inflateInternal(inflater, R.layout.played_script_adapter, null, false, component);
    }

    public static PlayedScriptAdapterBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PlayedScriptAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from played_script_adapter for the cast to this type to succeed.
        return (PlayedScriptAdapterBinding)bind(component, view, R.layout.played_script_adapter);
    }
}
