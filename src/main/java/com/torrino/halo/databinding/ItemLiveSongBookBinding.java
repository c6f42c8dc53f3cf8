/*
 * Abstract binding for R.layout.item_live_song_book that exposes ten child views: a custom
 * IconTextView, an avatar ImageView, a custom LiveLevelView, a Lottie animation view and six
 * TextViews. The subclass supplies all ten through the protected constructor. Every inflate
 * overload routes to inflateInternal with this layout id, and callers that omit a component get
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from this layout. The
 * class declares no bindable variables, so it serves only as a typed holder for the views.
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
 * Binding for R.layout.item_live_song_book.
 */
public abstract class ItemLiveSongBookBinding extends ViewDataBinding {
    /**
     * Filled from slot 9 of the subclass's bindings array, although it is the first parameter
     * here.
     */
    @NonNull
    public final com.torrino.halo.ui.view.IconTextView itvBookInfo;

    @NonNull
    public final android.widget.ImageView ivSingerAvatar;

    /**
     * A LiveLevelView despite the iv prefix; the subclass casts slot 6 to that type.
     */
    @NonNull
    public final com.torrino.halo.ui.view.LiveLevelView ivSingerLevel;

    /**
     * A LottieAnimationView from the Lottie library, filled from slot 3.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ltPlaying;

    /**
     * Filled from slot 1, the first child id in the subclass's table.
     */
    @NonNull
    public final android.widget.TextView tvEmptyData;

    @NonNull
    public final android.widget.TextView tvIndex;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvSingerName;

    @NonNull
    public final android.widget.TextView tvSongName;

    @NonNull
    public final android.widget.TextView tvSongSheet;

    /**
     * Parameters run in alphabetical order of the field names, not in slot order. The subclass
     * must pass views in this parameter order, taking each one from whichever slot holds it.
     */
    protected ItemLiveSongBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrino.halo.ui.view.IconTextView itvBookInfo
        , android.widget.ImageView ivSingerAvatar
        , com.torrino.halo.ui.view.LiveLevelView ivSingerLevel
        , com.airbnb.lottie.LottieAnimationView ltPlaying
        , android.widget.TextView tvEmptyData
        , android.widget.TextView tvIndex
        , android.widget.TextView tvLocation
        , android.widget.TextView tvSingerName
        , android.widget.TextView tvSongName
        , android.widget.TextView tvSongSheet
    ) {
        // Passes the observed-field count through; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itvBookInfo = itvBookInfo;
        this.ivSingerAvatar = ivSingerAvatar;
        this.ivSingerLevel = ivSingerLevel;
        this.ltPlaying = ltPlaying;
        this.tvEmptyData = tvEmptyData;
        this.tvIndex = tvIndex;
        this.tvLocation = tvLocation;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
        this.tvSongSheet = tvSongSheet;
    }

    @NonNull
    public static ItemLiveSongBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and the view is returned detached.
        return ViewDataBinding.<ItemLiveSongBookBinding>inflateInternal(inflater, R.layout.item_live_song_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSongBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root unattached for the caller to add.
        return ViewDataBinding.<ItemLiveSongBookBinding>inflateInternal(inflater, R.layout.item_live_song_book, null, false, component);
    }

    public static ItemLiveSongBookBinding bind(@NonNull View view) {
        // Uses the default component before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ItemLiveSongBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_live_song_book.
        return (ItemLiveSongBookBinding)bind(component, view, R.layout.item_live_song_book);
    }
}
