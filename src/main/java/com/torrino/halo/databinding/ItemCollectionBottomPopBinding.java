/*
 * Gives typed access to the cover image, lock icon, count text and name text of one
 * item_collection_bottom_pop row. It also holds the CollectionScriptCollectionBean the row shows.
 * Rows are created by inflating that layout or by binding a view already inflated from it. Each
 * static factory ends in a ViewDataBinding helper, using the default or a given component. setData
 * is implemented by the subclass, and getData returns the stored bean or null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.CollectionScriptCollectionBean;

public abstract class ItemCollectionBottomPopBinding extends ViewDataBinding {
    /**
     * A RoundedImageView from the makeramen library, not a platform ImageView.
     */
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected CollectionScriptCollectionBean mData;

    /**
     * Stores the four views as given; the subclass supplies them already cast.
     */
    protected ItemCollectionBottomPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            ImageView ivLock,
            TextView tvCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivLock = ivLock;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    /**
     * Declared here so callers can set the bean through this type.
     * ItemCollectionBottomPopBindingImpl only stores it.
     */
    public abstract void setData(@Nullable CollectionScriptCollectionBean data);

    @Nullable
    public CollectionScriptCollectionBean getData() {
        return mData;
    }

    @NonNull
    public static ItemCollectionBottomPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemCollectionBottomPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_collection_bottom_pop. When attachToRoot is false, the row is returned
        // detached and root only supplies LayoutParams.
        return ViewDataBinding.<ItemCollectionBottomPopBinding>inflateInternal(inflater, R.layout.item_collection_bottom_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant; chains to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionBottomPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the row has no parent after inflation.
        return ViewDataBinding.<ItemCollectionBottomPopBinding>inflateInternal(inflater, R.layout.item_collection_bottom_pop, null, false, component);
    }

    public static ItemCollectionBottomPopBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionBottomPopBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id and casts it to this type.
        return (ItemCollectionBottomPopBinding) bind(component, view, R.layout.item_collection_bottom_pop);
    }
}
