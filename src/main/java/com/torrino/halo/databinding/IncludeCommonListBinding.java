/*
 * Gives typed access to a shared list block made of a refresh layout, a RecyclerView and an
 * empty-state view. The constructor stores the three views passed by a subclass. The static
 * methods choose a DataBindingComponent, the default one when none is given, and then inflate
 * R.layout.include_common_list or bind a view already inflated from it. Each field is final, so
 * the references stay fixed for the life of the binding.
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

/**
 * Binding for R.layout.include_common_list.
 */
public abstract class IncludeCommonListBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so any view class can serve as the empty state without changing this
     * field.
     */
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    protected IncludeCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View emptyView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        // The base constructor receives the root and the observable-field count before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static IncludeCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component applies here. When no global component is set it is null, which
        // the four-argument overload accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new root is added to the parent. Otherwise the parent
        // supplies only layout parameters.
        return ViewDataBinding.<IncludeCommonListBinding>inflateInternal(inflater, R.layout.include_common_list, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached instance. The caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means there are no parent layout parameters until the view is added
        // somewhere.
        return ViewDataBinding.<IncludeCommonListBinding>inflateInternal(inflater, R.layout.include_common_list, null, false, component);
    }

    public static IncludeCommonListBinding bind(@NonNull View view) {
        // Use this with a view that holds this layout, such as the root of an include, to get the
        // typed fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static IncludeCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view under this layout ID. The cast exposes the
        // list-specific fields.
        return (IncludeCommonListBinding)bind(component, view, R.layout.include_common_list);
    }
}
