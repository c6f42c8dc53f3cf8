/*
 * Declares the four typed view references of the item_halo_pro layout and the HaloProBean it
 * shows, with static factories that inflate the layout or attach to an inflated view. A subclass
 * supplies the views through the protected constructor and implements setData, which feeds
 * getData. Overloads without a component forward with DataBindingUtil.getDefaultComponent().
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
import com.torrino.halo.bean.HaloProBean;

public abstract class ItemHaloProBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected HaloProBean mData;

    protected ItemHaloProBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvDesc,
            TextView tvDesc2,
            TextView tvName) {
        // The parent gets the root and field count first, then each view is kept in its final
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable HaloProBean data);

    @Nullable
    public HaloProBean getData() {
        return mData;
    }

    @NonNull
    public static ItemHaloProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemHaloProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_halo_pro under root and returns the binding for it.
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ItemHaloProBinding>inflateInternal(inflater, R.layout.item_halo_pro, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHaloProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHaloProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching, so the caller adds the root, from getRoot(), to a
        // container itself.
        return ViewDataBinding.<ItemHaloProBinding>inflateInternal(inflater, R.layout.item_halo_pro, null, false, component);
    }

    public static ItemHaloProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHaloProBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_halo_pro layout for the cast to hold.
        return (ItemHaloProBinding) bind(component, view, R.layout.item_halo_pro);
    }
}
