/*
 * Abstract binding for the fragment_nodm_script_list layout. It exposes five views: a
 * ClearEditText search box, a HaloRecyclerView, a filter TextView and two plain View fields. The
 * protected constructor stores views handed over by a concrete subclass. The inflate overloads
 * create the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated tree. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated Object-typed forms.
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
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentNodmScriptListBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText editSearch;

    @NonNull
    public final HaloRecyclerView rvScriptList;

    @NonNull
    public final TextView tvFilter;

    /**
     * Typed only as View, like viewTouch, so only the base View API is available without a cast.
     */
    @NonNull
    public final View viewScriptRoot;

    @NonNull
    public final View viewTouch;

    /**
     * The subclass must supply arguments in this order. viewScriptRoot and viewTouch share the
     * View type, so swapping them would compile but bind each name to the other view.
     */
    protected FragmentNodmScriptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText editSearch,
            HaloRecyclerView rvScriptList,
            TextView tvFilter,
            View viewScriptRoot,
            View viewTouch) {
        // Forwards _localFieldCount so ViewDataBinding knows how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.rvScriptList = rvScriptList;
        this.tvFilter = tvFilter;
        this.viewScriptRoot = viewScriptRoot;
        this.viewTouch = viewTouch;
    }

    @NonNull
    public static FragmentNodmScriptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component for the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNodmScriptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class, so this cast holds only for
        // fragment_nodm_script_list.
        return ViewDataBinding.<FragmentNodmScriptListBinding>inflateInternal(inflater, R.layout.fragment_nodm_script_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNodmScriptListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and its layout parameters are not
        // resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNodmScriptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentNodmScriptListBinding>inflateInternal(inflater, R.layout.fragment_nodm_script_list, null, false, component);
    }

    public static FragmentNodmScriptListBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_nodm_script_list tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNodmScriptListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the library binds for this layout id. A view from another layout fails
        // here.
        return (FragmentNodmScriptListBinding) bind(component, view, R.layout.fragment_nodm_script_list);
    }
}
