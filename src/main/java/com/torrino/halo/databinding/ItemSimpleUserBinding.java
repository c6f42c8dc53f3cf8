/*
 * Holds typed references to the three child views of the item_simple_user layout and a nullable
 * SimpleUserBean slot. It also offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.item_simple_user, so the data binding library, not this
 * class, picks the concrete subclass that fills the view fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.torrino.halo.bean.SimpleUserBean;

public abstract class ItemSimpleUserBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final TextView tvName;

    /**
     * Written by the concrete subclass's setData and returned by getData; it stays null until
     * setData runs.
     */
    @Bindable
    protected SimpleUserBean mData;

    /**
     * Receives views the subclass has already looked up, in this parameter order. _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected ItemSimpleUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            ImageView ivPro,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivPro = ivPro;
        this.tvName = tvName;
    }

    /**
     * Abstract, so the concrete binding decides what storing the bean does to the views.
     */
    public abstract void setData(@Nullable SimpleUserBean data);

    @Nullable
    public SimpleUserBean getData() {
        return mData;
    }

    @NonNull
    public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root; with false, root is used only
        // to build its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleUserBinding>inflateInternal(inflater, R.layout.item_simple_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and its
        // layout parameters are not built from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleUserBinding>inflateInternal(inflater, R.layout.item_simple_user, null, false, component);
    }

    public static ItemSimpleUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSimpleUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the layout id and casts the result to this type.
        return (ItemSimpleUserBinding) bind(component, view, R.layout.item_simple_user);
    }
}
