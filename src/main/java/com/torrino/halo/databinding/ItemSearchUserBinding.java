/*
 * Binds the item_search_user layout, exposing six views and a UserBean data slot, and gives static
 * factories that inflate the layout or bind an existing view from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The concrete
 * subclass therefore locates the views and stores the data.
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
import com.torrino.halo.bean.SearchUserBean.UserBean;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvID;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnlineState;

    /**
     * UserBean for this row, set by the subclass and returned by getData; it is null until set.
     */
    @Bindable
    protected UserBean mData;

    /**
     * Parameters arrive in a fixed order that the subclass must match cast by cast, because a
     * swapped pair of TextViews would still compile.
     */
    protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            ImageView ivPro,
            TextView tvAttention,
            TextView tvID,
            TextView tvName,
            TextView tvOnlineState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivPro = ivPro;
        this.tvAttention = tvAttention;
        this.tvID = tvID;
        this.tvName = tvName;
        this.tvOnlineState = tvOnlineState;
    }

    /**
     * Takes a nullable bean, so clearing a recycled row with null is allowed here.
     */
    public abstract void setData(@Nullable UserBean data);

    @Nullable
    public UserBean getData() {
        return mData;
    }

    /**
     * Inflates with the default component from DataBindingUtil; attachToRoot true adds the result
     * to root, while false only borrows root's layout params.
     */
    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
    }

    /**
     * The view must be the root of an item_search_user inflation, since the layout id selects
     * which binding maps its children.
     */
    public static ItemSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is to this type; the concrete class comes from the layout id.
        return (ItemSearchUserBinding) bind(component, view, R.layout.item_search_user);
    }
}
