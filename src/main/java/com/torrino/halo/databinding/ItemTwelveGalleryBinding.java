/*
 * Exposes the five views of the item_twelve_gallery layout, including a HaloImageView, together
 * with a nullable TwelveCardBean data variable. The inflate overloads build a new tree from the
 * layout, and the bind overloads wrap a tree that already exists. The forms without a component
 * pass DataBindingUtil's default component to the deprecated overloads that do the work. setData
 * is abstract, and getData returns whatever the subclass last stored in mData.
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
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.view.HaloImageView;

public abstract class ItemTwelveGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCardBg;

    @NonNull
    public final HaloImageView ivHaloIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCardCount;

    @NonNull
    public final TextView tvCardName;

    @Bindable
    protected TwelveCardBean mData;

    /**
     * The subclass passes views in this fixed order. ivCardBg and ivIcon are both ImageView, so
     * swapping them would compile but would wire the wrong view.
     */
    protected ItemTwelveGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCardBg,
            HaloImageView ivHaloIcon,
            ImageView ivIcon,
            TextView tvCardCount,
            TextView tvCardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardBg = ivCardBg;
        this.ivHaloIcon = ivHaloIcon;
        this.ivIcon = ivIcon;
        this.tvCardCount = tvCardCount;
        this.tvCardName = tvCardName;
    }

    /**
     * ItemTwelveGalleryBindingImpl stores the argument in mData.
     */
    public abstract void setData(@Nullable TwelveCardBean data);

    @Nullable
    public TwelveCardBean getData() {
        return mData;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemTwelveGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemTwelveGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_twelve_gallery and returns its binding, typed by
        // the explicit type argument.
        return ViewDataBinding.<ItemTwelveGalleryBinding>inflateInternal(inflater, R.layout.item_twelve_gallery, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ItemTwelveGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTwelveGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTwelveGalleryBinding>inflateInternal(inflater, R.layout.item_twelve_gallery, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_twelve_gallery.
     */
    public static ItemTwelveGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTwelveGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_twelve_gallery.
        return (ItemTwelveGalleryBinding) bind(component, view, R.layout.item_twelve_gallery);
    }
}
