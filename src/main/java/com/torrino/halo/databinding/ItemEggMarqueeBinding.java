/*
 * Gives typed access to the TextView tvText of the item_egg_marquee layout and holds one bindable
 * String, mData. mData is set through the abstract setData, which the subclass implements, and
 * read through getData. Inflate and bind methods create or wrap the layout's tree through
 * ViewDataBinding. The component-less overloads forward DataBindingUtil.getDefaultComponent().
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

import com.torrino.halo.R;

public abstract class ItemEggMarqueeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;

    @Bindable
    protected String mData;

    protected ItemEggMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    /**
     * Callers may call this directly or set the value by id through setVariable(BR.data, value).
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        // Returns the value stored by the last setData, or null before any call.
        return mData;
    }

    @NonNull
    public static ItemEggMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemEggMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEggMarqueeBinding>inflateInternal(inflater, R.layout.item_egg_marquee, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEggMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEggMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEggMarqueeBinding>inflateInternal(inflater, R.layout.item_egg_marquee, null, false, component);
    }

    public static ItemEggMarqueeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from item_egg_marquee.
        return (ItemEggMarqueeBinding) bind(component, view, R.layout.item_egg_marquee);
    }
}
