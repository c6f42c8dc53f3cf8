/*
 * Exposes the content text view plus three nested bindings for the layouts included in
 * view_moment_confession. Callers reach the user header, the confession-wall card and the button
 * row through their own typed fields. Inflation and attachment both route through ViewDataBinding
 * with this layout's id, and the component-less overloads substitute the default component. All
 * four fields are final and fixed in the constructor.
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
 * Binding for R.layout.view_moment_confession.
 */
public abstract class ViewMomentConfessionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * vBtn, vConfessionInfo and vUser are bindings rather than views; their own fields give access
     * to the included layouts' views.
     */
    @NonNull
    public final ViewMomentBtnBinding vBtn;

    @NonNull
    public final ItemConfessionWallBinding vConfessionInfo;

    @NonNull
    public final ViewMomentUserInfoBinding vUser;

    /**
     * Each argument is stored into the field of the same name. The subclass passes 3 as
     * _localFieldCount, one for each included binding.
     */
    protected ViewMomentConfessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , ViewMomentBtnBinding vBtn
        , ItemConfessionWallBinding vConfessionInfo
        , ViewMomentUserInfoBinding vUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.vBtn = vBtn;
        this.vConfessionInfo = vConfessionInfo;
        this.vUser = vUser;
    }

    @NonNull
    public static ViewMomentConfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewMomentConfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the result is added to root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.<ViewMomentConfessionBinding>inflateInternal(inflater, R.layout.view_moment_confession, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMomentConfessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewMomentConfessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the hierarchy with no parent, so the caller must attach the root itself.
        return ViewDataBinding.<ViewMomentConfessionBinding>inflateInternal(inflater, R.layout.view_moment_confession, null, false, component);
    }

    public static ViewMomentConfessionBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout; the included bindings are built during that bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ViewMomentConfessionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_moment_confession, whose id the library
        // uses to pick the concrete class.
        return (ViewMomentConfessionBinding)bind(component, view, R.layout.view_moment_confession);
    }
}
