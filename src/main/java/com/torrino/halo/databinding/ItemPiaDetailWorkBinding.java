/*
 * Declares the cover image, the name text and a PiaScriptBean data variable for the
 * item_pia_detail_work layout, plus static factories. The inflate overloads inflate that layout
 * via ViewDataBinding.inflateInternal, and the bind overloads wrap an already-inflated view. Every
 * overload that omits a component uses DataBindingUtil's default. The concrete subclass locates
 * the views and implements setData.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;

public abstract class ItemPiaDetailWorkBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final TextView tvName;

    /**
     * Current script bean, possibly null; the subclass's setData writes it and getData returns it.
     */
    @Bindable
    protected PiaScriptBean mData;

    /**
     * Stores the two views as handed over; the subclass does the lookup and the casting.
     */
    protected ItemPiaDetailWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable PiaScriptBean data);

    @Nullable
    public PiaScriptBean getData() {
        return mData;
    }

    @NonNull
    public static ItemPiaDetailWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Default component, null unless set with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemPiaDetailWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged: true adds the tree to root, false
        // only borrows its layout parameters.
        return ViewDataBinding.<ItemPiaDetailWorkBinding>inflateInternal(inflater, R.layout.item_pia_detail_work, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPiaDetailWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPiaDetailWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root has no parent layout parameters yet.
        return ViewDataBinding.<ItemPiaDetailWorkBinding>inflateInternal(inflater, R.layout.item_pia_detail_work, null, false, component);
    }

    public static ItemPiaDetailWorkBinding bind(@NonNull View view) {
        // The view should be the root of an item_pia_detail_work tree, since the mapper picks the
        // binding class by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPiaDetailWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the mapper's result to this type.
        return (ItemPiaDetailWorkBinding) bind(component, view, R.layout.item_pia_detail_work);
    }
}
