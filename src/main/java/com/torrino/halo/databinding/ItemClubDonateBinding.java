/*
 * Gives typed access to the four TextViews of the item_club_donate layout and creates the binding
 * either by inflating that layout or by wrapping an existing view. No data variable is declared,
 * so callers set text through the fields. Each overload without a component forwards
 * DataBindingUtil's default component to a deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_club_donate.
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

public abstract class ItemClubDonateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvContribution;

    /**
     * Found in the layout under the id tv_money, the only id of this item written with an
     * underscore.
     */
    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRemaining;

    /**
     * The four views come already located; each is stored once in its final field.
     */
    protected ItemClubDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvActive,
            TextView tvContribution,
            TextView tvMoney,
            TextView tvRemaining) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActive = tvActive;
        this.tvContribution = tvContribution;
        this.tvMoney = tvMoney;
        this.tvRemaining = tvRemaining;
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the caller must add the
     * returned view.
     */
    @NonNull
    public static ItemClubDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemClubDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClubDonateBinding>inflateInternal(inflater, R.layout.item_club_donate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubDonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the view is inflated detached, with no container
        // layout parameters.
        return ViewDataBinding.<ItemClubDonateBinding>inflateInternal(inflater, R.layout.item_club_donate, null, false, component);
    }

    /**
     * Expects the root of a tree inflated from item_club_donate; the deprecated overload casts the
     * result for that layout.
     */
    public static ItemClubDonateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubDonateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClubDonateBinding) bind(component, view, R.layout.item_club_donate);
    }
}
