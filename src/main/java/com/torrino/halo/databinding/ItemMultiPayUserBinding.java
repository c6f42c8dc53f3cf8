/*
 * Declares the holder for the multi-pay user item layout, plus a bindable MultiPayUserBean. The
 * layout has an avatar, a select image, role and user name texts, and two plain views named vRoot
 * and vUnable. setData is left to the concrete binding, while getData returns the stored bean.
 * Every static inflate and bind overload resolves to the library with
 * R.layout.item_multi_pay_user, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.MultiPayUserBean;

public abstract class ItemMultiPayUserBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Typed as View, so only generic View methods are available on it without a cast.
     */
    @NonNull
    public final View vRoot;

    @NonNull
    public final View vUnable;

    @Bindable
    protected MultiPayUserBean mData;

    protected ItemMultiPayUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            ImageView ivSelect,
            TextView tvRoleName,
            TextView tvUserName,
            View vRoot,
            View vUnable) {
        // The super call must come first in Java; the fields are then assigned once, as final
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvRoleName = tvRoleName;
        this.tvUserName = tvUserName;
        this.vRoot = vRoot;
        this.vUnable = vUnable;
    }

    public abstract void setData(@Nullable MultiPayUserBean data);

    @Nullable
    public MultiPayUserBean getData() {
        // Returns null before any bean has been set.
        return mData;
    }

    @NonNull
    public static ItemMultiPayUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemMultiPayUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout params and
        // the view is not added to it.
        return ViewDataBinding.<ItemMultiPayUserBinding>inflateInternal(inflater, R.layout.item_multi_pay_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMultiPayUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiPayUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a standalone view.
        return ViewDataBinding.<ItemMultiPayUserBinding>inflateInternal(inflater, R.layout.item_multi_pay_user, null, false, component);
    }

    public static ItemMultiPayUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiPayUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of item_multi_pay_user.
        return (ItemMultiPayUserBinding) bind(component, view, R.layout.item_multi_pay_user);
    }
}
