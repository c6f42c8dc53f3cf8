/*
 * Gives typed access to the six views of the item_charge_product layout (five text views and one
 * plain View) and holds a nullable ChargeGearBean. The inflate overloads all reach inflateInternal
 * with that layout id, and bind attaches to a view that is already inflated. Overloads without a
 * component use DataBindingUtil's default. The subclass supplies the views and setData, and
 * getData returns what setData stored.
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
import com.torrino.halo.bean.ChargeGearBean;

public abstract class ItemChargeProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFirstTag;

    @NonNull
    public final TextView tvH5Recharge;

    @NonNull
    public final TextView tvH5Tag;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    /**
     * Typed as View, not TextView, so only generic view calls such as background or visibility
     * changes apply to it.
     */
    @NonNull
    public final View vBg;

    /**
     * Stays null until setData runs, and getData returns it unchanged.
     */
    @Bindable
    protected ChargeGearBean mData;

    /**
     * Parameters follow alphabetical field order, so the subclass reorders its bindings array; for
     * example, it passes bindings[6] as tvFirstTag.
     */
    protected ItemChargeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvFirstTag,
            TextView tvH5Recharge,
            TextView tvH5Tag,
            TextView tvNum,
            TextView tvPrice,
            View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirstTag = tvFirstTag;
        this.tvH5Recharge = tvH5Recharge;
        this.tvH5Tag = tvH5Tag;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.vBg = vBg;
    }

    public abstract void setData(@Nullable ChargeGearBean data);

    @Nullable
    public ChargeGearBean getData() {
        return mData;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root's layout parameters are
     * only borrowed, so the caller can add the view later.
     */
    @NonNull
    public static ItemChargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemChargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChargeProductBinding>inflateInternal(inflater, R.layout.item_charge_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChargeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view is inflated detached, with no parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ItemChargeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChargeProductBinding>inflateInternal(inflater, R.layout.item_charge_product, null, false, component);
    }

    public static ItemChargeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for item_charge_product on this view to the typed class.
     */
    @Deprecated
    public static ItemChargeProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChargeProductBinding) bind(component, view, R.layout.item_charge_product);
    }
}
