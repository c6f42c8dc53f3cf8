/*
 * Gives typed access to the item_vote_group_title layout and exposes its one TextView as tvTitle.
 * The inflate and bind factories that take no component use DataBindingUtil's default component
 * and call the overloads that take one. Those overloads hand R.layout.item_vote_group_title to
 * ViewDataBinding, and ItemVoteGroupTitleBindingImpl supplies the found view.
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

/**
 * Callers depend on this abstract type; ItemVoteGroupTitleBindingImpl fills in the view and the
 * rebind logic.
 */
public abstract class ItemVoteGroupTitleBinding extends ViewDataBinding {
    /**
     * Final and non-null, taken from the view the subclass located in the inflated tree.
     */
    @NonNull
    public final TextView tvTitle;

    protected ItemVoteGroupTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * If attachToRoot is false, root only lends layout params and the new view stays detached.
     */
    @NonNull
    public static ItemVoteGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemVoteGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteGroupTitleBinding>inflateInternal(inflater, R.layout.item_vote_group_title, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ItemVoteGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteGroupTitleBinding>inflateInternal(inflater, R.layout.item_vote_group_title, null, false, component);
    }

    /**
     * Use when the view already exists and came from item_vote_group_title; no new inflation
     * happens.
     */
    public static ItemVoteGroupTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoteGroupTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoteGroupTitleBinding) bind(component, view, R.layout.item_vote_group_title);
    }
}
