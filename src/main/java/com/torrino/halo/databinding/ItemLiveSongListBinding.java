/*
 * Gives typed access to the three text views of the item_live_song_list layout: book, index and
 * name. The inflate overloads build a fresh view tree, and the bind overloads wrap one that is
 * already inflated. Both routes go through ViewDataBinding, which constructs the concrete subclass
 * with the views it found. The three-argument inflate and the one-argument bind fetch
 * DataBindingUtil's default component and delegate to the overloads that take it.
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
 * Binding for R.layout.item_live_song_list.
 */
public abstract class ItemLiveSongListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSongBook;

    @NonNull
    public final android.widget.TextView tvSongIndex;

    @NonNull
    public final android.widget.TextView tvSongName;

    /**
     * Parameters are in alphabetical field order, not slot order, and the subclass pulls each view
     * from its own slot. For example, tvSongBook comes from slot 3 and tvSongIndex from slot 1.
     */
    protected ItemLiveSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSongBook
        , android.widget.TextView tvSongIndex
        , android.widget.TextView tvSongName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSongBook = tvSongBook;
        this.tvSongIndex = tvSongIndex;
        this.tvSongName = tvSongName;
    }

    @NonNull
    public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so this overload behaves like the deprecated
        // one given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveSongListBinding>inflateInternal(inflater, R.layout.item_live_song_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached and gets no parent
        // layout params.
        return ViewDataBinding.<ItemLiveSongListBinding>inflateInternal(inflater, R.layout.item_live_song_list, null, false, component);
    }

    public static ItemLiveSongListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ItemLiveSongListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_live_song_list, and the cast narrows the
        // general result to this type.
        return (ItemLiveSongListBinding)bind(component, view, R.layout.item_live_song_list);
    }
}
