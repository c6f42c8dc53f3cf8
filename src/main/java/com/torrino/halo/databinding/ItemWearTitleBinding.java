/*
 * Holds typed handles for the item_wear_title layout. The constructor fills three public view
 * fields once. There is a bindable WearTitleBean slot whose setter the subclass supplies, plus
 * static entry points that either inflate the layout or wrap a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling that takes one. Those siblings
 * hand R.layout.item_wear_title to ViewDataBinding.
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
import com.torrino.halo.bean.WearTitleBean;

public abstract class ItemWearTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvGetTime;

    @NonNull
    public final TextView tvTitleName;

    /**
     * getData reads this field and only the subclass's setData writes it, so it stays null until
     * data is first set.
     */
    @Bindable
    protected WearTitleBean mData;

    protected ItemWearTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelect,
            TextView tvGetTime,
            TextView tvTitleName) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.tvGetTime = tvGetTime;
        this.tvTitleName = tvTitleName;
    }

    public abstract void setData(@Nullable WearTitleBean data);

    @Nullable
    public WearTitleBean getData() {
        return mData;
    }

    @NonNull
    public static ItemWearTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemWearTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout params for the inflated root.
        return ViewDataBinding.<ItemWearTitleBinding>inflateInternal(inflater, R.layout.item_wear_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWearTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWearTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root view's layout params from the XML are not
        // applied until a caller adds it to a parent.
        return ViewDataBinding.<ItemWearTitleBinding>inflateInternal(inflater, R.layout.item_wear_title, null, false, component);
    }

    public static ItemWearTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWearTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_wear_title. A view from another layout
        // yields a binding of another type or none.
        return (ItemWearTitleBinding) bind(component, view, R.layout.item_wear_title);
    }
}
