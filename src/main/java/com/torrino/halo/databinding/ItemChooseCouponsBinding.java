/*
 * Exposes six views of the item_choose_coupons layout: a ConstraintLayout Group, an ImageView, two
 * TextViews and two plain Views. It declares no data variable, so any content has to be written
 * through these view fields. All inflate overloads reach inflateInternal with that layout id, and
 * bind adopts an existing view. Overloads without a component use DataBindingUtil's default.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemChooseCouponsBinding extends ViewDataBinding {
    /**
     * A constraint Group acts on its referenced views together; for example, setting its
     * visibility shows or hides all of them.
     */
    @NonNull
    public final Group gSelect;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vSelected;

    /**
     * Arguments follow alphabetical field order; the subclass passes bindings[6] as gSelect and
     * bindings[1] as vBg.
     */
    protected ItemChooseCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group gSelect,
            ImageView ivSelected,
            TextView tvCount,
            TextView tvName,
            View vBg,
            View vSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gSelect = gSelect;
        this.ivSelected = ivSelected;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.vBg = vBg;
        this.vSelected = vSelected;
    }

    /**
     * With attachToRoot true the view is added to root immediately. With false, root is only used
     * for layout parameters.
     */
    @NonNull
    public static ItemChooseCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemChooseCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseCouponsBinding>inflateInternal(inflater, R.layout.item_choose_coupons, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    @NonNull
    @Deprecated
    public static ItemChooseCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChooseCouponsBinding>inflateInternal(inflater, R.layout.item_choose_coupons, null, false, component);
    }

    public static ItemChooseCouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for item_choose_coupons on this view and casts it.
     */
    @Deprecated
    public static ItemChooseCouponsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChooseCouponsBinding) bind(component, view, R.layout.item_choose_coupons);
    }
}
