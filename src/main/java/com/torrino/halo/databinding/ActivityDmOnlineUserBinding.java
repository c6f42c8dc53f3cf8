/*
 * Declares the online-user screen binding, with public references to its search field, search
 * icon, content frame and top bar, and static factories for the activity_dm_online_user layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions. Those call inflateInternal or ViewDataBinding.bind with this layout's
 * id. The constructor stores each view once, so the references never change for the life of the
 * binding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityDmOnlineUserBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText editSearch;
    @NonNull
    public final FrameLayout layoutContent;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TopBarView viewTopBar;

    /**
     * The view arguments arrive already cast by the caller and are assigned in the same order as
     * declared.
     */
    protected ActivityDmOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText editSearch
        , FrameLayout layoutContent
        , ImageView searchIcon
        , TopBarView viewTopBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.layoutContent = layoutContent;
        this.searchIcon = searchIcon;
        this.viewTopBar = viewTopBar;
    }
    @NonNull
    public static ActivityDmOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_dm_online_user, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and leaves the view detached, so the caller must add the root to a
     * container itself.
     */
    @NonNull
    public static ActivityDmOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_dm_online_user, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDmOnlineUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind, so the view must be the root of an
     * activity_dm_online_user layout.
     */
    @NonNull
    @Deprecated
    public static ActivityDmOnlineUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDmOnlineUserBinding)bind(bindingComponent, view, R.layout.activity_dm_online_user);
    }
}
