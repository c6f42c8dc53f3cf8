/*
 * Base type for the fragment_twelve_card_list binding. It exposes four view references, each
 * public final and annotated non-null. The inflate overloads without a component fetch the default
 * DataBindingComponent and forward to deprecated overloads that fix the layout id and call
 * inflateInternal. bind does the same for a view that is already inflated. The fields are set once
 * by a subclass through the protected constructor.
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

public abstract class FragmentTwelveCardListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPickup;

    @NonNull
    public final RecyclerView rvCardList;

    @NonNull
    public final TextView tvCardGallery;

    @NonNull
    public final TextView tvMaybeCardLabel;

    /**
     * Parameters mirror the fields in alphabetical order. tvCardGallery and tvMaybeCardLabel are
     * both TextView, so a swap would still compile.
     */
    protected FragmentTwelveCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPickup,
            RecyclerView rvCardList,
            TextView tvCardGallery,
            TextView tvMaybeCardLabel) {
        // The local field count goes straight to ViewDataBinding;
        // FragmentTwelveCardListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPickup = ivPickup;
        this.rvCardList = rvCardList;
        this.tvCardGallery = tvCardGallery;
        this.tvMaybeCardLabel = tvMaybeCardLabel;
    }

    @NonNull
    public static FragmentTwelveCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, root only provides layout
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
    public static FragmentTwelveCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Pins the layout id to fragment_twelve_card_list for every inflate path.
        return ViewDataBinding.<FragmentTwelveCardListBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTwelveCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate that reaches inflateInternal with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwelveCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwelveCardListBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_list, null, false, component);
    }

    public static FragmentTwelveCardListBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTwelveCardListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general binding that ViewDataBinding.bind returns for this layout id to this
        // type.
        return (FragmentTwelveCardListBinding) bind(component, view, R.layout.fragment_twelve_card_list);
    }
}
