/*
 * Holds three text views, for a gift count, name and value, from the item_qiqi_gift layout, with
 * no bindable variable. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the shorter overloads add the default component. bind wraps a view that was
 * inflated elsewhere. The concrete subclass locates the views and passes them to the protected
 * constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemQiqiGiftBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftValue;

    /**
     * The three TextViews are given in count, name, value order and stored as final fields.
     */
    protected ItemQiqiGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGiftCount,
            TextView tvGiftName,
            TextView tvGiftValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
        this.tvGiftValue = tvGiftValue;
    }

    @NonNull
    public static ItemQiqiGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the caller adds the returned root view; root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemQiqiGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The parent and attach choice are passed through unchanged along with the layout id.
        return ViewDataBinding.<ItemQiqiGiftBinding>inflateInternal(inflater, R.layout.item_qiqi_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQiqiGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQiqiGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always passes a null parent and attachToRoot false.
        return ViewDataBinding.<ItemQiqiGiftBinding>inflateInternal(inflater, R.layout.item_qiqi_gift, null, false, component);
    }

    public static ItemQiqiGiftBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQiqiGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (ItemQiqiGiftBinding) bind(component, view, R.layout.item_qiqi_gift);
    }
}
