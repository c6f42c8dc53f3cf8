/*
 * Base type for the fragment_twelve_card_gallery binding. It holds eight view references, each
 * public final and annotated non-null, and provides static factories for creating a binding. The
 * inflate overloads without a component fetch the default DataBindingComponent and forward to the
 * deprecated overloads, which pin the layout id and call inflateInternal. bind wraps an existing
 * view through the same kind of chain. A subclass sets the views once through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentTwelveCardGalleryBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivCount;

    @NonNull
    public final TextView ivLimitTime;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivTake;

    @NonNull
    public final RecyclerView rvCardList;

    @NonNull
    public final RecyclerView rvRewardList;

    @NonNull
    public final TextView tvLeftCount;

    @NonNull
    public final View viewRootGallery;

    /**
     * Parameter types come from the fields, not from name prefixes: ivCount and ivLimitTime are
     * TextView, while ivRule and ivTake are ImageView. rvCardList and rvRewardList share a type,
     * so swapping them would still compile.
     */
    protected FragmentTwelveCardGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivCount,
            TextView ivLimitTime,
            ImageView ivRule,
            ImageView ivTake,
            RecyclerView rvCardList,
            RecyclerView rvRewardList,
            TextView tvLeftCount,
            View viewRootGallery) {
        // The local field count is forwarded unchanged; FragmentTwelveCardGalleryBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCount = ivCount;
        this.ivLimitTime = ivLimitTime;
        this.ivRule = ivRule;
        this.ivTake = ivTake;
        this.rvCardList = rvCardList;
        this.rvRewardList = rvRewardList;
        this.tvLeftCount = tvLeftCount;
        this.viewRootGallery = viewRootGallery;
    }

    @NonNull
    public static FragmentTwelveCardGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component. With attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentTwelveCardGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload yields the binding for
        // fragment_twelve_card_gallery.
        return ViewDataBinding.<FragmentTwelveCardGalleryBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTwelveCardGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that reaches inflateInternal with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwelveCardGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwelveCardGalleryBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_gallery, null, false, component);
    }

    public static FragmentTwelveCardGalleryBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTwelveCardGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding that ViewDataBinding.bind returns for this layout id to this
        // type.
        return (FragmentTwelveCardGalleryBinding) bind(component, view, R.layout.fragment_twelve_card_gallery);
    }
}
