/*
 * Exposes the single avatar view of the item_comment_user layout and the static inflate and bind
 * entry points for it. Overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads. Those inflate R.layout.item_comment_user through
 * inflateInternal or, for bind, attach to an existing view.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCommentUserBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * Stores ivAvatar as given; _bindingComponent and _localFieldCount go to ViewDataBinding, and
     * the subclass passes 0 for the count.
     */
    protected ItemCommentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView ivAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    public static ItemCommentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCommentUserBinding>inflateInternal(inflater, R.layout.item_comment_user, root, attachToRoot, bindingComponent);
    }

    public static ItemCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached and the caller must add it to
        // a group.
        return ViewDataBinding.<ItemCommentUserBinding>inflateInternal(inflater, R.layout.item_comment_user, null, false, bindingComponent);
    }

    public static ItemCommentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCommentUserBinding) bind(bindingComponent, view, R.layout.item_comment_user);
    }
}
