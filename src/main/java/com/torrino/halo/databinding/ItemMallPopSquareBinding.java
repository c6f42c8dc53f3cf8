/*
 * Holds the four views of the item_mall_pop_square layout, one image and three text views, as
 * final fields and declares no bindable variable. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMallPopSquareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvValidTime;

    /**
     * Stores the views that the subclass has already taken out of the layout; _localFieldCount is
     * passed straight to the base class.
     */
    protected ItemMallPopSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImg,
            TextView tvName,
            TextView tvTag,
            TextView tvValidTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvValidTime = tvValidTime;
    }

    @NonNull
    public static ItemMallPopSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the item is added to root, which must then be non-null; with
        // false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMallPopSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMallPopSquareBinding>inflateInternal(inflater, R.layout.item_mall_pop_square, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMallPopSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallPopSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no container layout parameters and
        // stays detached.
        return ViewDataBinding.<ItemMallPopSquareBinding>inflateInternal(inflater, R.layout.item_mall_pop_square, null, false, component);
    }

    public static ItemMallPopSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMallPopSquareBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the base class with item_mall_pop_square as the layout key
        // and narrows the result to this type.
        return (ItemMallPopSquareBinding) bind(component, view, R.layout.item_mall_pop_square);
    }
}
