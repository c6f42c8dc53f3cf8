/*
 * Exposes the ivFlag image and the ivGift HaloImageView of the item_blind_box_gift layout together
 * with a bindable BlindBoxGift value. It also offers static factories that inflate the layout or
 * bind an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to those that take one, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_blind_box_gift. The view fields are final and set in the constructor, while mData
 * is written by the subclass through the abstract setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.BlindBoxGiftResponse.BlindBoxGift;
import com.torrino.halo.ui.view.HaloImageView;

public abstract class ItemBlindBoxGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlag;

    /**
     * Typed as HaloImageView rather than ImageView, so that class's methods need no cast.
     */
    @NonNull
    public final HaloImageView ivGift;

    /**
     * Null until setData stores a value; getData returns it unchanged.
     */
    @Bindable
    protected BlindBoxGift mData;

    protected ItemBlindBoxGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlag,
            HaloImageView ivGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.ivGift = ivGift;
    }

    public abstract void setData(@Nullable BlindBoxGift data);

    @Nullable
    public BlindBoxGift getData() {
        return mData;
    }

    @NonNull
    public static ItemBlindBoxGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemBlindBoxGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: false means root only lends layout
        // parameters.
        return ViewDataBinding.<ItemBlindBoxGiftBinding>inflateInternal(inflater, R.layout.item_blind_box_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBlindBoxGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlindBoxGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBlindBoxGiftBinding>inflateInternal(inflater, R.layout.item_blind_box_gift, null, false, component);
    }

    public static ItemBlindBoxGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlindBoxGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of item_blind_box_gift; the returned binding is cast to this
        // type.
        return (ItemBlindBoxGiftBinding) bind(component, view, R.layout.item_blind_box_gift);
    }
}
