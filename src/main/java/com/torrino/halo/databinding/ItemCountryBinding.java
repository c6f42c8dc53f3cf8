/*
 * Abstract binding for the item_country layout, exposing three TextViews and one CountryBean
 * property. The getter returns mData directly, and the setter is left to a subclass. Instances
 * come from the inflate overloads or bind. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated Object-taking ones, which inflate or bind
 * R.layout.item_country.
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
import com.torrino.halo.bean.CountryBean;

public abstract class ItemCountryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvName;

    /**
     * The property is exposed to the binding framework under BR.data, the id the subclass's
     * setVariable checks. It may be null.
     */
    @Bindable
    protected CountryBean mData;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and the three views are stored once after
     * the super call.
     */
    protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCode,
            TextView tvKey,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvKey = tvKey;
        this.tvName = tvName;
    }

    /**
     * Subclasses decide what storing the value does. The getter below only reads mData.
     */
    public abstract void setData(@Nullable CountryBean data);

    /**
     * Returns whatever was last stored, and null before any set.
     */
    @Nullable
    public CountryBean getData() {
        return mData;
    }

    /**
     * If attachToRoot is false, root only provides layout parameters.
     */
    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_country through DataBindingUtil and returns the binding
        // attached to its root.
        return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
    }

    /**
     * The result has no parent view.
     */
    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached.
        return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
    }

    /**
     * For a view already inflated from item_country.
     */
    public static ItemCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is a root of item_country.
        return (ItemCountryBinding) bind(component, view, R.layout.item_country);
    }
}
