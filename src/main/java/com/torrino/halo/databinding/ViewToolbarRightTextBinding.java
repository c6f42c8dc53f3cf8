/*
 * Holds the four views of R.layout.view_toolbar_right_text as final fields named ivBack, ivRight,
 * tvRight and tvTitle. Static entry points either inflate this layout or bind a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the binding the
 * library creates is returned under this abstract type.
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
 * Binding for R.layout.view_toolbar_right_text.
 */
public abstract class ViewToolbarRightTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivRight;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views are assigned straight from the arguments, so their order here matters;
     * _localFieldCount is the number of observed fields the base class makes room for.
     */
    protected ViewToolbarRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivRight
        , android.widget.TextView tvRight
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true the inflated view becomes a child of root; when false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ViewToolbarRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewToolbarRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewToolbarRightTextBinding>inflateInternal(inflater, R.layout.view_toolbar_right_text, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and unattached; the caller adds getRoot() to a view hierarchy.
     */
    @NonNull
    public static ViewToolbarRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewToolbarRightTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewToolbarRightTextBinding>inflateInternal(inflater, R.layout.view_toolbar_right_text, null, false, component);
    }

    /**
     * Expects a view inflated from R.layout.view_toolbar_right_text; that layout id is passed
     * along as is.
     */
    public static ViewToolbarRightTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ViewToolbarRightTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewToolbarRightTextBinding)bind(component, view, R.layout.view_toolbar_right_text);
    }
}
