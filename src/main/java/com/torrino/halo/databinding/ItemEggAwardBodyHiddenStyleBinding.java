/*
 * Gives typed access to the five views of the item_egg_award_body_hidden_style layout: one image
 * and four text views, held in final fields. The inflate methods build the view tree from that
 * layout, and the bind methods wrap a tree already built from it. Both routes end in
 * ViewDataBinding, which creates the concrete subclass, and that subclass fills the fields through
 * the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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

public abstract class ItemEggAwardBodyHiddenStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemCover;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTime;

    protected ItemEggAwardBodyHiddenStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemCover,
            TextView tvGet,
            TextView tvItemName,
            TextView tvSend,
            TextView tvTime) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemCover = ivItemCover;
        this.tvGet = tvGet;
        this.tvItemName = tvItemName;
        this.tvSend = tvSend;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemEggAwardBodyHiddenStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemEggAwardBodyHiddenStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEggAwardBodyHiddenStyleBinding>inflateInternal(inflater, R.layout.item_egg_award_body_hidden_style, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEggAwardBodyHiddenStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEggAwardBodyHiddenStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEggAwardBodyHiddenStyleBinding>inflateInternal(inflater, R.layout.item_egg_award_body_hidden_style, null, false, component);
    }

    public static ItemEggAwardBodyHiddenStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggAwardBodyHiddenStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from
        // item_egg_award_body_hidden_style.
        return (ItemEggAwardBodyHiddenStyleBinding) bind(component, view, R.layout.item_egg_award_body_hidden_style);
    }
}
