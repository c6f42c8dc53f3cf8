/*
 * Declares the binding type for the item_user_detail_menu layout: two ImageViews, a description
 * TextView, a red-point View and a UserDetailMenuBean in mData. The static inflate overloads pass
 * this layout id to ViewDataBinding.inflateInternal, the shorter ones supplying DataBindingUtil's
 * default component. The bind overloads wrap an already inflated view. A subclass hands the views
 * in through the constructor and implements setData, and getData returns mData.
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
import com.torrino.halo.bean.UserDetailMenuBean;

public abstract class ItemUserDetailMenuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirstCharge;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final View vRedPoint;

    @Bindable
    protected UserDetailMenuBean mData;

    protected ItemUserDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFirstCharge,
            ImageView ivIcon,
            TextView tvDesc,
            View vRedPoint) {
        // The views are final fields, set once here. The local field count sizes the parent's
        // table of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirstCharge = ivFirstCharge;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.vRedPoint = vRedPoint;
    }

    public abstract void setData(@Nullable UserDetailMenuBean data);

    @Nullable
    public UserDetailMenuBean getData() {
        return mData;
    }

    @NonNull
    public static ItemUserDetailMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the global default component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemUserDetailMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root. false uses root only for layout
        // parameters.
        return ViewDataBinding.<ItemUserDetailMenuBinding>inflateInternal(inflater, R.layout.item_user_detail_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserDetailMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the row is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ItemUserDetailMenuBinding>inflateInternal(inflater, R.layout.item_user_detail_menu, null, false, component);
    }

    public static ItemUserDetailMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view from item_user_detail_menu. The cast depends on
        // that layout mapping to this type.
        return (ItemUserDetailMenuBinding) bind(component, view, R.layout.item_user_detail_menu);
    }
}
