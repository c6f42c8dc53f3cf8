/*
 * Exposes the ten views of the item_mall layout as final fields and holds one bindable MallBean.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.item_mall,
 * while bind wraps a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setData, and getData
 * returns whatever that subclass last stored in mData.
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

import com.torrino.halo.R;
import com.torrino.halo.bean.MallBean;

public abstract class ItemMallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final ImageView ivItemBg;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvValidTime;

    /**
     * Read by getData and written only through the subclass implementation of setData, so it stays
     * null until a value is set.
     */
    @Bindable
    protected MallBean mData;

    protected ItemMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg,
            ImageView ivDiamond,
            ImageView ivItem,
            ImageView ivItemBg,
            ImageView ivTag,
            TextView tvName,
            TextView tvPrice,
            TextView tvPrice2,
            TextView tvTag,
            TextView tvValidTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivDiamond = ivDiamond;
        this.ivItem = ivItem;
        this.ivItemBg = ivItemBg;
        this.ivTag = ivTag;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvTag = tvTag;
        this.tvValidTime = tvValidTime;
    }

    /**
     * Abstract so that the layout's concrete binding decides how a new MallBean is recorded;
     * values passed through setVariable with BR.data also end up here.
     */
    public abstract void setData(@Nullable MallBean data);

    @Nullable
    public MallBean getData() {
        return mData;
    }

    @NonNull
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null so the inflated item can be added to
        // it; when it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMallBinding>inflateInternal(inflater, R.layout.item_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached to one.
        return ViewDataBinding.<ItemMallBinding>inflateInternal(inflater, R.layout.item_mall, null, false, component);
    }

    public static ItemMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMallBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the base class, using R.layout.item_mall as the layout key,
        // and narrows the result to this type.
        return (ItemMallBinding) bind(component, view, R.layout.item_mall);
    }
}
