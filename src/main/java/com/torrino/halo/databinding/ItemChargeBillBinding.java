/*
 * Gives typed access to the four text views of the item_charge_bill layout and holds a nullable
 * bill Bean. Each inflate overload ends in inflateInternal with that layout id, and bind wraps a
 * view already inflated from it. Overloads without a component use DataBindingUtil's default. The
 * subclass fills the view fields and implements setData, and getData reads back the value setData
 * stores.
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

import com.torrino.halo.R;
import com.torrino.halo.bean.BillListBean.Bean;

public abstract class ItemChargeBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @Bindable
    protected Bean mData;

    /**
     * The views arrive in alphabetical field order rather than layout order, so the subclass picks
     * each one out of its bindings array by index.
     */
    protected ItemChargeBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDiamond,
            TextView tvMonth,
            TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDiamond = tvDiamond;
        this.tvMonth = tvMonth;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable Bean data);

    @Nullable
    public Bean getData() {
        return mData;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root only supplies layout
     * parameters and the caller adds the view later.
     */
    @NonNull
    public static ItemChargeBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemChargeBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChargeBillBinding>inflateInternal(inflater, R.layout.item_charge_bill, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root element are not applied
     * to the returned view.
     */
    @NonNull
    public static ItemChargeBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChargeBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChargeBillBinding>inflateInternal(inflater, R.layout.item_charge_bill, null, false, component);
    }

    /**
     * Wraps an existing view inflated from item_charge_bill, using the default component.
     */
    public static ItemChargeBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChargeBillBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChargeBillBinding) bind(component, view, R.layout.item_charge_bill);
    }
}
