/*
 * Declares the views of a backpack list item (icon, name, description, count and an exchange text)
 * and one bindable variable holding a BackpackBean.Item. The constructor stores the five views.
 * Writes to the item go through the abstract setData, which the concrete subclass supplies, while
 * getData returns the stored field. The static overloads supply the default DataBindingComponent
 * when none is given and then inflate R.layout.item_backpack or bind an existing view through the
 * base class.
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
import com.torrino.halo.bean.BackpackBean.Item;

public abstract class ItemBackpackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected Item mData;

    protected ItemBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvCount,
            TextView tvDesc,
            TextView tvExchange,
            TextView tvName) {
        // Stores the root and the count of observable fields in the base class before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvExchange = tvExchange;
        this.tvName = tvName;
    }

    /**
     * Each concrete binding decides how the new item is stored and whether the views are
     * refreshed. A null item is allowed.
     */
    public abstract void setData(@Nullable Item data);

    @Nullable
    public Item getData() {
        // Returns whatever setData last stored. Before any call, this is null.
        return mData;
    }

    @NonNull
    public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. That is null unless one was set globally, and the
        // overload below accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The root is added to the parent only when attachToRoot is true. The parent still
        // supplies layout parameters in either case.
        return ViewDataBinding.<ItemBackpackBinding>inflateInternal(inflater, R.layout.item_backpack, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which suits cases where another step attaches the view later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false give an unattached item view with no parent layout parameters.
        return ViewDataBinding.<ItemBackpackBinding>inflateInternal(inflater, R.layout.item_backpack, null, false, component);
    }

    public static ItemBackpackBinding bind(@NonNull View view) {
        // Use this for an item view inflated elsewhere to get typed access to its views and data.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBackpackBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout ID. The cast exposes the item fields and setData.
        return (ItemBackpackBinding) bind(component, view, R.layout.item_backpack);
    }
}
