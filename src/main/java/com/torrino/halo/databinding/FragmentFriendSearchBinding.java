/*
 * Gives typed access to the ClearEditText, RecyclerView and plain View of fragment_friend_search,
 * together with static helpers that inflate that layout or attach to a view already inflated from
 * it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with R.layout.fragment_friend_search. The library supplies the
 * concrete subclass that sets the three fields.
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
import com.torrino.halo.ui.view.ClearEditText;

public abstract class FragmentFriendSearchBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final View viewEmpty;

    /**
     * Fields are filled by position, so etSearch, rvList and viewEmpty must arrive in this order.
     */
    protected FragmentFriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ClearEditText etSearch,
            RecyclerView rvList,
            View viewEmpty) {
        // The count reserves the base class's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentFriendSearchBinding>inflateInternal(inflater, R.layout.fragment_friend_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must attach the returned root itself, since no parent is given.
        return ViewDataBinding.<FragmentFriendSearchBinding>inflateInternal(inflater, R.layout.fragment_friend_search, null, false, component);
    }

    public static FragmentFriendSearchBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_friend_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFriendSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast narrows the general result.
        return (FragmentFriendSearchBinding) bind(component, view, R.layout.fragment_friend_search);
    }
}
