/*
 * Exposes the fourteen views of the item_live_song_waiting layout as final typed fields. These
 * cover an index and song text, a Lottie playing animation, and the singer's avatar, name, level
 * and location. They also include add, top, micro and delete icons, plus a boss label, boss add
 * icon and boss info view. There is no data variable, so content has to be written to the views
 * through these fields. The inflate overloads build a new tree and the bind overloads wrap an
 * inflated one, both via ViewDataBinding. The overloads without a component use DataBindingUtil's
 * default.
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
 * Binding for R.layout.item_live_song_waiting.
 */
public abstract class ItemLiveSongWaitingBinding extends ViewDataBinding {
    /**
     * The subclass casts slot 11 to IconTextView, so the view with this id must be of that class
     * or construction throws ClassCastException.
     */
    @NonNull
    public final com.torrino.halo.ui.view.IconTextView itvBossInfo;

    @NonNull
    public final android.widget.ImageView ivBossAdd;

    @NonNull
    public final android.widget.ImageView ivDeleteSong;

    @NonNull
    public final android.widget.ImageView ivMicroSong;

    @NonNull
    public final android.widget.ImageView ivSingerAvatar;

    /**
     * Taken from slot 5 and cast to LiveLevelView, so the layout's view with this id must be that
     * class.
     */
    @NonNull
    public final com.torrino.halo.ui.view.LiveLevelView ivSingerLevel;

    @NonNull
    public final android.widget.ImageView ivSongAdd;

    @NonNull
    public final android.widget.ImageView ivTopSong;

    /**
     * A LottieAnimationView taken from slot 2.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ltPlaying;

    @NonNull
    public final android.widget.TextView tvBossLabel;

    @NonNull
    public final android.widget.TextView tvIndex;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvSingerName;

    @NonNull
    public final android.widget.TextView tvSongName;

    /**
     * Parameters follow alphabetical field order, while slots follow the id table in the subclass.
     * For example, itvBossInfo comes first here but from slot 11, and tvSongName comes last but
     * from slot 7.
     */
    protected ItemLiveSongWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torrino.halo.ui.view.IconTextView itvBossInfo
        , android.widget.ImageView ivBossAdd
        , android.widget.ImageView ivDeleteSong
        , android.widget.ImageView ivMicroSong
        , android.widget.ImageView ivSingerAvatar
        , com.torrino.halo.ui.view.LiveLevelView ivSingerLevel
        , android.widget.ImageView ivSongAdd
        , android.widget.ImageView ivTopSong
        , com.airbnb.lottie.LottieAnimationView ltPlaying
        , android.widget.TextView tvBossLabel
        , android.widget.TextView tvIndex
        , android.widget.TextView tvLocation
        , android.widget.TextView tvSingerName
        , android.widget.TextView tvSongName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itvBossInfo = itvBossInfo;
        this.ivBossAdd = ivBossAdd;
        this.ivDeleteSong = ivDeleteSong;
        this.ivMicroSong = ivMicroSong;
        this.ivSingerAvatar = ivSingerAvatar;
        this.ivSingerLevel = ivSingerLevel;
        this.ivSongAdd = ivSongAdd;
        this.ivTopSong = ivTopSong;
        this.ltPlaying = ltPlaying;
        this.tvBossLabel = tvBossLabel;
        this.tvIndex = tvIndex;
        this.tvLocation = tvLocation;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
    }

    @NonNull
    public static ItemLiveSongWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and forwards it unchanged with the same parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveSongWaitingBinding>inflateInternal(inflater, R.layout.item_live_song_waiting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSongWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root is returned detached and without parent
        // layout params.
        return ViewDataBinding.<ItemLiveSongWaitingBinding>inflateInternal(inflater, R.layout.item_live_song_waiting, null, false, component);
    }

    public static ItemLiveSongWaitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ItemLiveSongWaitingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_live_song_waiting, and the result is
        // narrowed to this type.
        return (ItemLiveSongWaitingBinding)bind(component, view, R.layout.item_live_song_waiting);
    }
}
