/*
 * Binds the fragment_collect_goods layout to typed fields for a RecyclerView, an IconTextView and
 * a TextView, and provides the static inflate and bind entry points. Overloads without a component
 * use DataBindingUtil's default component and delegate to the overloads that take one. Those
 * overloads pass this layout's id to ViewDataBinding. The library returns the concrete subclass,
 * whose constructor fills the three final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;

public abstract class FragmentCollectGoodsBinding extends ViewDataBinding {
    /**
     * The three view fields are final and marked non-null, so they can be used as soon as inflate
     * or bind returns.
     */
    @NonNull
    public final IconTextView itvCollectionEmpty;

    @NonNull
    public final RecyclerView rvCollectGoods;

    @NonNull
    public final TextView tvCollectionInfo;

    /**
     * Parameter order is itvCollectionEmpty, rvCollectGoods, tvCollectionInfo. The subclass must
     * pass the views in this order even though their slots are 2, 1 and 3.
     */
    protected FragmentCollectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconTextView itvCollectionEmpty,
            RecyclerView rvCollectGoods,
            TextView tvCollectionInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itvCollectionEmpty = itvCollectionEmpty;
        this.rvCollectGoods = rvCollectGoods;
        this.tvCollectionInfo = tvCollectionInfo;
    }

    @NonNull
    public static FragmentCollectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent gives the inflated root its layout params, and attachToRoot decides whether
        // the root is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentCollectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Uses R.layout.fragment_collect_goods, so the returned binding always wraps that layout's
        // tree.
        return ViewDataBinding.<FragmentCollectGoodsBinding>inflateInternal(inflater, R.layout.fragment_collect_goods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose XML layout_
        // attributes are not yet applied.
        return ViewDataBinding.<FragmentCollectGoodsBinding>inflateInternal(inflater, R.layout.fragment_collect_goods, null, false, component);
    }

    public static FragmentCollectGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of a fragment_collect_goods inflation.
        return (FragmentCollectGoodsBinding) bind(component, view, R.layout.fragment_collect_goods);
    }
}
