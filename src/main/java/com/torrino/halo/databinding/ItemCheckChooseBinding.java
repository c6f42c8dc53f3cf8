/*
 * Wraps the item_check_choose layout, exposing its single CheckBox and holding a nullable
 * CheckChooseItem. The inflate overloads all end in inflateInternal with that layout id, and bind
 * adopts a view already inflated from it. Overloads lacking a component use DataBindingUtil's
 * default. setData is left to the subclass, and getData returns whatever it stored.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.CheckChooseItem;

public abstract class ItemCheckChooseBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, from the view the subclass maps at index 1.
     */
    @NonNull
    public final CheckBox viewCheck;

    /**
     * Null until setData runs.
     */
    @Bindable
    protected CheckChooseItem mData;

    protected ItemCheckChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox viewCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewCheck = viewCheck;
    }

    public abstract void setData(@Nullable CheckChooseItem data);

    @Nullable
    public CheckChooseItem getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only provides layout parameters. With true, the inflated view
     * is added to root at once.
     */
    @NonNull
    public static ItemCheckChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemCheckChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCheckChooseBinding>inflateInternal(inflater, R.layout.item_check_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCheckChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation: the parent is null and attachToRoot is false, so no parent layout
     * parameters are applied.
     */
    @NonNull
    @Deprecated
    public static ItemCheckChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCheckChooseBinding>inflateInternal(inflater, R.layout.item_check_choose, null, false, component);
    }

    /**
     * Adopts a view inflated from item_check_choose, using the default component.
     */
    public static ItemCheckChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCheckChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCheckChooseBinding) bind(component, view, R.layout.item_check_choose);
    }
}
