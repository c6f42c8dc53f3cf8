/*
 * Binding for the everyday-script item layout, which has no id'd views and no variables, so it
 * carries only the root view held by ViewDataBinding. Its factories pass
 * R.layout.item_every_day_script to ViewDataBinding's inflate and bind helpers and return the
 * concrete subclass.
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

public abstract class ItemEveryDayScriptBinding extends ViewDataBinding {
    /**
     * The subclass passes zero tracked fields.
     */
    protected ItemEveryDayScriptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The parent supplies layout parameters, and the row is attached to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static ItemEveryDayScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemEveryDayScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEveryDayScriptBinding>inflateInternal(inflater, R.layout.item_every_day_script, root, attachToRoot, component);
    }

    /**
     * Inflates detached, without parent-derived layout parameters.
     */
    @NonNull
    public static ItemEveryDayScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEveryDayScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean this path never attaches the row.
        return ViewDataBinding.<ItemEveryDayScriptBinding>inflateInternal(inflater, R.layout.item_every_day_script, null, false, component);
    }

    /**
     * Expects the root of an inflated item_every_day_script layout. The result has no view fields,
     * only getRoot from the base class.
     */
    public static ItemEveryDayScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEveryDayScriptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEveryDayScriptBinding) bind(component, view, R.layout.item_every_day_script);
    }
}
