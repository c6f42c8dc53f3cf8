/*
 * Binds item_live_song_sheet and exposes a cover image and two texts, the song count and the sheet
 * name. It also holds one SongSheetBean as its layout variable. The abstract setData is
 * implemented by the subclass, which writes mData, and getData reads it back. The inflate
 * overloads build a new view tree, and the bind overloads wrap a view already inflated from this
 * layout. Both end in ViewDataBinding, and the overloads without a component take
 * DataBindingUtil's default.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;

public abstract class ItemLiveSongSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSongSheetCover;

    @NonNull
    public final TextView tvSongCount;

    @NonNull
    public final TextView tvSongSheetName;

    @Bindable
    protected SongSheetBean mData;

    /**
     * Parameters are in name order, not slot order: the subclass passes slot 1, then slot 3, then
     * slot 2. So tvSongCount comes from slot 3 and tvSongSheetName from slot 2.
     */
    protected ItemLiveSongSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSongSheetCover,
            TextView tvSongCount,
            TextView tvSongSheetName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSongSheetCover = ivSongSheetCover;
        this.tvSongCount = tvSongCount;
        this.tvSongSheetName = tvSongSheetName;
    }

    public abstract void setData(@Nullable SongSheetBean data);

    @Nullable
    public SongSheetBean getData() {
        return mData;
    }

    @NonNull
    public static ItemLiveSongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default component and forwards it with the same parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemLiveSongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLiveSongSheetBinding>inflateInternal(inflater, R.layout.item_live_song_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSongSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveSongSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent or attach, the root comes back detached and without parent layout
        // params.
        return ViewDataBinding.<ItemLiveSongSheetBinding>inflateInternal(inflater, R.layout.item_live_song_sheet, null, false, component);
    }

    public static ItemLiveSongSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveSongSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_live_song_sheet, and the cast narrows the
        // result to this type.
        return (ItemLiveSongSheetBinding) bind(component, view, R.layout.item_live_song_sheet);
    }
}
