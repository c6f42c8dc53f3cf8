package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.song_sheet.bean.SongBean;

public abstract class ItemLiveSongListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSongIndex;

    @NonNull
    public final TextView tvSongName;

    @Bindable
    protected SongBean mData;

    protected ItemLiveSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSongIndex,
            TextView tvSongName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSongIndex = tvSongIndex;
        this.tvSongName = tvSongName;
    }

    public abstract void setData(@Nullable SongBean data);

    @Nullable
    public SongBean getData() {
        return mData;
    }

    @NonNull
    public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveSongListBinding>inflateInternal(inflater, R.layout.item_live_song_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveSongListBinding>inflateInternal(inflater, R.layout.item_live_song_list, null, false, component);
    }

    public static ItemLiveSongListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveSongListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveSongListBinding) bind(component, view, R.layout.item_live_song_list);
    }
}
