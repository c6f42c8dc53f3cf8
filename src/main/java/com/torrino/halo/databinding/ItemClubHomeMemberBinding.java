/*
 * Gives typed access to the avatar and position images of the item_club_home_member layout and to
 * the ClubUserBean bound to them. It creates the binding either by inflating that layout or by
 * wrapping an existing view. The overloads without a component pass DataBindingUtil's default
 * component to deprecated twins, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_club_home_member. ItemClubHomeMemberBindingImpl supplies both views and implements
 * setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.ClubUserBean;

public abstract class ItemClubHomeMemberBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivPosition;

    /**
     * Member shown in the row; null until setData stores one.
     */
    @Bindable
    protected ClubUserBean mData;

    /**
     * Receives the two views already located and keeps them in final fields for the life of the
     * binding.
     */
    protected ItemClubHomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            ImageView ivPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivPosition = ivPosition;
    }

    /**
     * Null is accepted; the implementation writes the value straight into mData.
     */
    public abstract void setData(@Nullable ClubUserBean data);

    @Nullable
    public ClubUserBean getData() {
        return mData;
    }

    @NonNull
    public static ItemClubHomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters, and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemClubHomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClubHomeMemberBinding>inflateInternal(inflater, R.layout.item_club_home_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubHomeMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the view later.
        return ViewDataBinding.<ItemClubHomeMemberBinding>inflateInternal(inflater, R.layout.item_club_home_member, null, false, component);
    }

    public static ItemClubHomeMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubHomeMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_club_home_member, since it is bound against that layout and
        // cast to this type.
        return (ItemClubHomeMemberBinding) bind(component, view, R.layout.item_club_home_member);
    }
}
