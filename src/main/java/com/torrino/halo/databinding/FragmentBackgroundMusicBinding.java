/*
 * Holds typed, non-null references to the nineteen views of the fragment_background_music layout.
 * It also offers static factories that inflate that layout or bind a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id and
 * casts the result to this type. The overloads without a bindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly. Subclasses
 * supply the views through the protected constructor, which stores each one in a final field
 * exactly once.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.player.RtcPlayerView;
import com.torrino.halo.ui.view.VerticalSeekBar;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

public abstract class FragmentBackgroundMusicBinding extends ViewDataBinding {

    @NonNull
    public final VerticalSeekBar bgmVolumeSeekBar;
    @NonNull
    public final ImageView ivBgmChange;
    @NonNull
    public final ImageView ivMusicMode;
    @NonNull
    public final ImageView ivMusicPlay;
    @NonNull
    public final ImageView ivMusicVolume;
    @NonNull
    public final RelativeLayout layoutMusicBottom;
    /**
     * The subclass fills this field from the root view slot, not from a child id.
     */
    @NonNull
    public final RelativeLayout layoutMusicRoot;
    @NonNull
    public final LinearLayout layoutRoomBgmButton;
    @NonNull
    public final LinearLayout layoutRoomBgmEdit;
    @NonNull
    public final RelativeLayout layoutVolume;
    @NonNull
    public final RtcPlayerView musicPlayerView;
    @NonNull
    public final RecyclerView rvMusicList;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvMusicTitle;
    @NonNull
    public final View viewBackground;
    @NonNull
    public final HaloEmptyView viewEmpty;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked. Each view
     * argument lines up with the field of the same name.
     */
    protected FragmentBackgroundMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VerticalSeekBar bgmVolumeSeekBar
        , ImageView ivBgmChange
        , ImageView ivMusicMode
        , ImageView ivMusicPlay
        , ImageView ivMusicVolume
        , RelativeLayout layoutMusicBottom
        , RelativeLayout layoutMusicRoot
        , LinearLayout layoutRoomBgmButton
        , LinearLayout layoutRoomBgmEdit
        , RelativeLayout layoutVolume
        , RtcPlayerView musicPlayerView
        , RecyclerView rvMusicList
        , TextView tvAdd
        , TextView tvClean
        , TextView tvComplete
        , TextView tvEdit
        , TextView tvMusicTitle
        , View viewBackground
        , HaloEmptyView viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgmVolumeSeekBar = bgmVolumeSeekBar;
        this.ivBgmChange = ivBgmChange;
        this.ivMusicMode = ivMusicMode;
        this.ivMusicPlay = ivMusicPlay;
        this.ivMusicVolume = ivMusicVolume;
        this.layoutMusicBottom = layoutMusicBottom;
        this.layoutMusicRoot = layoutMusicRoot;
        this.layoutRoomBgmButton = layoutRoomBgmButton;
        this.layoutRoomBgmEdit = layoutRoomBgmEdit;
        this.layoutVolume = layoutVolume;
        this.musicPlayerView = musicPlayerView;
        this.rvMusicList = rvMusicList;
        this.tvAdd = tvAdd;
        this.tvClean = tvClean;
        this.tvComplete = tvComplete;
        this.tvEdit = tvEdit;
        this.tvMusicTitle = tvMusicTitle;
        this.viewBackground = viewBackground;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBackgroundMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBackgroundMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_music, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBackgroundMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBackgroundMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBackgroundMusicBinding)bind(bindingComponent, view, R.layout.fragment_background_music);
    }
}
