/*
 * Gives typed access to the two list views of fragment_backpack_decorate, rvTypes and hrvBackpack,
 * plus static factories to inflate that layout or bind an existing view. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * The short overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentBackpackDecorateBinding extends ViewDataBinding {

    @NonNull
    public final HaloRecyclerView hrvBackpack;
    @NonNull
    public final RecyclerView rvTypes;

    /**
     * Both fields are assigned once here. The subclass passes rvTypes from slot 1 and hrvBackpack
     * from slot 2.
     */
    protected FragmentBackpackDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HaloRecyclerView hrvBackpack
        , RecyclerView rvTypes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hrvBackpack = hrvBackpack;
        this.rvTypes = rvTypes;
    }

    @NonNull
    public static FragmentBackpackDecorateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackpackDecorateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBackpackDecorateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_backpack_decorate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBackpackDecorateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackpackDecorateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBackpackDecorateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_backpack_decorate, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBackpackDecorateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackpackDecorateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBackpackDecorateBinding)bind(bindingComponent, view, R.layout.fragment_backpack_decorate);
    }
}
