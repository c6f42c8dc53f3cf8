/*
 * Gives typed access to the item_vote_history layout. It exposes five TextViews for time, date,
 * group name, rank name and description, and holds a VoteHistoryBean in mData. The inflate and
 * bind factories that take no component fill in DataBindingUtil's default component and hand the
 * layout id to ViewDataBinding through the overloads that take one. ItemVoteHistoryBindingImpl
 * finds the views and stores values through setData. getData returns whatever setData last stored,
 * or null before any call.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.VoteHistoryBean;

/**
 * Abstract because view lookup and setData live in ItemVoteHistoryBindingImpl.
 */
public abstract class ItemVoteHistoryBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once from the subclass's lookup. The constructor's
     * parameter order, not the slot order, decides which view lands where.
     */
    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvRankName;

    @NonNull
    public final TextView tvTime;

    /**
     * Backing field for the layout variable data. setData in the subclass writes it and getData
     * reads it back unchanged.
     */
    @Bindable
    protected VoteHistoryBean mData;

    protected ItemVoteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDate,
            TextView tvDesc,
            TextView tvGroupName,
            TextView tvRankName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvGroupName = tvGroupName;
        this.tvRankName = tvRankName;
        this.tvTime = tvTime;
    }

    /**
     * Accepts null. The subclass decides what else, if anything, happens when a new bean arrives.
     */
    public abstract void setData(@Nullable VoteHistoryBean data);

    @Nullable
    public VoteHistoryBean getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root gives layout params only and the view is not added.
     */
    @NonNull
    public static ItemVoteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemVoteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteHistoryBinding>inflateInternal(inflater, R.layout.item_vote_history, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must place the returned root in a container.
     */
    @NonNull
    public static ItemVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteHistoryBinding>inflateInternal(inflater, R.layout.item_vote_history, null, false, component);
    }

    /**
     * Wraps an existing view inflated from item_vote_history rather than inflating again.
     */
    public static ItemVoteHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoteHistoryBinding) bind(component, view, R.layout.item_vote_history);
    }
}
