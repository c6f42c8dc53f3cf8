/*
 * Exposes five views of fragment_twelve_card_reward as typed final fields: a ShapeableImageView, a
 * RadioGroup, a RecyclerView and two TextViews. Instances come either from an inflate overload,
 * which inflates the layout and builds the binding in one step, or from bind, which wraps a view
 * that was already inflated from that layout. Every route ends in ViewDataBinding, and that class
 * creates the concrete binding registered for this layout id. The fields never change after
 * construction, so a reference taken once stays valid for the life of the binding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;

public abstract class FragmentTwelveCardRewardBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final RadioGroup rgTabReward;

    @NonNull
    public final RecyclerView rvRewardList;

    @NonNull
    public final TextView tvCurrentInfo;

    @NonNull
    public final TextView tvName;

    /**
     * Subclasses pass in views they have already found in the inflated hierarchy; the argument
     * order here is alphabetical by field name, not the order of the views in the layout.
     */
    protected FragmentTwelveCardRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            RadioGroup rgTabReward,
            RecyclerView rvRewardList,
            TextView tvCurrentInfo,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.rgTabReward = rgTabReward;
        this.rvRewardList = rvRewardList;
        this.tvCurrentInfo = tvCurrentInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentTwelveCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the DataBindingUtil default component, which stays null unless the application
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentTwelveCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The container and attach flag are forwarded as given, so with attachToRoot false the
        // returned root is not yet a child of root.
        return ViewDataBinding.<FragmentTwelveCardRewardBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_reward, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTwelveCardRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container at all, so no parent layout parameters are applied to the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwelveCardRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwelveCardRewardBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_reward, null, false, component);
    }

    public static FragmentTwelveCardRewardBinding bind(@NonNull View view) {
        // Resolves the default component the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTwelveCardRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root of fragment_twelve_card_reward; the base call picks the binding
        // class by layout id, so a root from another layout does not give this type.
        return (FragmentTwelveCardRewardBinding) bind(component, view, R.layout.fragment_twelve_card_reward);
    }
}
