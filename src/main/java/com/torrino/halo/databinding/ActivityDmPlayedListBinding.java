/*
 * Declares the played-list screen binding, holding a recycler view and the binding of its included
 * toolbar, with static factories for the activity_dm_played_list layout. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions. Those call inflateInternal or ViewDataBinding.bind with this layout's id. The
 * protected constructor assigns both references once.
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

public abstract class ActivityDmPlayedListBinding extends ViewDataBinding {
    @NonNull
    public final HaloRecyclerView rvList;
    /**
     * The toolbar is held as its own binding, so its views are reached through this object.
     */
    @NonNull
    public final ViewToolbarBinding top;

    /**
     * Both references are stored as given, after the base class has been set up with the local
     * field count.
     */
    protected ActivityDmPlayedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HaloRecyclerView rvList
        , ViewToolbarBinding top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.top = top;
    }
    @NonNull
    public static ActivityDmPlayedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmPlayedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_dm_played_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDmPlayedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmPlayedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_dm_played_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDmPlayedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmPlayedListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDmPlayedListBinding)bind(bindingComponent, view, R.layout.activity_dm_played_list);
    }
}
