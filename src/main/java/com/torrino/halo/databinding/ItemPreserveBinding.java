/*
 * Declares two text views and a ClubBuildingBean data variable for the item_preserve layout, plus
 * static factories. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_preserve, and the bind overloads wrap a view already inflated from it. Any
 * overload without a component uses DataBindingUtil's default. The concrete subclass finds the
 * views and implements setData.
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
import com.torrino.halo.bean.ClubBuildingBean;

public abstract class ItemPreserveBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvPreserve;

    /**
     * Current building bean, possibly null; the subclass's setData writes it and getData reads it.
     */
    @Bindable
    protected ClubBuildingBean mData;

    /**
     * Stores the info and preserve text views as handed over by the subclass.
     */
    protected ItemPreserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvInfo,
            TextView tvPreserve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
        this.tvPreserve = tvPreserve;
    }

    public abstract void setData(@Nullable ClubBuildingBean data);

    @Nullable
    public ClubBuildingBean getData() {
        return mData;
    }

    @NonNull
    public static ItemPreserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemPreserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // true for attachToRoot adds the tree to root; false only borrows root's layout
        // parameters.
        return ViewDataBinding.<ItemPreserveBinding>inflateInternal(inflater, R.layout.item_preserve, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPreserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPreserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned root has no parent layout parameters until it is added.
        return ViewDataBinding.<ItemPreserveBinding>inflateInternal(inflater, R.layout.item_preserve, null, false, component);
    }

    public static ItemPreserveBinding bind(@NonNull View view) {
        // The view should be an item_preserve root, since the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPreserveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the mapper's result to this type.
        return (ItemPreserveBinding) bind(component, view, R.layout.item_preserve);
    }
}
