/*
 * Gives typed access to the three TextView fields of the item_qiqi_task layout, along with the
 * static entry points that create that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the base
 * bind call. Either way a subclass instance comes back whose constructor has filled the three
 * final fields. Overloads without a component supply DataBindingUtil's default one.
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

public abstract class ItemQiqiTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPickup;

    @NonNull
    public final TextView tvTaskTitle;

    @NonNull
    public final TextView tvTaskValue;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount tells the base how
     * many observer slots to reserve, and the subclass passes zero because nothing in this layout
     * is observed.
     */
    protected ItemQiqiTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPickup,
            TextView tvTaskTitle,
            TextView tvTaskValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPickup = tvPickup;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTaskValue = tvTaskValue;
    }

    @NonNull
    public static ItemQiqiTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the root is added to root or only given layout params from
        // it. This form just fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemQiqiTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQiqiTaskBinding>inflateInternal(inflater, R.layout.item_qiqi_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQiqiTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent passed, LayoutInflater cannot build layout params for the root, so its
        // layout_ attributes are dropped. Use the three-argument form when the item goes into a
        // list parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQiqiTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQiqiTaskBinding>inflateInternal(inflater, R.layout.item_qiqi_task, null, false, component);
    }

    public static ItemQiqiTaskBinding bind(@NonNull View view) {
        // The view must be the root inflated from item_qiqi_task, since the binding is resolved by
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQiqiTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQiqiTaskBinding) bind(component, view, R.layout.item_qiqi_task);
    }
}
