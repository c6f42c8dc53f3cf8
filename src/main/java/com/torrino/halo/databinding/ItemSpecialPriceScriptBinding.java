/*
 * Binding base for item_special_price_script. It holds a RoundedImageView, four text views and a
 * nullable FirstScriptInfoBean.ScriptInfo slot. The concrete subclass resolves the views and
 * passes them in field-name order; setData is left abstract for it, while getData reads the shared
 * mData field. Static factories inflate the layout or wrap an existing view, each ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is given.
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
import com.torrino.halo.bean.FirstScriptInfoBean.ScriptInfo;

public abstract class ItemSpecialPriceScriptBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvScriptDescription;

    @NonNull
    public final TextView tvScriptName;

    @NonNull
    public final TextView tvScriptPrice;

    /**
     * Written by the subclass's setData; it stays null until then.
     */
    @Bindable
    protected ScriptInfo mData;

    /**
     * Views arrive in field-name order, so tvOriginPrice is second here although its lookup slot
     * is 4.
     */
    protected ItemSpecialPriceScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            TextView tvOriginPrice,
            TextView tvScriptDescription,
            TextView tvScriptName,
            TextView tvScriptPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvOriginPrice = tvOriginPrice;
        this.tvScriptDescription = tvScriptDescription;
        this.tvScriptName = tvScriptName;
        this.tvScriptPrice = tvScriptPrice;
    }

    /**
     * The concrete subclass decides what storing the ScriptInfo does to the views.
     */
    public abstract void setData(@Nullable ScriptInfo data);

    @Nullable
    public ScriptInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemSpecialPriceScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the item is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemSpecialPriceScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialPriceScriptBinding>inflateInternal(inflater, R.layout.item_special_price_script, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpecialPriceScriptBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent, so its layout parameters are not built from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpecialPriceScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialPriceScriptBinding>inflateInternal(inflater, R.layout.item_special_price_script, null, false, component);
    }

    public static ItemSpecialPriceScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpecialPriceScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the item_special_price_script layout id and casts it to
        // this type.
        return (ItemSpecialPriceScriptBinding) bind(component, view, R.layout.item_special_price_script);
    }
}
