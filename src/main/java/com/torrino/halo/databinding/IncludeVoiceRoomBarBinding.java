/*
 * Holds the four views of a voice-room bar: a cover image and three text views for title, name and
 * a go action. The constructor only stores the views it is given. The static methods resolve a
 * DataBindingComponent, falling back to the default, and then inflate
 * R.layout.include_voice_room_bar or bind an existing view through the base class. The returned
 * binding is always a concrete subclass, reached through these factories rather than the protected
 * constructor.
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
 * Binding for R.layout.include_voice_room_bar.
 */
public abstract class IncludeVoiceRoomBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRoomCover;

    @NonNull
    public final android.widget.TextView tvRoomGo;

    @NonNull
    public final android.widget.TextView tvRoomName;

    @NonNull
    public final android.widget.TextView tvRoomTitle;

    /**
     * The text-view parameters are in alphabetical order of field name (go, name, title), which
     * differs from their slot order. Subclasses must pass arguments in this order.
     */
    protected IncludeVoiceRoomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRoomCover
        , android.widget.TextView tvRoomGo
        , android.widget.TextView tvRoomName
        , android.widget.TextView tvRoomTitle
    ) {
        // The root and the count of observable fields go to the base class before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRoomCover = ivRoomCover;
        this.tvRoomGo = tvRoomGo;
        this.tvRoomName = tvRoomName;
        this.tvRoomTitle = tvRoomTitle;
    }

    @NonNull
    public static IncludeVoiceRoomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A caller that set no global component gets null forwarded, which the next overload
        // accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeVoiceRoomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent provides layout parameters in every case, but the root is added to it only
        // when attachToRoot is true.
        return ViewDataBinding.<IncludeVoiceRoomBarBinding>inflateInternal(inflater, R.layout.include_voice_room_bar, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeVoiceRoomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static IncludeVoiceRoomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back unattached, and the caller adds it to a container.
        return ViewDataBinding.<IncludeVoiceRoomBarBinding>inflateInternal(inflater, R.layout.include_voice_room_bar, null, false, component);
    }

    public static IncludeVoiceRoomBarBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout, for example an included bar.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static IncludeVoiceRoomBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout ID. The cast exposes the bar's typed fields.
        return (IncludeVoiceRoomBarBinding)bind(component, view, R.layout.include_voice_room_bar);
    }
}
