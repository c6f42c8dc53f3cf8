/*
 * Holds typed references to the twelve views of main_activity_fragment, mostly image and text
 * views plus a countdown row, and provides static factories that create or attach the binding.
 * Each inflate overload ends in inflateInternal with R.layout.main_activity_fragment, and each
 * bind overload ends in the base bind with the same id. Overloads that lack a component use
 * DataBindingUtil's default component. This binding carries no model field, only views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class MainActivityFragmentBinding extends ViewDataBinding {

    /**
     * Typed as a plain View rather than ImageView, so image-specific methods need a cast.
     */
    public final View ivActivityInfo;

    public final ImageView ivBottom;

    public final ImageView ivGoldTips;

    public final ImageView ivShare;

    public final ImageView ivTop;

    /**
     * Container of the day, hour and minute text views declared below.
     */
    public final LinearLayout layoutCountdown;

    public final TextView tvCountdownDay;

    public final TextView tvCountdownHour;

    public final TextView tvCountdownMinute;

    public final TextView tvExchange;

    public final TextView tvExchangeInfo;

    public final TextView tvGoldNumber;

    /**
     * Arguments are stored by parameter position. Ten of them share just two types, TextView and
     * ImageView, so a swapped pair compiles but points fields at the wrong views.
     */
    protected MainActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivActivityInfo, ImageView ivBottom, ImageView ivGoldTips, ImageView ivShare,
            ImageView ivTop, LinearLayout layoutCountdown, TextView tvCountdownDay,
            TextView tvCountdownHour, TextView tvCountdownMinute, TextView tvExchange,
            TextView tvExchangeInfo, TextView tvGoldNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityInfo = ivActivityInfo;
        this.ivBottom = ivBottom;
        this.ivGoldTips = ivGoldTips;
        this.ivShare = ivShare;
        this.ivTop = ivTop;
        this.layoutCountdown = layoutCountdown;
        this.tvCountdownDay = tvCountdownDay;
        this.tvCountdownHour = tvCountdownHour;
        this.tvCountdownMinute = tvCountdownMinute;
        this.tvExchange = tvExchange;
        this.tvExchangeInfo = tvExchangeInfo;
        this.tvGoldNumber = tvGoldNumber;
    }

    /**
     * When root is null the view is returned unattached, whatever attachToRoot says.
     */
    public static MainActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityFragmentBinding>inflateInternal(inflater, R.layout.main_activity_fragment, root, attachToRoot, component);
    }

    public static MainActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the caller adds the returned root to a container itself.
        return ViewDataBinding.<MainActivityFragmentBinding>inflateInternal(inflater, R.layout.main_activity_fragment, null, false, component);
    }

    public static MainActivityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds using the given component instead of the default one.
        return (MainActivityFragmentBinding)bind(component, view, R.layout.main_activity_fragment);
    }
}
