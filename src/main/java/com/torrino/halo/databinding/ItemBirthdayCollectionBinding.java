/*
 * Gives typed access to the tvGiftName text view in the item_birthday_collection layout, plus
 * static factories that inflate that layout or wrap an existing view of it. The overloads without
 * a component look up DataBindingUtil.getDefaultComponent() and delegate to the ones that take it,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.item_birthday_collection. No
 * bindable variable is declared; the only state is the final view reference set in the
 * constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemBirthdayCollectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGiftName;

    protected ItemBirthdayCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGiftName = tvGiftName;
    }

    @NonNull
    public static ItemBirthdayCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemBirthdayCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when false, root only
        // provides layout parameters.
        return ViewDataBinding.<ItemBirthdayCollectionBinding>inflateInternal(inflater, R.layout.item_birthday_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBirthdayCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBirthdayCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied.
        return ViewDataBinding.<ItemBirthdayCollectionBinding>inflateInternal(inflater, R.layout.item_birthday_collection, null, false, component);
    }

    public static ItemBirthdayCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBirthdayCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding made for view, which should be the root of item_birthday_collection.
        return (ItemBirthdayCollectionBinding) bind(component, view, R.layout.item_birthday_collection);
    }
}
