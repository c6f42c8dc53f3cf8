/*
 * Gives typed access to the five views of the item_club_home_building layout, together with the
 * ClubBuildingBean bound to them. The views are cover and upgrade images, info and lock texts, and
 * a ConstraintLayout Group named gLock. Static factories inflate item_club_home_building or wrap a
 * view inflated from it, and the component-less overloads pass DataBindingUtil's default component
 * to deprecated twins. ItemClubHomeBuildingBindingImpl supplies the views through the protected
 * constructor and implements setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.ClubBuildingBean;

public abstract class ItemClubHomeBuildingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvInfo;

    /**
     * A Group draws nothing itself; changing its visibility applies to every view it references in
     * the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gLock;

    @NonNull
    public final android.widget.ImageView ivUpgrade;

    @NonNull
    public final android.widget.TextView tvLock;
    /**
     * Item shown by this row; null until setData stores one.
     */
    @Bindable
    protected ClubBuildingBean mData;

    /**
     * The fields are assigned in reverse of the parameter order. Because each final field is
     * written exactly once, the order has no effect.
     */
    protected ItemClubHomeBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCover,
            android.widget.TextView tvInfo,
            androidx.constraintlayout.widget.Group gLock,
            android.widget.ImageView ivUpgrade,
            android.widget.TextView tvLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLock = tvLock;
        this.ivUpgrade = ivUpgrade;
        this.gLock = gLock;
        this.tvInfo = tvInfo;
        this.ivCover = ivCover;
    }

    /**
     * Null is allowed, and the implementation stores it as is.
     */
    public abstract void setData(@Nullable ClubBuildingBean data);

    @Nullable
    public ClubBuildingBean getData() {
        return mData;
    }

    @NonNull
    public static ItemClubHomeBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned root
        // view is not yet added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemClubHomeBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClubHomeBuildingBinding>inflateInternal(inflater, R.layout.item_club_home_building, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubHomeBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubHomeBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null parent and attachToRoot false.
        return ViewDataBinding.<ItemClubHomeBuildingBinding>inflateInternal(inflater, R.layout.item_club_home_building, null, false, component);
    }

    public static ItemClubHomeBuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubHomeBuildingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a tree inflated from item_club_home_building, because the
        // result is cast to this type.
        return (ItemClubHomeBuildingBinding) bind(component, view, R.layout.item_club_home_building);
    }
}
