/*
 * Holds typed references to a record screen's empty-state image and list, plus static factories
 * that inflate or bind that layout. Each overload without a component fills in the default
 * DataBindingComponent and forwards to the overload that takes one. Those overloads end in
 * inflateInternal or in the base class's bind, both keyed by R.layout.fragment_wow_record. Callers
 * get a concrete subclass back and do not use the protected constructor directly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentWowRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView rvRecordList;

    protected FragmentWowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEmpty,
            RecyclerView rvRecordList) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // for this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.rvRecordList = rvRecordList;
    }

    @NonNull
    public static FragmentWowRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentWowRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root. When
        // attachToRoot is false, the parent supplies only layout parameters.
        return ViewDataBinding.<FragmentWowRecordBinding>inflateInternal(inflater, R.layout.fragment_wow_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWowRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent at all, so the inflated root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWowRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentWowRecordBinding>inflateInternal(inflater, R.layout.fragment_wow_record, null, false, component);
    }

    public static FragmentWowRecordBinding bind(@NonNull View view) {
        // Wraps a view that already exists, such as one from setContentView or an include, instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWowRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout ID. The cast narrows the general
        // ViewDataBinding result to this type.
        return (FragmentWowRecordBinding) bind(component, view, R.layout.fragment_wow_record);
    }
}
