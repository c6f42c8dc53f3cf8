/*
 * Holds seven views of the item_qiqi_reward_gift layout, with no bindable variable: a
 * HorizontalScrollView, two ImageViews, a LinearLayout named rvItemList and three TextViews. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the shorter
 * overloads add the default component. bind wraps a view that has already been inflated. A
 * subclass locates the seven views and passes them to the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemQiqiRewardGiftBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hScrollView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRankIndex;

    /**
     * Typed as a LinearLayout, so children are added through ViewGroup methods rather than an
     * adapter.
     */
    @NonNull
    public final LinearLayout rvItemList;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow the field order, from hScrollView to tvName, and each one is stored in a
     * final field.
     */
    protected ItemQiqiRewardGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalScrollView hScrollView,
            ImageView ivIcon,
            ImageView ivRankIndex,
            LinearLayout rvItemList,
            TextView tvCount,
            TextView tvLimit,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hScrollView = hScrollView;
        this.ivIcon = ivIcon;
        this.ivRankIndex = ivRankIndex;
        this.rvItemList = rvItemList;
        this.tvCount = tvCount;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemQiqiRewardGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemQiqiRewardGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The parent and attach choice are passed through unchanged with the layout id.
        return ViewDataBinding.<ItemQiqiRewardGiftBinding>inflateInternal(inflater, R.layout.item_qiqi_reward_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQiqiRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQiqiRewardGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always passes a null parent and attachToRoot false.
        return ViewDataBinding.<ItemQiqiRewardGiftBinding>inflateInternal(inflater, R.layout.item_qiqi_reward_gift, null, false, component);
    }

    public static ItemQiqiRewardGiftBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQiqiRewardGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the result is cast
        // to this type.
        return (ItemQiqiRewardGiftBinding) bind(component, view, R.layout.item_qiqi_reward_gift);
    }
}
