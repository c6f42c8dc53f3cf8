/*
 * Wraps the item_live_song_label layout so callers reach its single text view through a typed
 * field instead of a view lookup. The inflate overloads create a new view tree from the layout.
 * The bind overloads attach to a view that has already been inflated. Every path ends in
 * ViewDataBinding, which builds the concrete subclass and hands it the view it found. The
 * overloads without a component argument fetch the default component from DataBindingUtil and
 * forward it.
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
 * Binding for R.layout.item_live_song_label.
 */
public abstract class ItemLiveSongLabelBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view that carries this id in the layout, and final, so
     * it points at the same view for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView tvSongWaitingLabel;

    protected ItemLiveSongLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSongWaitingLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSongWaitingLabel = tvSongWaitingLabel;
    }

    @NonNull
    public static ItemLiveSongLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets the inflater apply that parent's layout params to the new root,
        // and attachToRoot true also adds the view to it.
        return ViewDataBinding.<ItemLiveSongLabelBinding>inflateInternal(inflater, R.layout.item_live_song_label, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSongLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and without parent
        // layout params until the caller adds it somewhere.
        return ViewDataBinding.<ItemLiveSongLabelBinding>inflateInternal(inflater, R.layout.item_live_song_label, null, false, component);
    }

    public static ItemLiveSongLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ItemLiveSongLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_live_song_label, and the general result is
        // narrowed to this type by the cast.
        return (ItemLiveSongLabelBinding)bind(component, view, R.layout.item_live_song_label);
    }
}
