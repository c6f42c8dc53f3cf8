/*
 * Exposes the single HaloRecyclerView of the fragment_backpack layout, along with static factories
 * that inflate that layout or bind an existing view. Each factory casts the library's result to
 * this type. Overloads without a bindingComponent pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that take it explicitly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentBackpackBinding extends ViewDataBinding {

    /**
     * Set once by the constructor. In the subclass shown, this is the layout's root view itself.
     */
    @NonNull
    public final HaloRecyclerView hrvBackpack;

    protected FragmentBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HaloRecyclerView hrvBackpack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hrvBackpack = hrvBackpack;
    }

    @NonNull
    public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBackpackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_backpack, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBackpackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_backpack, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBackpackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackpackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBackpackBinding)bind(bindingComponent, view, R.layout.fragment_backpack);
    }
}
