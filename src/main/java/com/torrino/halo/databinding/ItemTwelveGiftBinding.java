/*
 * Exposes the three views of item_twelve_gift, a RoundedImageView cover with name and price text
 * views, together with a nullable GiftBean data variable. The inflate overloads create the layout
 * fresh, and the bind overloads attach to a view already inflated from it. The forms without a
 * component supply DataBindingUtil's default component. The subclass implements setData, and
 * getData reads back mData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;

public abstract class ItemTwelveGiftBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected GiftBean mData;

    /**
     * tvName and tvPrice share the TextView type, so the subclass must pass them in this order or
     * the two text views would be swapped.
     */
    protected ItemTwelveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            TextView tvName,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    /**
     * ItemTwelveGiftBindingImpl stores the argument in mData.
     */
    public abstract void setData(@Nullable GiftBean data);

    @Nullable
    public GiftBean getData() {
        return mData;
    }

    /**
     * Delegates with DataBindingUtil's default component. With attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemTwelveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemTwelveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_twelve_gift and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<ItemTwelveGiftBinding>inflateInternal(inflater, R.layout.item_twelve_gift, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ItemTwelveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwelveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTwelveGiftBinding>inflateInternal(inflater, R.layout.item_twelve_gift, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_twelve_gift.
     */
    public static ItemTwelveGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTwelveGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_twelve_gift.
        return (ItemTwelveGiftBinding) bind(component, view, R.layout.item_twelve_gift);
    }
}
