/*
 * Declares the typed holder for the script title item layout, which exposes one TextView, tvTitle.
 * The static inflate and bind overloads all resolve to the library with
 * R.layout.item_moment_script_title. DataBindingUtil.getDefaultComponent() fills in the component
 * when none is passed.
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

public abstract class ItemMomentScriptTitleBinding extends ViewDataBinding {

    /**
     * Non-null once constructed, since the concrete binding passes in the view found for this id.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    protected ItemMomentScriptTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMomentScriptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component overload, so all inflation with a parent goes through one
        // call to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMomentScriptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMomentScriptTitleBinding>inflateInternal(inflater, R.layout.item_moment_script_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentScriptTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unparented view: the component overload passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentScriptTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMomentScriptTitleBinding>inflateInternal(inflater, R.layout.item_moment_script_title, null, false, component);
    }

    public static ItemMomentScriptTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentScriptTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast holds only when that view's layout is
        // item_moment_script_title.
        return (ItemMomentScriptTitleBinding) bind(component, view, R.layout.item_moment_script_title);
    }
}
