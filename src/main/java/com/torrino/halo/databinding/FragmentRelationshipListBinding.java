/*
 * Abstract binding for the relationship-list layout that exposes a single HaloRecyclerView. The
 * inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.fragment_relationship_list, with or without a parent, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component. The subclass sets rvList once through the protected constructor.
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

public abstract class FragmentRelationshipListBinding extends ViewDataBinding {
    @NonNull
    public final HaloRecyclerView rvList;

    /**
     * rvList is the only view parameter; the local field count goes to ViewDataBinding to size its
     * tracking of observable fields.
     */
    protected FragmentRelationshipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloRecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentRelationshipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentRelationshipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root supplies only layout parameters.
        return ViewDataBinding.<FragmentRelationshipListBinding>inflateInternal(inflater, R.layout.fragment_relationship_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRelationshipListBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the parentless form; the caller attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRelationshipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRelationshipListBinding>inflateInternal(inflater, R.layout.fragment_relationship_list, null, false, component);
    }

    public static FragmentRelationshipListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRelationshipListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from fragment_relationship_list.
        return (FragmentRelationshipListBinding) bind(component, view, R.layout.fragment_relationship_list);
    }
}
