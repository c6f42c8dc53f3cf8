/*
 * Gives typed access to the nine views of the view_moment_comment2 layout, and provides the static
 * entry points that either inflate that layout or attach to a view that is already inflated. Every
 * inflate and bind overload ends up in ViewDataBinding, passing R.layout.view_moment_comment2 so
 * the library can pick the matching concrete binding. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so a binding keeps pointing at the views it was built with.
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
 * Binding for R.layout.view_moment_comment2.
 */
public abstract class ViewMomentComment2Binding extends ViewDataBinding {
    /**
     * Each view field below is assigned exactly once, in the constructor, from the views a
     * subclass locates by id and passes in.
     */
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivGood;

    @NonNull
    public final android.widget.ImageView ivPro;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.view.View vClickGood;

    @NonNull
    public final com.torrino.halo.ui.view.UserFlagIcon viewUserFlag;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields. The view arguments are stored into the fields of the same name, so a
     * subclass must pass them in this parameter order.
     */
    protected ViewMomentComment2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar
        , android.widget.ImageView ivGood
        , android.widget.ImageView ivPro
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvName
        , android.widget.TextView tvNum
        , android.view.View vClickGood
        , com.torrino.halo.ui.view.UserFlagIcon viewUserFlag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGood = ivGood;
        this.ivPro = ivPro;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.vClickGood = vClickGood;
        this.viewUserFlag = viewUserFlag;
    }

    @NonNull
    public static ViewMomentComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one was registered
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewMomentComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view even when attachToRoot is false; the
        // view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ViewMomentComment2Binding>inflateInternal(inflater, R.layout.view_moment_comment2, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMomentComment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewMomentComment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false creates the hierarchy detached and without parent
        // layout params, so the caller must add it to a container itself.
        return ViewDataBinding.<ViewMomentComment2Binding>inflateInternal(inflater, R.layout.view_moment_comment2, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
     */
    public static ViewMomentComment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ViewMomentComment2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_moment_comment2. That layout id is
        // passed so the library resolves the matching concrete binding.
        return (ViewMomentComment2Binding)bind(component, view, R.layout.view_moment_comment2);
    }
}
