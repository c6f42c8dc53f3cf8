/*
 * Declares typed handles to the seven views of the item_ranking_team layout: two RoundedImageView
 * fields and five TextView fields. The constructor receives them already located and cast by a
 * subclass and stores each in a final field, so callers reach the views without lookups. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in the base bind call. Overloads without a component use DataBindingUtil's default
 * one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;

public abstract class ItemRankingTeamBinding extends ViewDataBinding {
    /**
     * Typed as the makeramen RoundedImageView rather than ImageView, so its rounding setters can
     * be called without a cast.
     */
    @NonNull
    public final RoundedImageView ivMeAvatar;

    @NonNull
    public final RoundedImageView ivOtherAvatar;

    @NonNull
    public final TextView rvRankIndex;

    @NonNull
    public final TextView tvEmptyName;

    @NonNull
    public final TextView tvMeName;

    @NonNull
    public final TextView tvOtherName;

    @NonNull
    public final TextView tvTeamValue;

    /**
     * The parameter order is alphabetical by field name and must match the order the subclass
     * passes views in. Because five arguments share the TextView type, swapping two of them would
     * still compile but wire the wrong view to a field.
     */
    protected ItemRankingTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivMeAvatar,
            RoundedImageView ivOtherAvatar,
            TextView rvRankIndex,
            TextView tvEmptyName,
            TextView tvMeName,
            TextView tvOtherName,
            TextView tvTeamValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeAvatar = ivMeAvatar;
        this.ivOtherAvatar = ivOtherAvatar;
        this.rvRankIndex = rvRankIndex;
        this.tvEmptyName = tvEmptyName;
        this.tvMeName = tvMeName;
        this.tvOtherName = tvOtherName;
        this.tvTeamValue = tvTeamValue;
    }

    @NonNull
    public static ItemRankingTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the root is added to root or
        // only sized against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemRankingTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Creates the views and the binding subclass in one step and returns the result already
        // typed.
        return ViewDataBinding.<ItemRankingTeamBinding>inflateInternal(inflater, R.layout.item_ranking_team, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankingTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankingTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRankingTeamBinding>inflateInternal(inflater, R.layout.item_ranking_team, null, false, component);
    }

    public static ItemRankingTeamBinding bind(@NonNull View view) {
        // For a view already inflated from item_ranking_team, such as a recycled list item. The
        // binding is resolved by this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankingTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankingTeamBinding) bind(component, view, R.layout.item_ranking_team);
    }
}
