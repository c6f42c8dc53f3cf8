/*
 * Holds public final references to seven views of one layout resource and offers static factories
 * that inflate that layout or bind an already inflated view. A concrete subclass fills the fields
 * through the protected constructor. Factory overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityBlindBoxGiftHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar;
    @NonNull
    public final android.view.View ivTopBg;
    @NonNull
    public final com.torrino.halo.ui.view.recycler.HaloRecyclerView rvList;
    @NonNull
    public final TextView tvGiftLabel;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final com.torrino.halo.ui.view.TopBarView viewTopBar;
    /**
     * The view arguments are assigned positionally, so a subclass must pass them in exactly this
     * order; _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected ActivityBlindBoxGiftHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar
        , android.view.View ivTopBg
        , com.torrino.halo.ui.view.recycler.HaloRecyclerView rvList
        , TextView tvGiftLabel
        , TextView tvProgress
        , TextView tvUserName
        , com.torrino.halo.ui.view.TopBarView viewTopBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivTopBg = ivTopBg;
        this.rvList = rvList;
        this.tvGiftLabel = tvGiftLabel;
        this.tvProgress = tvProgress;
        this.tvUserName = tvUserName;
        this.viewTopBar = viewTopBar;
    }
    @NonNull
    public static ActivityBlindBoxGiftHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component registered once through DataBindingUtil
        // applies to every inflate call that does not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlindBoxGiftHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root argument only supplies layout parameters and the
        // inflated view is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityBlindBoxGiftHomeBinding>inflateInternal(inflater, R.layout.activity_blind_box_gift_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBlindBoxGiftHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below, which inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlindBoxGiftHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root view has no parent until
        // a caller adds it to one.
        return androidx.databinding.ViewDataBinding.<ActivityBlindBoxGiftHomeBinding>inflateInternal(inflater, R.layout.activity_blind_box_gift_home, null, false, component);
    }
    public static ActivityBlindBoxGiftHomeBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBlindBoxGiftHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this same layout resource, then casts the result to
        // this type.
        return (ActivityBlindBoxGiftHomeBinding)bind(component, view, R.layout.activity_blind_box_gift_home);
    }
}
