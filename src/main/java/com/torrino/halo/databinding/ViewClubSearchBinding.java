/*
 * Provides static factories for the view_club_search layout and exposes no view fields of its own,
 * so callers reach the inflated views only through the base class's root. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both
 * with R.layout.view_club_search, with DataBindingUtil.getDefaultComponent() filled in where no
 * component is passed.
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
 * Binding for R.layout.view_club_search.
 */
public abstract class ViewClubSearchBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because this binding declares no view fields.
     */
    protected ViewClubSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewClubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewClubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<ViewClubSearchBinding>inflateInternal(inflater, R.layout.view_club_search, root, attachToRoot, component);
    }

    @NonNull
    public static ViewClubSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewClubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root.
        return ViewDataBinding.<ViewClubSearchBinding>inflateInternal(inflater, R.layout.view_club_search, null, false, component);
    }

    public static ViewClubSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ViewClubSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type; the view should come from a view_club_search layout.
        return (ViewClubSearchBinding)bind(component, view, R.layout.view_club_search);
    }
}
