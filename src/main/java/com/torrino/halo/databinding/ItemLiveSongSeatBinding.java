/*
 * Binds the item_live_song_seat layout and exposes an avatar image, a border image and an index
 * text. It also holds one GameProfileBean as its layout variable. setData is left abstract for the
 * subclass, which writes the protected mData, and getData reads it back. The inflate overloads
 * create a new view tree, and the bind overloads wrap an existing one. Both go through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;

public abstract class ItemLiveSongSeatBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivBorder;

    @NonNull
    public final TextView tvIndex;

    @Bindable
    protected GameProfileBean mData;

    /**
     * The views arrive already cast by the subclass: slot 1 is the avatar, slot 2 the border and
     * slot 3 the index text.
     */
    protected ItemLiveSongSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            ImageView ivBorder,
            TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBorder = ivBorder;
        this.tvIndex = tvIndex;
    }

    /**
     * The subclass reaches this through setVariable whenever the variable id equals BR.data.
     */
    public abstract void setData(@Nullable GameProfileBean data);

    @Nullable
    public GameProfileBean getData() {
        return mData;
    }

    @NonNull
    public static ItemLiveSongSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemLiveSongSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a parent, its layout params are applied to the new root, and attachToRoot true also
        // adds the view to that parent.
        return ViewDataBinding.<ItemLiveSongSeatBinding>inflateInternal(inflater, R.layout.item_live_song_seat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSongSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveSongSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root is returned detached and without parent layout
        // params.
        return ViewDataBinding.<ItemLiveSongSeatBinding>inflateInternal(inflater, R.layout.item_live_song_seat, null, false, component);
    }

    public static ItemLiveSongSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveSongSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_live_song_seat, and the result is narrowed
        // to this type.
        return (ItemLiveSongSeatBinding) bind(component, view, R.layout.item_live_song_seat);
    }
}
