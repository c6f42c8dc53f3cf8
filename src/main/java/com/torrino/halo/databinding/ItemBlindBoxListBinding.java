/*
 * Gives typed access to the box icon, box name, box progress text and the rvGiftList RecyclerView
 * of the item_blind_box_list layout, along with a bindable BlindBox value. Static inflate and bind
 * factories without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, which call ViewDataBinding.inflateInternal or bind with R.layout.item_blind_box_list.
 * The view fields are final and set once in the constructor. setData is abstract, so the subclass
 * writes mData and getData reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.BlindBoxGiftResponse.BlindBox;

public abstract class ItemBlindBoxListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBoxIcon;

    /**
     * A RecyclerView shows nothing until it has an adapter and a layout manager; this binding sets
     * neither.
     */
    @NonNull
    public final RecyclerView rvGiftList;

    @NonNull
    public final TextView tvBoxName;

    @NonNull
    public final TextView tvBoxProgress;

    /**
     * Null until setData stores a BlindBox.
     */
    @Bindable
    protected BlindBox mData;

    protected ItemBlindBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBoxIcon,
            RecyclerView rvGiftList,
            TextView tvBoxName,
            TextView tvBoxProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBoxIcon = ivBoxIcon;
        this.rvGiftList = rvGiftList;
        this.tvBoxName = tvBoxName;
        this.tvBoxProgress = tvBoxProgress;
    }

    public abstract void setData(@Nullable BlindBox data);

    @Nullable
    public BlindBox getData() {
        return mData;
    }

    @NonNull
    public static ItemBlindBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemBlindBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<ItemBlindBoxListBinding>inflateInternal(inflater, R.layout.item_blind_box_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBlindBoxListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlindBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is inflated detached and without container layout parameters.
        return ViewDataBinding.<ItemBlindBoxListBinding>inflateInternal(inflater, R.layout.item_blind_box_list, null, false, component);
    }

    public static ItemBlindBoxListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlindBoxListBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of item_blind_box_list; the result is cast to this type.
        return (ItemBlindBoxListBinding) bind(component, view, R.layout.item_blind_box_list);
    }
}
