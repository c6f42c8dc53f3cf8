/*
 * Declares the eight view handles and the ProfileBean data variable for the item_one_key_play_dm
 * layout, plus static ways to obtain an instance. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from it. Both routes take a binding component and fall back to DataBindingUtil's default when
 * none is given. The constructor only stores the views it receives; the concrete subclass finds
 * them and supplies setData.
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
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.ui.view.VoiceDisplayView;

public abstract class ItemOneKeyPlayDmBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivDmLevel;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenCount;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final VoiceDisplayView voiceView;

    /**
     * The row's current ProfileBean, possibly null. The subclass's setData writes it and getData
     * reads it back.
     */
    @Bindable
    protected ProfileBean mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast and are stored unchanged.
     */
    protected ItemOneKeyPlayDmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            ImageView ivDmLevel,
            ImageView ivGender,
            TextView tvChat,
            TextView tvName,
            TextView tvOpenCount,
            TextView tvRating,
            VoiceDisplayView voiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivDmLevel = ivDmLevel;
        this.ivGender = ivGender;
        this.tvChat = tvChat;
        this.tvName = tvName;
        this.tvOpenCount = tvOpenCount;
        this.tvRating = tvRating;
        this.voiceView = voiceView;
    }

    public abstract void setData(@Nullable ProfileBean data);

    @Nullable
    public ProfileBean getData() {
        return mData;
    }

    @NonNull
    public static ItemOneKeyPlayDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemOneKeyPlayDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemOneKeyPlayDmBinding>inflateInternal(inflater, R.layout.item_one_key_play_dm, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOneKeyPlayDmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOneKeyPlayDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root view gets no layout parameters from a parent
        // until it is added somewhere.
        return ViewDataBinding.<ItemOneKeyPlayDmBinding>inflateInternal(inflater, R.layout.item_one_key_play_dm, null, false, component);
    }

    public static ItemOneKeyPlayDmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOneKeyPlayDmBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper builds the binding class registered for this layout id, and the cast narrows
        // it to this type.
        return (ItemOneKeyPlayDmBinding) bind(component, view, R.layout.item_one_key_play_dm);
    }
}
