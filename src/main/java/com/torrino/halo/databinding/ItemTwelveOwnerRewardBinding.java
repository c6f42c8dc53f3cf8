/*
 * Exposes a RecyclerView and a title TextView from item_twelve_owner_reward, together with a
 * nullable TwelveStarerReward data variable. The inflate overloads build the layout fresh, and the
 * bind overloads wrap a view tree already inflated from it. The forms without a component pass
 * DataBindingUtil's default component to the deprecated overloads. setData is abstract, so storing
 * the reward is left to a subclass, and getData returns mData.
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
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveStarerReward;

public abstract class ItemTwelveOwnerRewardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSubList;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected TwelveStarerReward mData;

    /**
     * Stores the nested list and title views that the subclass passes in.
     */
    protected ItemTwelveOwnerRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSubList,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubList = rvSubList;
        this.tvTitle = tvTitle;
    }

    /**
     * A subclass decides how the reward is stored, and getData reads mData.
     */
    public abstract void setData(@Nullable TwelveStarerReward data);

    @Nullable
    public TwelveStarerReward getData() {
        return mData;
    }

    /**
     * Delegates with DataBindingUtil's default component. With attachToRoot true the tree is added
     * to root.
     */
    @NonNull
    public static ItemTwelveOwnerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemTwelveOwnerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_twelve_owner_reward and returns its binding,
        // typed by the explicit type argument.
        return ViewDataBinding.<ItemTwelveOwnerRewardBinding>inflateInternal(inflater, R.layout.item_twelve_owner_reward, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ItemTwelveOwnerRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwelveOwnerRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root with attachToRoot false, so the tree is left detached.
        return ViewDataBinding.<ItemTwelveOwnerRewardBinding>inflateInternal(inflater, R.layout.item_twelve_owner_reward, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_twelve_owner_reward.
     */
    public static ItemTwelveOwnerRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTwelveOwnerRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_twelve_owner_reward.
        return (ItemTwelveOwnerRewardBinding) bind(component, view, R.layout.item_twelve_owner_reward);
    }
}
