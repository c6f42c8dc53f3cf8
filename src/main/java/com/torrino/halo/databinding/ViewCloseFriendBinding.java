/*
 * Exposes the view_close_friend layout's HaloAvatarView, type icon and name text as public final
 * fields and supplies static factories for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.view_close_friend. DataBindingUtil.getDefaultComponent() is supplied wherever no
 * component is passed, and the subclass constructor provides the views once.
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
 * Binding for R.layout.view_close_friend.
 */
public abstract class ViewCloseFriendBinding extends ViewDataBinding {
    /**
     * Typed as the project's HaloAvatarView, so the subclass cast for this slot must match that
     * class.
     */
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivType;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The subclass passes casts in this exact order, so reordering the parameters would need the
     * same change there.
     */
    protected ViewCloseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar
        , android.widget.ImageView ivType
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivType = ivType;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewCloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewCloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<ViewCloseFriendBinding>inflateInternal(inflater, R.layout.view_close_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewCloseFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view must be added by the caller.
        return ViewDataBinding.<ViewCloseFriendBinding>inflateInternal(inflater, R.layout.view_close_friend, null, false, component);
    }

    public static ViewCloseFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ViewCloseFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type; the view should be the root of a view_close_friend
        // layout.
        return (ViewCloseFriendBinding)bind(component, view, R.layout.view_close_friend);
    }
}
