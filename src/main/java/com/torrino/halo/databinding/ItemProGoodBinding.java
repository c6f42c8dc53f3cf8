/*
 * Declares the views of the item_pro_good layout and a Charge data variable, plus static inflate
 * and bind factories. The views are a ConstraintLayout reachable as clRoot and five text views.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.item_pro_good, and bind
 * wraps a view already inflated from that layout. Every overload that omits a component uses
 * DataBindingUtil's default. A concrete subclass must locate the views, pass them to the
 * constructor and implement setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProInfoBean.Charge;

public abstract class ItemProGoodBinding extends ViewDataBinding {
    /**
     * Held as a field like the text views, so callers can reach the ConstraintLayout through
     * clRoot.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTag;

    /**
     * Current Charge, possibly null; the subclass's setData writes it and getData reads it.
     */
    @Bindable
    protected Charge mData;

    /**
     * Stores the six views exactly as passed; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemProGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            TextView tvCurrency,
            TextView tvName,
            TextView tvOriginPrice,
            TextView tvPrice,
            TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvCurrency = tvCurrency;
        this.tvName = tvName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    public abstract void setData(@Nullable Charge data);

    @Nullable
    public Charge getData() {
        return mData;
    }

    @NonNull
    public static ItemProGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemProGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only takes root's layout
        // parameters.
        return ViewDataBinding.<ItemProGoodBinding>inflateInternal(inflater, R.layout.item_pro_good, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no parent layout parameters yet.
        return ViewDataBinding.<ItemProGoodBinding>inflateInternal(inflater, R.layout.item_pro_good, null, false, component);
    }

    public static ItemProGoodBinding bind(@NonNull View view) {
        // The view should be the root of an item_pro_good tree, since the lookup is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProGoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper builds the binding registered for item_pro_good, and the cast narrows it to
        // this type.
        return (ItemProGoodBinding) bind(component, view, R.layout.item_pro_good);
    }
}
