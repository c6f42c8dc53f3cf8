/*
 * Abstract binding for the item_collection_sub layout, exposing a RoundedImageView cover, a
 * RelativeLayout root item, two TextViews and a marker View as public final fields. Callers obtain
 * it through the inflate overloads or bind. The short overloads use DataBindingUtil's default
 * component and delegate to the deprecated Object-taking ones, which inflate or bind
 * R.layout.item_collection_sub. A subclass locates the five views and supplies them to the
 * protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;

public abstract class ItemCollectionSubBinding extends ViewDataBinding {
    /**
     * A RoundedImageView from the makeramen library, which is a subclass of ImageView.
     */
    @NonNull
    public final RoundedImageView ivGoodsCover;

    /**
     * Held as a named field of its own, so callers can reach the RelativeLayout directly, for
     * example to set a listener.
     */
    @NonNull
    public final RelativeLayout rootItem;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsName;

    /**
     * A plain View rather than a TextView or ImageView, so only generic View properties apply to
     * it.
     */
    @NonNull
    public final View viewFlag;

    /**
     * _localFieldCount is forwarded to ViewDataBinding for its observer slots. The views are
     * stored after the super call and never reassigned.
     */
    protected ItemCollectionSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivGoodsCover,
            RelativeLayout rootItem,
            TextView tvGoodsCount,
            TextView tvGoodsName,
            View viewFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsCover = ivGoodsCover;
        this.rootItem = rootItem;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsName = tvGoodsName;
        this.viewFlag = viewFlag;
    }

    /**
     * When attachToRoot is false, root supplies layout parameters but does not receive the view.
     */
    @NonNull
    public static ItemCollectionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemCollectionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_collection_sub through DataBindingUtil and returns the
        // binding created for its root.
        return ViewDataBinding.<ItemCollectionSubBinding>inflateInternal(inflater, R.layout.item_collection_sub, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root stays detached.
     */
    @NonNull
    public static ItemCollectionSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, attaching is left to the caller.
        return ViewDataBinding.<ItemCollectionSubBinding>inflateInternal(inflater, R.layout.item_collection_sub, null, false, component);
    }

    /**
     * For an already inflated item_collection_sub root.
     */
    public static ItemCollectionSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being a root of item_collection_sub.
        return (ItemCollectionSubBinding) bind(component, view, R.layout.item_collection_sub);
    }
}
