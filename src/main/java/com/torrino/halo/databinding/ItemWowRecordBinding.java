/*
 * Exposes the views of the item_wow_record layout as typed final fields and offers static
 * factories that either inflate that layout or bind a view that is already inflated. Each factory
 * leads into the data binding library. The inflate overloads reach inflateInternal with
 * R.layout.item_wow_record, and the bind overloads reach the base bind with the same id. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemWowRecordBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final ImageView ivFlag;

    public final ImageView ivGiftIcon;

    public final ImageView ivPickup;

    public final ImageView ivSend;

    public final ConstraintLayout recordItemRoot;

    public final TextView tvDateTime;

    public final TextView tvGiftName;

    /**
     * Receives view references that a subclass has already located and stores them by parameter
     * position. Several arguments share the ImageView or TextView type, so arguments passed in the
     * wrong order still compile but wire the wrong views.
     */
    protected ItemWowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, ImageView ivFlag, ImageView ivGiftIcon, ImageView ivPickup,
            ImageView ivSend, ConstraintLayout recordItemRoot, TextView tvDateTime,
            TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivFlag = ivFlag;
        this.ivGiftIcon = ivGiftIcon;
        this.ivPickup = ivPickup;
        this.ivSend = ivSend;
        this.recordItemRoot = recordItemRoot;
        this.tvDateTime = tvDateTime;
        this.tvGiftName = tvGiftName;
    }

    /**
     * When root is null, attachToRoot has no effect and the view comes back unattached.
     */
    public static ItemWowRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWowRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWowRecordBinding>inflateInternal(inflater, R.layout.item_wow_record, root, attachToRoot, component);
    }

    public static ItemWowRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWowRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // to a container itself. The XML root's layout params are not resolved against any parent.
        return ViewDataBinding.<ItemWowRecordBinding>inflateInternal(inflater, R.layout.item_wow_record, null, false, component);
    }

    public static ItemWowRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWowRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an inflated item_wow_record layout.
        return (ItemWowRecordBinding)bind(component, view, R.layout.item_wow_record);
    }
}
