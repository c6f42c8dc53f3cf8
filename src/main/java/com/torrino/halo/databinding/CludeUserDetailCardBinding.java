/*
 * Holds typed references to the twelve views of the clude_user_detail_card layout: a card with a
 * cover image, lock icon, room id and script name, a status strip with avatar, name and wait text,
 * a join button and a RecyclerView of players. Static factories either inflate that layout or
 * attach to an existing view inflated from it; each one without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin, which does the cast.
 * The fields are final and set once in the constructor, so callers can keep them for the binding's
 * whole life without checking for null, as the annotations declare.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CludeUserDetailCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnJoin;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CircleImageView civDmAvatar;
    @NonNull
    public final TextView dmStatus;
    @NonNull
    public final RoundedImageView ivCover;
    @NonNull
    public final ImageView ivRoomLock;
    @NonNull
    public final LinearLayout preStatus;
    @NonNull
    public final TextView roomId;
    /**
     * Only the RecyclerView itself is bound; its adapter and layout manager have to be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvPlayer;
    @NonNull
    public final TextView tvDmName;
    @NonNull
    public final TextView tvDmWait;
    @NonNull
    public final TextView tvScriptName;

    /**
     * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass
     * each view into the matching position.
     */
    protected CludeUserDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnJoin, CardView cardView, CircleImageView civDmAvatar, TextView dmStatus,
            RoundedImageView ivCover, ImageView ivRoomLock, LinearLayout preStatus, TextView roomId,
            RecyclerView rvPlayer, TextView tvDmName, TextView tvDmWait, TextView tvScriptName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoin = btnJoin;
        this.cardView = cardView;
        this.civDmAvatar = civDmAvatar;
        this.dmStatus = dmStatus;
        this.ivCover = ivCover;
        this.ivRoomLock = ivRoomLock;
        this.preStatus = preStatus;
        this.roomId = roomId;
        this.rvPlayer = rvPlayer;
        this.tvDmName = tvDmName;
        this.tvDmWait = tvDmWait;
        this.tvScriptName = tvScriptName;
    }

    @NonNull
    public static CludeUserDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root and attachToRoot true, the card is added to that root and the binding for it
        // is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CludeUserDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library picks the binding class registered for
        // R.layout.clude_user_detail_card.
        return (CludeUserDetailCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.clude_user_detail_card, root, attachToRoot, component);
    }

    @NonNull
    public static CludeUserDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CludeUserDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root's layout_* attributes are not applied against a container
        // until the caller adds it somewhere.
        return (CludeUserDetailCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.clude_user_detail_card, null, false, component);
    }

    public static CludeUserDetailCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CludeUserDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build when the view was inflated
        // without one.
        return (CludeUserDetailCardBinding)bind(component, view, R.layout.clude_user_detail_card);
    }
}
