/*
 * Gives typed access to six views of the item_egg_shop layout and holds one bindable EggAwardBean,
 * mData. The views are a cover image and a count icon, plus name, count, time and convert text
 * views. mData is set through the abstract setData and read by getData. Inflate and bind methods
 * create or wrap the layout's tree through ViewDataBinding, which creates the concrete subclass
 * that fills the final fields. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import com.torrino.halo.bean.EggAwardBean;

public abstract class ItemEggShopBinding extends ViewDataBinding {
    /**
     * Each view field is set once by the constructor. It is non-null only because the layout
     * declares a view with that id.
     */
    @NonNull
    public final ImageView ivCountIcon;

    @NonNull
    public final ImageView ivItemCover1;

    @NonNull
    public final TextView tvConvert1;

    @NonNull
    public final TextView tvCount1;

    @NonNull
    public final TextView tvItemName1;

    @NonNull
    public final TextView tvTime1;

    @Bindable
    protected EggAwardBean mData;

    protected ItemEggShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCountIcon,
            ImageView ivItemCover1,
            TextView tvConvert1,
            TextView tvCount1,
            TextView tvItemName1,
            TextView tvTime1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountIcon = ivCountIcon;
        this.ivItemCover1 = ivItemCover1;
        this.tvConvert1 = tvConvert1;
        this.tvCount1 = tvCount1;
        this.tvItemName1 = tvItemName1;
        this.tvTime1 = tvTime1;
    }

    /**
     * This may also be reached by id through setVariable(BR.data, bean), and null is accepted.
     */
    public abstract void setData(@Nullable EggAwardBean data);

    @Nullable
    public EggAwardBean getData() {
        // Returns the bean from the last setData, or null if none was set.
        return mData;
    }

    @NonNull
    public static ItemEggShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and may be null. With
        // true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemEggShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEggShopBinding>inflateInternal(inflater, R.layout.item_egg_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEggShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEggShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root has no parent layout parameters.
        return ViewDataBinding.<ItemEggShopBinding>inflateInternal(inflater, R.layout.item_egg_shop, null, false, component);
    }

    public static ItemEggShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from item_egg_shop.
        return (ItemEggShopBinding) bind(component, view, R.layout.item_egg_shop);
    }
}
