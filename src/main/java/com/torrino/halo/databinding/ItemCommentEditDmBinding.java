/*
 * Holds typed references to the nine views of the item_comment_edit_dm layout and offers static
 * ways to obtain them. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads. Those call
 * inflateInternal with R.layout.item_comment_edit_dm, and the overloads without a parent inflate
 * detached. bind attaches to a view that was already inflated from that layout. Which view lands
 * in which field is decided by the subclass that calls the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCommentEditDmBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final ImageView ivDmLevel;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final TextView tvFollowStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOpenCount;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final View vCenter;
    @NonNull
    public final VoiceDisplayView voiceView;

    /**
     * Each argument is stored straight into the field of the same name, so the order matters.
     * Swapping two TextView arguments would still compile and silently mix up tvName, tvRating and
     * the rest.
     */
    protected ItemCommentEditDmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView ivAvatar
            , ImageView ivDmLevel
            , ImageView ivSex
            , TextView tvFollowStatus
            , TextView tvName
            , TextView tvOpenCount
            , TextView tvRating
            , View vCenter
            , VoiceDisplayView voiceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivDmLevel = ivDmLevel;
        this.ivSex = ivSex;
        this.tvFollowStatus = tvFollowStatus;
        this.tvName = tvName;
        this.tvOpenCount = tvOpenCount;
        this.tvRating = tvRating;
        this.vCenter = vCenter;
        this.voiceView = voiceView;
    }

    public static ItemCommentEditDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentEditDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root, and the binding for it is
        // still returned.
        return ViewDataBinding.<ItemCommentEditDmBinding>inflateInternal(inflater, R.layout.item_comment_edit_dm, root, attachToRoot, bindingComponent);
    }

    public static ItemCommentEditDmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentEditDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCommentEditDmBinding>inflateInternal(inflater, R.layout.item_comment_edit_dm, null, false, bindingComponent);
    }

    public static ItemCommentEditDmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentEditDmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the base bind resolves R.layout.item_comment_edit_dm to this
        // class.
        return (ItemCommentEditDmBinding) bind(bindingComponent, view, R.layout.item_comment_edit_dm);
    }
}
