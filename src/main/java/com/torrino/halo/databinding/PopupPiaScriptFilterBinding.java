/*
 * Exposes the popup_pia_script_filter layout's content container, close icon and outer FrameLayout
 * as public final fields, plus static factories for that layout. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads route to ViewDataBinding.bind, both with
 * R.layout.popup_pia_script_filter. Wherever no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The subclass constructor supplies the three
 * views, so the fields never change after construction.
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
 * Binding for R.layout.popup_pia_script_filter.
 */
public abstract class PopupPiaScriptFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentView;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.FrameLayout rootView;

    /**
     * The subclass passes the layout root as rootView, so that field and the base class's root
     * view refer to the same FrameLayout.
     */
    protected PopupPiaScriptFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentView
        , android.widget.ImageView ivClose
        , android.widget.FrameLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.ivClose = ivClose;
        this.rootView = rootView;
    }

    @NonNull
    public static PopupPiaScriptFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupPiaScriptFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<PopupPiaScriptFilterBinding>inflateInternal(inflater, R.layout.popup_pia_script_filter, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPiaScriptFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupPiaScriptFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view.
        return ViewDataBinding.<PopupPiaScriptFilterBinding>inflateInternal(inflater, R.layout.popup_pia_script_filter, null, false, component);
    }

    public static PopupPiaScriptFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopupPiaScriptFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type; the view should be the root of a
        // popup_pia_script_filter layout.
        return (PopupPiaScriptFilterBinding)bind(component, view, R.layout.popup_pia_script_filter);
    }
}
