/*
 * Gives typed access to the eleven views of a club-member row and holds the ClubUserBean shown in
 * it. Callers get an instance either by inflating R.layout.item_club_member or by binding a view
 * already inflated from it. Both paths go through ViewDataBinding, using the default
 * DataBindingComponent unless one is passed. The subclass supplies setData, so the constructor
 * here only stores the views it is given. getData returns whatever was last stored in mData.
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
import com.torrino.halo.bean.ClubUserBean;

public abstract class ItemClubMemberBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivPosition;

    @NonNull
    public final TextView tvLastWeek;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNominate;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvThisWeek;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTransfer;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View vOperate;

    @Bindable
    protected ClubUserBean mData;

    /**
     * Views arrive already cast, in field-name order. _localFieldCount goes to the base class,
     * which uses it for observable-field tracking.
     */
    protected ItemClubMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            ImageView ivGender,
            ImageView ivPosition,
            TextView tvLastWeek,
            TextView tvName,
            TextView tvNominate,
            TextView tvRemove,
            TextView tvThisWeek,
            TextView tvTotal,
            TextView tvTransfer,
            View vOperate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.ivPosition = ivPosition;
        this.tvLastWeek = tvLastWeek;
        this.tvName = tvName;
        this.tvNominate = tvNominate;
        this.tvRemove = tvRemove;
        this.tvThisWeek = tvThisWeek;
        this.tvTotal = tvTotal;
        this.tvTransfer = tvTransfer;
        this.vOperate = vOperate;
    }

    /**
     * Implemented in ItemClubMemberBindingImpl, where it only stores the bean.
     */
    public abstract void setData(@Nullable ClubUserBean data);

    @Nullable
    public ClubUserBean getData() {
        return mData;
    }

    @NonNull
    public static ItemClubMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless the
        // app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemClubMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout. With attachToRoot false, root is used only for layout params
        // and the view is not added to it.
        return ViewDataBinding.<ItemClubMemberBinding>inflateInternal(inflater, R.layout.item_club_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row's layout attributes get no parent LayoutParams until it
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClubMemberBinding>inflateInternal(inflater, R.layout.item_club_member, null, false, component);
    }

    public static ItemClubMemberBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id, and the result is cast to this
        // type.
        return (ItemClubMemberBinding) bind(component, view, R.layout.item_club_member);
    }
}
