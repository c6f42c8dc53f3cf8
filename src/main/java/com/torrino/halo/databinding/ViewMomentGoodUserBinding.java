/*
 * Abstract binding for the view_moment_good_user layout that exposes an avatar image, a name text
 * view and a line view as final fields. Every static factory ends in the data-binding library's
 * inflateInternal or bind with this layout id, so the library chooses the concrete class. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class ViewMomentGoodUserBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stores the views found by the concrete subclass unchanged. _localFieldCount is handed to the
     * base class as the number of observed fields.
     */
    protected ViewMomentGoodUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount,ShapeableImageView ivAvatar,TextView tvName,View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    public final ShapeableImageView ivAvatar;
    public final TextView tvName;
    public final View vLine;

    @NonNull
    public static ViewMomentGoodUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout params and becomes the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMomentGoodUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning a binding for view_moment_good_user.
        return (ViewMomentGoodUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.torrino.halo.R.layout.view_moment_good_user, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMomentGoodUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and gets no layout params
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMomentGoodUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the view is neither attached nor given parent layout
        // params.
        return (ViewMomentGoodUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrino.halo.R.layout.view_moment_good_user, null, false, component);
    }

    public static ViewMomentGoodUserBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMomentGoodUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from view_moment_good_user for the cast to this type to hold.
        return (ViewMomentGoodUserBinding)bind(component, view, com.torrino.halo.R.layout.view_moment_good_user);
    }
}
