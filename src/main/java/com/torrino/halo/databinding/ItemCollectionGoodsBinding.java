/*
 * Holds the goods RecyclerView, the goods-count text and the script-name text of one
 * item_collection_goods row, plus the CollectionCategory the row shows. Instances come from
 * inflating that layout or from binding an existing view of it. Either way, a ViewDataBinding
 * helper is used, with the default component unless one is passed. The concrete setData belongs to
 * a subclass, and getData returns mData, which is null until set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionCategory;

public abstract class ItemCollectionGoodsBinding extends ViewDataBinding {
    /**
     * A nested list; this class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvScriptName;

    /**
     * Bindable property written by the subclass's setData.
     */
    @Bindable
    protected CollectionCategory mData;

    /**
     * Stores the three views in parameter order: rvGoods, tvGoodsCount, tvScriptName.
     */
    protected ItemCollectionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvGoods,
            TextView tvGoodsCount,
            TextView tvScriptName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGoods = rvGoods;
        this.tvGoodsCount = tvGoodsCount;
        this.tvScriptName = tvScriptName;
    }

    public abstract void setData(@Nullable CollectionCategory data);

    @Nullable
    public CollectionCategory getData() {
        return mData;
    }

    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless the app installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_collection_goods. attachToRoot decides whether the row is added to root or
        // only given root's LayoutParams.
        return ViewDataBinding.<ItemCollectionGoodsBinding>inflateInternal(inflater, R.layout.item_collection_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form; chains to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is returned unattached.
        return ViewDataBinding.<ItemCollectionGoodsBinding>inflateInternal(inflater, R.layout.item_collection_goods, null, false, component);
    }

    public static ItemCollectionGoodsBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for item_collection_goods and casts it to this type.
        return (ItemCollectionGoodsBinding) bind(component, view, R.layout.item_collection_goods);
    }
}
