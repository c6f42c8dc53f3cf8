/*
 * Declares the typed view references of the item_group_waiting layout and the WaitingRoom it
 * shows, plus static factories that inflate that layout or attach to an already inflated view.
 * Subclasses fill the fourteen final fields through the protected constructor and implement
 * setData, and getData reads mData back. Every overload without a component argument forwards to
 * its component-taking twin with DataBindingUtil.getDefaultComponent(). Both inflate twins end in
 * inflateInternal with the same layout id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.WaitingRoom;

public abstract class ItemGroupWaitingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCharterRoom;

    @NonNull
    public final RoundedImageView ivDmAvatar;

    @NonNull
    public final ImageView ivDmGender;

    @NonNull
    public final ImageView ivDmLevel;

    @NonNull
    public final ImageView ivProLimit;

    @NonNull
    public final ShapeableImageView ivScriptCover;

    @NonNull
    public final ImageView ivScriptType;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvScriptName;

    @NonNull
    public final TextView tvScriptPrice;

    @NonNull
    public final TextView tvWaiting;

    @NonNull
    public final android.widget.TextView tvOriginPrice;

    @NonNull
    public final android.widget.ImageView ivCouponPrice;

    @Bindable
    protected WaitingRoom mData;

    protected ItemGroupWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCharterRoom,
            RoundedImageView ivDmAvatar,
            ImageView ivDmGender,
            ImageView ivDmLevel,
            ImageView ivProLimit,
            ShapeableImageView ivScriptCover,
            ImageView ivScriptType,
            TextView tvDmName,
            TextView tvDuration,
            TextView tvScriptName,
            TextView tvScriptPrice,
            TextView tvWaiting,
            android.widget.TextView tvOriginPrice,
            android.widget.ImageView ivCouponPrice) {
        // The parent is built first with the local field count, then the views are stored. The
        // order of the assignments below has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCouponPrice = ivCouponPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.ivCharterRoom = ivCharterRoom;
        this.ivDmAvatar = ivDmAvatar;
        this.ivDmGender = ivDmGender;
        this.ivDmLevel = ivDmLevel;
        this.ivProLimit = ivProLimit;
        this.ivScriptCover = ivScriptCover;
        this.ivScriptType = ivScriptType;
        this.tvDmName = tvDmName;
        this.tvDuration = tvDuration;
        this.tvScriptName = tvScriptName;
        this.tvScriptPrice = tvScriptPrice;
        this.tvWaiting = tvWaiting;
    }

    public abstract void setData(@Nullable WaitingRoom data);

    @Nullable
    public WaitingRoom getData() {
        // Returns whatever setData last stored, or null if nothing has been stored.
        return mData;
    }

    @NonNull
    public static ItemGroupWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemGroupWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupWaitingBinding>inflateInternal(inflater, R.layout.item_group_waiting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout parameters from a container
        // until it is added to one.
        return ViewDataBinding.<ItemGroupWaitingBinding>inflateInternal(inflater, R.layout.item_group_waiting, null, false, component);
    }

    public static ItemGroupWaitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupWaitingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_group_waiting layout, because the cast assumes bind
        // returns a binding for that layout.
        return (ItemGroupWaitingBinding) bind(component, view, R.layout.item_group_waiting);
    }
}
