/*
 * Declares the view references for the item_comment layout and the static factories that produce
 * them. Each inflate overload either supplies DataBindingUtil's default component or takes one
 * explicitly, then calls inflateInternal with R.layout.item_comment. The overloads without a
 * parent inflate with no root and attachToRoot false. bind wraps a view that is already inflated
 * from that layout. The constructor only stores the views it is given, so the concrete subclass
 * decides which inflated view goes into which field.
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
import com.torrino.halo.ui.view.HaloAvatarView;

public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final HaloAvatarView ivAvatar;
    @NonNull
    public final ImageView ivCommentHigh;
    @NonNull
    public final ImageView ivPro;
    @NonNull
    public final ImageView ivScore;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvScript;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View vPlace;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the subclass passes 0.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HaloAvatarView ivAvatar
            , ImageView ivCommentHigh
            , ImageView ivPro
            , ImageView ivScore
            , TextView tvComment
            , TextView tvExpand
            , TextView tvName
            , TextView tvPraise
            , TextView tvScript
            , TextView tvTime
            , View vPlace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCommentHigh = ivCommentHigh;
        this.ivPro = ivPro;
        this.ivScore = ivScore;
        this.tvComment = tvComment;
        this.tvExpand = tvExpand;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
        this.tvScript = tvScript;
        this.tvTime = tvTime;
        this.vPlace = vPlace;
    }

    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added to any group,
        // and no parent's layout params are applied to it.
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
    }

    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_comment, because the base bind picks
        // the binding class from that layout id.
        return (ItemCommentBinding) bind(bindingComponent, view, R.layout.item_comment);
    }
}
