/*
 * Abstract binding for view_moment_live_room that holds a CardView container, an anchor avatar, a
 * room cover image and four text views for the anchor name, go-to-room action, room name and
 * theme. The static inflate and bind overloads all route through the data-binding library with
 * this layout id, so callers never construct it directly. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated variants accept an explicit one.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class ViewMomentLiveRoomBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The parameter order must match the subclass's super call exactly, because the views are
     * passed positionally. Each one is stored as given.
     */
    protected ViewMomentLiveRoomBinding(Object _bindingComponent, View _root,
            int _localFieldCount,CardView clLiveRoom,RoundedImageView ivAnchorAvatar,ShapeableImageView ivRoomCover,
            TextView tvAnchorName,TextView tvGoLiveRoom,TextView tvRoomName,TextView tvRoomTheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLiveRoom = clLiveRoom;
        this.ivAnchorAvatar = ivAnchorAvatar;
        this.ivRoomCover = ivRoomCover;
        this.tvAnchorName = tvAnchorName;
        this.tvGoLiveRoom = tvGoLiveRoom;
        this.tvRoomName = tvRoomName;
        this.tvRoomTheme = tvRoomTheme;
    }

    /**
     * The CardView container. It is mapped from a view without an id.
     */
    public final CardView clLiveRoom;
    public final RoundedImageView ivAnchorAvatar;
    public final ShapeableImageView ivRoomCover;
    public final TextView tvAnchorName;
    public final TextView tvGoLiveRoom;
    public final TextView tvRoomName;
    public final TextView tvRoomTheme;

    @NonNull
    public static ViewMomentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params, and it also becomes the parent only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMomentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal producing a binding for view_moment_live_room.
        return (ViewMomentLiveRoomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.torrino.halo.R.layout.view_moment_live_room, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMomentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and has no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMomentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With null and false the inflated view stays unattached. The caller adds it to a parent.
        return (ViewMomentLiveRoomBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrino.halo.R.layout.view_moment_live_room, null, false, component);
    }

    public static ViewMomentLiveRoomBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMomentLiveRoomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from view_moment_live_room for this cast to succeed.
        return (ViewMomentLiveRoomBinding)bind(component, view, com.torrino.halo.R.layout.view_moment_live_room);
    }
}
