/*
 * Declares the binding type for the item_twelve_star_reward layout: a RecyclerView, a name
 * TextView, a root View and a TwelveReward in mData. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, the shorter ones supplying
 * DataBindingUtil's default component. The bind overloads attach to a view that is already
 * inflated. A subclass passes the views in through the constructor and implements setData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveReward;

public abstract class ItemTwelveStarRewardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSubList;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewItemRoot;

    @Bindable
    protected TwelveReward mData;

    protected ItemTwelveStarRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSubList,
            TextView tvName,
            View viewItemRoot) {
        // The view fields are final and set only here. The count passed to super tells the parent
        // how many observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubList = rvSubList;
        this.tvName = tvName;
        this.viewItemRoot = viewItemRoot;
    }

    public abstract void setData(@Nullable TwelveReward data);

    @Nullable
    public TwelveReward getData() {
        return mData;
    }

    @NonNull
    public static ItemTwelveStarRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the globally registered default component, which can be null, to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemTwelveStarRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. With false, root, if given, only
        // provides layout parameters.
        return ViewDataBinding.<ItemTwelveStarRewardBinding>inflateInternal(inflater, R.layout.item_twelve_star_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTwelveStarRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwelveStarRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned row is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ItemTwelveStarRewardBinding>inflateInternal(inflater, R.layout.item_twelve_star_reward, null, false, component);
    }

    public static ItemTwelveStarRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTwelveStarRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_twelve_star_reward. The cast
        // relies on that layout mapping to this type.
        return (ItemTwelveStarRewardBinding) bind(component, view, R.layout.item_twelve_star_reward);
    }
}
