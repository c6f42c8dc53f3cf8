/*
 * Gives typed access to the five views of the item_club_apply layout and to the ClubApplyBean
 * shown in them. It also offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), and the twin hands R.layout.item_club_apply to
 * ViewDataBinding.inflateInternal or bind. ItemClubApplyBindingImpl fills the view fields through
 * the protected constructor and implements setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.ClubApplyBean;

public abstract class ItemClubApplyBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPass;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReject;

    /**
     * Item currently attached to the row; null until setData is called, and null again after
     * setData(null).
     */
    @Bindable
    protected ClubApplyBean mData;

    /**
     * The views arrive already found in the inflated tree. Each is written once into a final
     * field, so the references hold for the whole life of the binding.
     */
    protected ItemClubApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            TextView tvName,
            TextView tvPass,
            TextView tvReason,
            TextView tvReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvPass = tvPass;
        this.tvReason = tvReason;
        this.tvReject = tvReject;
    }

    /**
     * Abstract here; the implementation keeps the argument in mData, and getData returns it.
     */
    public abstract void setData(@Nullable ClubApplyBean data);

    @Nullable
    public ClubApplyBean getData() {
        return mData;
    }

    /**
     * When attachToRoot is false, root only lends its layout parameters, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static ItemClubApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemClubApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClubApplyBinding>inflateInternal(inflater, R.layout.item_club_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root view gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClubApplyBinding>inflateInternal(inflater, R.layout.item_club_apply, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from item_club_apply, because the deprecated
     * overload asks ViewDataBinding.bind for exactly that layout and casts the result.
     */
    public static ItemClubApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClubApplyBinding) bind(component, view, R.layout.item_club_apply);
    }
}
