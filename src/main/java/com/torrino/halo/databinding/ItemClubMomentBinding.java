/*
 * Exposes the avatar, info text and time text of a club-moment row, together with the
 * ClubMomentBean it shows. Instances come from inflating R.layout.item_club_moment or from binding
 * an existing view of that layout. Every static factory funnels into a ViewDataBinding helper with
 * either the default or a given component. The concrete setData lives in the subclass, and getData
 * returns the stored bean, null until one is set.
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
import com.torrino.halo.bean.ClubMomentBean;

public abstract class ItemClubMomentBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTime;

    /**
     * Holds the bound bean; the subclass writes it in setData.
     */
    @Bindable
    protected ClubMomentBean mData;

    /**
     * Only stores the views. Root and field-count setup is handled by the ViewDataBinding base via
     * super.
     */
    protected ItemClubMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            TextView tvInfo,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvInfo = tvInfo;
        this.tvTime = tvTime;
    }

    /**
     * ItemClubMomentBindingImpl implements this by storing the bean.
     */
    public abstract void setData(@Nullable ClubMomentBean data);

    @Nullable
    public ClubMomentBean getData() {
        return mData;
    }

    @NonNull
    public static ItemClubMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the component installed with DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemClubMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Returns a binding whose root is the inflated row. When attachToRoot is true, that row is
        // also added to root.
        return ViewDataBinding.<ItemClubMomentBinding>inflateInternal(inflater, R.layout.item_club_moment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; chains to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the row comes back without a parent.
        return ViewDataBinding.<ItemClubMomentBinding>inflateInternal(inflater, R.layout.item_club_moment, null, false, component);
    }

    public static ItemClubMomentBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_club_moment, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubMomentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id and casts it to this type.
        return (ItemClubMomentBinding) bind(component, view, R.layout.item_club_moment);
    }
}
