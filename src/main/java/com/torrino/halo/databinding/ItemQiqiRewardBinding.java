/*
 * Holds three text views, tvPickup, tvSendOther and tvValue, from the item_qiqi_reward layout,
 * with no bindable variable. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent. bind wraps a view that has already been inflated. The
 * subclass hands the located views to the protected constructor.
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

public abstract class ItemQiqiRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPickup;

    @NonNull
    public final TextView tvSendOther;

    @NonNull
    public final TextView tvValue;

    /**
     * The views arrive already found, so each field is final and set once here.
     */
    protected ItemQiqiRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPickup,
            TextView tvSendOther,
            TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPickup = tvPickup;
        this.tvSendOther = tvSendOther;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemQiqiRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the view to root at once. With false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemQiqiRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All overloads with a component end here or in the parentless overload below.
        return ViewDataBinding.<ItemQiqiRewardBinding>inflateInternal(inflater, R.layout.item_qiqi_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQiqiRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the view with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQiqiRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false.
        return ViewDataBinding.<ItemQiqiRewardBinding>inflateInternal(inflater, R.layout.item_qiqi_reward, null, false, component);
    }

    public static ItemQiqiRewardBinding bind(@NonNull View view) {
        // For a view inflated without these methods, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQiqiRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view against this layout id and casts the result.
        return (ItemQiqiRewardBinding) bind(component, view, R.layout.item_qiqi_reward);
    }
}
