/*
 * Declares the typed holder for the moment photo item layout: two images, a content text and the
 * nested binding of an included common message layout. Its static inflate and bind methods all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_moment_msg_photo, so the returned
 * object is the concrete binding for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ViewMomentMsgCommonBinding;

public abstract class ItemMomentMsgPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivScript;

    @NonNull
    public final TextView tvMomentContent;

    /**
     * This is the binding of the included layout, not a View; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ViewMomentMsgCommonBinding vMsg;

    protected ItemMomentMsgPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPhoto,
            ImageView ivScript,
            TextView tvMomentContent,
            ViewMomentMsgCommonBinding vMsg) {
        // The base class receives the layout root and the count of observable fields it must
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivScript = ivScript;
        this.tvMomentContent = tvMomentContent;
        this.vMsg = vMsg;
    }

    @NonNull
    public static ItemMomentMsgPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root with attachToRoot false lets the parent's layout params apply without
        // adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMomentMsgPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMomentMsgPhotoBinding>inflateInternal(inflater, R.layout.item_moment_msg_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentMsgPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentMsgPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<ItemMomentMsgPhotoBinding>inflateInternal(inflater, R.layout.item_moment_msg_photo, null, false, component);
    }

    public static ItemMomentMsgPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentMsgPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of an item_moment_msg_photo layout for this cast to
        // hold.
        return (ItemMomentMsgPhotoBinding) bind(component, view, R.layout.item_moment_msg_photo);
    }
}
