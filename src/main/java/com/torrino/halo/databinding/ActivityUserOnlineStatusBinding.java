/*
 * Gives typed access to the views of the user online-status layout: three icon-and-text items, the
 * blurred background, two linear layouts, the status text and the root ConstraintLayout. The
 * protected constructor receives these views already located and keeps them in final fields. The
 * static inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_user_online_status, supplying the default binding component when the caller
 * passes none. No variable is declared, so screens use the views directly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;

public abstract class ActivityUserOnlineStatusBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView itvInvisible;
    @NonNull
    public final IconTextView itvOnline;
    @NonNull
    public final IconTextView itvOnlineStatusTips;
    @NonNull
    public final ImageView ivBlurBg;
    @NonNull
    public final LinearLayout layoutNowStatus;
    @NonNull
    public final LinearLayout layoutStatus;
    /**
     * In the subclass this is filled from array slot 0, the root of the inflated layout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvUserStatus;

    protected ActivityUserOnlineStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconTextView itvInvisible, IconTextView itvOnline, IconTextView itvOnlineStatusTips
        , ImageView ivBlurBg, LinearLayout layoutNowStatus, LinearLayout layoutStatus
        , ConstraintLayout rootView, TextView tvUserStatus) {
        // _localFieldCount is passed on so the base class can size its table of observed fields;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itvInvisible = itvInvisible;
        this.itvOnline = itvOnline;
        this.itvOnlineStatusTips = itvOnlineStatusTips;
        this.ivBlurBg = ivBlurBg;
        this.layoutNowStatus = layoutNowStatus;
        this.layoutStatus = layoutStatus;
        this.rootView = rootView;
        this.tvUserStatus = tvUserStatus;
    }

    @NonNull
    public static ActivityUserOnlineStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the binding component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserOnlineStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserOnlineStatusBinding>inflateInternal(inflater, R.layout.activity_user_online_status, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserOnlineStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned view tree is detached and the caller must add it.
        return ViewDataBinding.<ActivityUserOnlineStatusBinding>inflateInternal(inflater, R.layout.activity_user_online_status, null, false, component);
    }

    public static ActivityUserOnlineStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserOnlineStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the online-status layout.
        return (ActivityUserOnlineStatusBinding)bind(component, view, R.layout.activity_user_online_status);
    }
}
