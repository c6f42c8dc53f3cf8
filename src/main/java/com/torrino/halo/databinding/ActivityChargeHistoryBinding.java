/*
 * Exposes two views of one layout and the binding of a toolbar layout included in it, each as a
 * final field set by the protected constructor. Static factories inflate the layout or bind an
 * existing view of it. Overloads without a component argument pass DataBindingUtil's default
 * component to those that take one.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityChargeHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.torrino.halo.ui.view.recycler.HaloRecyclerView hrvHistory;
    /**
     * Holds the binding object of the included layout rather than a plain view, so it carries its
     * own flags and bindings.
     */
    @Nullable
    public final ViewToolbarBinding toolbar;
    @NonNull
    public final android.view.View vLine;
    /**
     * Fields are assigned positionally, so the subclass must pass the arguments in this order;
     * _localFieldCount counts the observed fields, which here include the toolbar binding.
     */
    protected ActivityChargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrino.halo.ui.view.recycler.HaloRecyclerView hrvHistory
        , ViewToolbarBinding toolbar
        , android.view.View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hrvHistory = hrvHistory;
        this.toolbar = toolbar;
        this.vLine = vLine;
    }
    @NonNull
    public static ActivityChargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for callers that do not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityChargeHistoryBinding>inflateInternal(inflater, R.layout.activity_charge_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach leave the returned root unattached until a caller adds it.
        return androidx.databinding.ViewDataBinding.<ActivityChargeHistoryBinding>inflateInternal(inflater, R.layout.activity_charge_history, null, false, component);
    }
    public static ActivityChargeHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChargeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this same layout resource, then casts the result to this
        // type.
        return (ActivityChargeHistoryBinding)bind(component, view, R.layout.activity_charge_history);
    }
}
