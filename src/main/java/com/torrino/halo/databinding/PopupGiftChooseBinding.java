/*
 * Exposes the seven views of the popup_gift_choose layout as public final fields and provides
 * static factories that return a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.popup_gift_choose, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies all view references, so
 * each field is assigned once and stays fixed for the binding's lifetime.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

/**
 * Binding for R.layout.popup_gift_choose.
 */
public abstract class PopupGiftChooseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnChoose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGiftList;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvRecharge;

    @NonNull
    public final android.view.View viewClose;

    @NonNull
    public final android.view.View viewEmpty;

    /**
     * _localFieldCount goes straight to the base class; each view argument must already have the
     * field's type, because the subclass casts it from its bindings array before calling.
     */
    protected PopupGiftChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnChoose
        , androidx.recyclerview.widget.RecyclerView rvGiftList
        , android.widget.TextView tvBalance
        , android.widget.TextView tvCount
        , android.widget.TextView tvRecharge
        , android.view.View viewClose
        , android.view.View viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        this.rvGiftList = rvGiftList;
        this.tvBalance = tvBalance;
        this.tvCount = tvCount;
        this.tvRecharge = tvRecharge;
        this.viewClose = viewClose;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static PopupGiftChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the library's default component so callers need not supply one, then defers
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupGiftChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; root may be null, and then
        // no parent is involved in inflation.
        return ViewDataBinding.<PopupGiftChooseBinding>inflateInternal(inflater, R.layout.popup_gift_choose, root, attachToRoot, component);
    }

    @NonNull
    public static PopupGiftChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupGiftChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the returned root view is detached, so the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<PopupGiftChooseBinding>inflateInternal(inflater, R.layout.popup_gift_choose, null, false, component);
    }

    public static PopupGiftChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopupGiftChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type; the view is expected to be the root of an inflated
        // popup_gift_choose layout.
        return (PopupGiftChooseBinding)bind(component, view, R.layout.popup_gift_choose);
    }
}
