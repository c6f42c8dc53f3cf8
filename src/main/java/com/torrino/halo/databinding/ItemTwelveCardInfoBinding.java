/*
 * Gives direct typed access to the twelve views of the item_twelve_card_info layout and declares
 * no data variable. Among those views are a Lottie animation, an XBanner carousel and three views
 * held only as plain View. The inflate overloads create a fresh view tree from that layout, and
 * the bind overloads wrap a tree that already exists. The forms without a component fill in
 * DataBindingUtil's default component before they delegate. Every view field is final, so the
 * views are fixed at construction.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.stx.xhb.androidx.XBanner;
import com.torrino.halo.R;

public abstract class ItemTwelveCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCardBack;

    @NonNull
    public final ImageView ivCardBg;

    @NonNull
    public final ImageView ivCardIcon;

    @NonNull
    public final LottieAnimationView lottieCard;

    /**
     * Held only as View, so a caller needing a subclass API must cast it.
     */
    @NonNull
    public final View popupRootView;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTheme;

    /**
     * Held as a plain View; no listener is attached to it here.
     */
    @NonNull
    public final View viewTouchLeft;

    @NonNull
    public final View viewTouchRight;

    @NonNull
    public final XBanner xBannerView;

    /**
     * Stores the twelve views in the order the subclass passes them. tvCardName, tvInfo, tvPrice
     * and tvTheme all share the TextView type, so swapping two of them would still compile but
     * would wire the wrong views.
     */
    protected ItemTwelveCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCardBack,
            ImageView ivCardBg,
            ImageView ivCardIcon,
            LottieAnimationView lottieCard,
            View popupRootView,
            TextView tvCardName,
            TextView tvInfo,
            TextView tvPrice,
            TextView tvTheme,
            View viewTouchLeft,
            View viewTouchRight,
            XBanner xBannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardBack = ivCardBack;
        this.ivCardBg = ivCardBg;
        this.ivCardIcon = ivCardIcon;
        this.lottieCard = lottieCard;
        this.popupRootView = popupRootView;
        this.tvCardName = tvCardName;
        this.tvInfo = tvInfo;
        this.tvPrice = tvPrice;
        this.tvTheme = tvTheme;
        this.viewTouchLeft = viewTouchLeft;
        this.viewTouchRight = viewTouchRight;
        this.xBannerView = xBannerView;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
     * to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemTwelveCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemTwelveCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_twelve_card_info and returns its binding, typed
        // by the explicit type argument.
        return ViewDataBinding.<ItemTwelveCardInfoBinding>inflateInternal(inflater, R.layout.item_twelve_card_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static ItemTwelveCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwelveCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root with attachToRoot false, so the new tree is left detached.
        return ViewDataBinding.<ItemTwelveCardInfoBinding>inflateInternal(inflater, R.layout.item_twelve_card_info, null, false, component);
    }

    /**
     * For a view already inflated from item_twelve_card_info, this wraps it instead of inflating
     * again.
     */
    public static ItemTwelveCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTwelveCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_twelve_card_info, because a binding for
        // another layout would fail it.
        return (ItemTwelveCardInfoBinding) bind(component, view, R.layout.item_twelve_card_info);
    }
}
