/*
 * Abstract binding for the fragment_no_dm_music layout that exposes eleven views as final,
 * non-null fields. They include a volume SeekBar, three ImageView controls, a RecyclerView list
 * and an RtcPlayerView. The protected constructor receives the views already found and cast by a
 * concrete subclass. The static inflate overloads create a new tree, and the bind overloads attach
 * to an existing one. Each path without a component argument forwards DataBindingUtil's default
 * component to the deprecated Object-typed variant, which calls the ViewDataBinding library with
 * R.layout.fragment_no_dm_music.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.player.RtcPlayerView;

public abstract class FragmentNoDmMusicBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar bgmVolumeSeekBar;

    @NonNull
    public final ImageView ivMusicNext;

    @NonNull
    public final ImageView ivMusicPre;

    @NonNull
    public final ImageView ivMusicVolume;

    /**
     * Holds the view whose layout id is layout_music_root; the snake-case id is exposed here in
     * camel case.
     */
    @NonNull
    public final ConstraintLayout layoutMusicRoot;

    @NonNull
    public final RelativeLayout layoutVolume;

    @NonNull
    public final RtcPlayerView musicPlayerView;

    @NonNull
    public final RecyclerView rvMusicList;

    @NonNull
    public final TextView tvMusicName;

    /**
     * Typed only as View, so callers can use the base View methods without a cast.
     */
    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewEmpty;

    /**
     * The parameter order is the contract with the subclass: it must pass views in exactly this
     * sequence. Swapping two arguments of the same type, such as the three ImageView parameters,
     * would compile but bind the wrong views.
     */
    protected FragmentNoDmMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar bgmVolumeSeekBar,
            ImageView ivMusicNext,
            ImageView ivMusicPre,
            ImageView ivMusicVolume,
            ConstraintLayout layoutMusicRoot,
            RelativeLayout layoutVolume,
            RtcPlayerView musicPlayerView,
            RecyclerView rvMusicList,
            TextView tvMusicName,
            View viewBackground,
            View viewEmpty) {
        // Passes _localFieldCount on to ViewDataBinding, which sizes its observable-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgmVolumeSeekBar = bgmVolumeSeekBar;
        this.ivMusicNext = ivMusicNext;
        this.ivMusicPre = ivMusicPre;
        this.ivMusicVolume = ivMusicVolume;
        this.layoutMusicRoot = layoutMusicRoot;
        this.layoutVolume = layoutVolume;
        this.musicPlayerView = musicPlayerView;
        this.rvMusicList = rvMusicList;
        this.tvMusicName = tvMusicName;
        this.viewBackground = viewBackground;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentNoDmMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNoDmMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses the binding class; this cast holds only for fragment_no_dm_music.
        return ViewDataBinding.<FragmentNoDmMusicBinding>inflateInternal(inflater, R.layout.fragment_no_dm_music, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoDmMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree is returned detached and the root's layout
        // parameters are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoDmMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false mean the caller must add the returned root to a container itself.
        return ViewDataBinding.<FragmentNoDmMusicBinding>inflateInternal(inflater, R.layout.fragment_no_dm_music, null, false, component);
    }

    public static FragmentNoDmMusicBinding bind(@NonNull View view) {
        // Uses the default component. The view passed must be the root of a fragment_no_dm_music
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoDmMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type. A view from a different layout produces a
        // binding that fails this cast.
        return (FragmentNoDmMusicBinding) bind(component, view, R.layout.fragment_no_dm_music);
    }
}
