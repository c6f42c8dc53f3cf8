/*
 * Declares typed fields for the eleven views of the item_confession_wall layout and provides
 * static inflate and bind factories. The views cover two avatars with their names, background and
 * content images, content and date text, two icon-text views and a constraint Group. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent to the deprecated
 * overloads, which call inflateInternal or the base bind with R.layout.item_confession_wall. The
 * constructor only copies its arguments into the fields, so the subclass must pass views in
 * parameter order.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemConfessionWallBinding extends ViewDataBinding {
    @NonNull
    public final Group groupBottomInfo;
    @NonNull
    public final IconTextView itvComment;
    @NonNull
    public final IconTextView itvLove;
    @NonNull
    public final HaloAvatarView ivAvatarFirst;
    @NonNull
    public final HaloAvatarView ivAvatarSecond;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RoundedImageView ivContentBg;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvNameFirst;
    @NonNull
    public final TextView tvNameSecond;

    /**
     * The field count goes to ViewDataBinding. The avatar and name parameters come in
     * first-then-second order, and swapping two of the same type would still compile.
     */
    protected ItemConfessionWallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Group groupBottomInfo
            , IconTextView itvComment
            , IconTextView itvLove
            , HaloAvatarView ivAvatarFirst
            , HaloAvatarView ivAvatarSecond
            , ImageView ivBg
            , RoundedImageView ivContentBg
            , TextView tvContent
            , TextView tvDateTime
            , TextView tvNameFirst
            , TextView tvNameSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBottomInfo = groupBottomInfo;
        this.itvComment = itvComment;
        this.itvLove = itvLove;
        this.ivAvatarFirst = ivAvatarFirst;
        this.ivAvatarSecond = ivAvatarSecond;
        this.ivBg = ivBg;
        this.ivContentBg = ivContentBg;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
        this.tvNameFirst = tvNameFirst;
        this.tvNameSecond = tvNameSecond;
    }

    public static ItemConfessionWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfessionWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemConfessionWallBinding>inflateInternal(inflater, R.layout.item_confession_wall, root, attachToRoot, bindingComponent);
    }

    public static ItemConfessionWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfessionWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<ItemConfessionWallBinding>inflateInternal(inflater, R.layout.item_confession_wall, null, false, bindingComponent);
    }

    public static ItemConfessionWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfessionWallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the base bind mapping this layout id to the confession-wall binding
        // class.
        return (ItemConfessionWallBinding) bind(bindingComponent, view, R.layout.item_confession_wall);
    }
}
