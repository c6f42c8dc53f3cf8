/*
 * Holds the blurred background image and the banner view of the user medal detail layout. It also
 * offers static methods that inflate that layout or bind to a view already built from it. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_user_medal_detail, using the default binding component when none is given. No
 * layout variable is declared, so callers use the two view fields directly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityUserMedalDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBlurBg;
    @NonNull
    public final XBanner xbanner;

    /**
     * The two views are located by the subclass and passed in, and they stay fixed for the life of
     * the binding.
     */
    protected ActivityUserMedalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBlurBg, XBanner xbanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBlurBg = ivBlurBg;
        this.xbanner = xbanner;
    }

    @NonNull
    public static ActivityUserMedalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserMedalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserMedalDetailBinding>inflateInternal(inflater, R.layout.activity_user_medal_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserMedalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a view tree that the caller must add to a container
        // itself.
        return ViewDataBinding.<ActivityUserMedalDetailBinding>inflateInternal(inflater, R.layout.activity_user_medal_detail, null, false, component);
    }

    public static ActivityUserMedalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserMedalDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the medal detail layout.
        return (ActivityUserMedalDetailBinding)bind(component, view, R.layout.activity_user_medal_detail);
    }
}
