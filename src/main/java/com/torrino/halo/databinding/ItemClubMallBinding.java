/*
 * Gives typed access to the six views of the item_club_mall layout and to the ClubMallBean bound
 * to them. The views are two images and four TextViews. Static factories inflate item_club_mall or
 * wrap a view inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to a deprecated twin, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.item_club_mall. The concrete subclass fills the views through the protected constructor
 * and implements setData.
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

import com.torrino.halo.R;
import com.torrino.halo.bean.ClubMallBean;

public abstract class ItemClubMallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvValidTime;

    /**
     * Item shown by this row; null until setData stores one.
     */
    @Bindable
    protected ClubMallBean mData;

    /**
     * The six views arrive already located in parameter order, and each is written once into its
     * final field.
     */
    protected ItemClubMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDiamond,
            ImageView ivItem,
            TextView tvLock,
            TextView tvName,
            TextView tvPrice,
            TextView tvValidTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiamond = ivDiamond;
        this.ivItem = ivItem;
        this.tvLock = tvLock;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvValidTime = tvValidTime;
    }

    /**
     * Left to the concrete subclass; null is allowed by the annotation.
     */
    public abstract void setData(@Nullable ClubMallBean data);

    @Nullable
    public ClubMallBean getData() {
        return mData;
    }

    @NonNull
    public static ItemClubMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemClubMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated like every overload that takes the component as a plain Object; the
        // shorter overloads supply the default component.
        return ViewDataBinding.<ItemClubMallBinding>inflateInternal(inflater, R.layout.item_club_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root view gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClubMallBinding>inflateInternal(inflater, R.layout.item_club_mall, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from item_club_mall, because the result is
     * bound against that layout and cast to this type.
     */
    public static ItemClubMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubMallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClubMallBinding) bind(component, view, R.layout.item_club_mall);
    }
}
