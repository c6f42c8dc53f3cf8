/*
 * Declares the holder for the voice room avatar item layout: one ShapeableImageView plus a
 * bindable String in mData. setData is abstract, so the concrete binding decides how a new value
 * is stored, while getData returns whatever was stored last. The static inflate and bind overloads
 * resolve to the library with R.layout.item_moment_voice_room_avatar.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;

public abstract class ItemMomentVoiceRoomAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @Bindable
    protected String mData;

    protected ItemMomentVoiceRoomAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    /**
     * Null is allowed; implementations receive the value as given.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        // Returns null until a value has been set.
        return mData;
    }

    @NonNull
    public static ItemMomentVoiceRoomAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMomentVoiceRoomAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which concrete binding inflateInternal creates and returns.
        return ViewDataBinding.<ItemMomentVoiceRoomAvatarBinding>inflateInternal(inflater, R.layout.item_moment_voice_room_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentVoiceRoomAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentVoiceRoomAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMomentVoiceRoomAvatarBinding>inflateInternal(inflater, R.layout.item_moment_voice_room_avatar, null, false, component);
    }

    public static ItemMomentVoiceRoomAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentVoiceRoomAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of item_moment_voice_room_avatar.
        return (ItemMomentVoiceRoomAvatarBinding) bind(component, view, R.layout.item_moment_voice_room_avatar);
    }
}
