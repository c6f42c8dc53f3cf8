/*
 * Abstract binding for view_moment_live_room_share. It holds two barriers, a content text view, an
 * expand-content text view and three nested bindings for the button row, the live-room card and
 * the user info. The nested parts are exposed as binding objects, so callers reach their views
 * through them, for example vShare.tvRoomName. As with the other bindings, instances come only
 * from the static inflate and bind overloads, which pass this layout id to the data-binding
 * library.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

@SuppressWarnings("unchecked")
public abstract class ViewMomentLiveRoomShareBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The parameters are positional and must line up with the subclass's super call. Each view or
     * nested binding is stored as given.
     */
    protected ViewMomentLiveRoomShareBinding(Object _bindingComponent, View _root,
            int _localFieldCount,Barrier bBtn,Barrier roomBarrier,TextView tvContent,TextView tvExpandContent,
            ViewMomentBtnBinding vBtn,ViewMomentLiveRoomBinding vShare,ViewMomentUserInfoBinding vUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBtn = bBtn;
        this.roomBarrier = roomBarrier;
        this.tvContent = tvContent;
        this.tvExpandContent = tvExpandContent;
        this.vBtn = vBtn;
        this.vShare = vShare;
        this.vUser = vUser;
    }

    public final Barrier bBtn;
    public final Barrier roomBarrier;
    public final TextView tvContent;
    public final TextView tvExpandContent;
    /**
     * These three fields are whole child bindings rather than views. Their root views sit inside
     * this layout.
     */
    public final ViewMomentBtnBinding vBtn;
    public final ViewMomentLiveRoomBinding vShare;
    public final ViewMomentUserInfoBinding vUser;

    @NonNull
    public static ViewMomentLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it also becomes the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMomentLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning a binding for view_moment_live_room_share.
        return (ViewMomentLiveRoomShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.torrino.halo.R.layout.view_moment_live_room_share, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMomentLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the returned view detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMomentLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false: no parent and no parent layout params.
        return (ViewMomentLiveRoomShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrino.halo.R.layout.view_moment_live_room_share, null, false, component);
    }

    public static ViewMomentLiveRoomShareBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMomentLiveRoomShareBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from view_moment_live_room_share for the cast to hold.
        return (ViewMomentLiveRoomShareBinding)bind(component, view, com.torrino.halo.R.layout.view_moment_live_room_share);
    }
}
