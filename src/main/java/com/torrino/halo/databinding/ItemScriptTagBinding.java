/*
 * Binds the item_script_tag layout: one TextView reference plus a ScriptOption data slot, with
 * static factories that inflate the layout or wrap an existing view from it. All factories funnel
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind using the same layout id, and the
 * concrete subclass finds the view and implements setData.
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
import com.torrino.halo.bean.ScriptOption;

public abstract class ItemScriptTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTag;

    /**
     * ScriptOption held for this tag, null until the subclass's setData stores one; getData
     * returns it as is.
     */
    @Bindable
    protected ScriptOption mData;

    /**
     * The local field count is forwarded to ViewDataBinding; tvTag arrives already located by the
     * subclass.
     */
    protected ItemScriptTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    /**
     * The implementation decides whether setting data marks anything for rebinding.
     */
    public abstract void setData(@Nullable ScriptOption data);

    @Nullable
    public ScriptOption getData() {
        return mData;
    }

    /**
     * The default component is whatever DataBindingUtil holds, possibly null, and passing
     * attachToRoot as true adds the tag row to root immediately.
     */
    @NonNull
    public static ItemScriptTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemScriptTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScriptTagBinding>inflateInternal(inflater, R.layout.item_script_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScriptTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScriptTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemScriptTagBinding>inflateInternal(inflater, R.layout.item_script_tag, null, false, component);
    }

    /**
     * Only a view inflated from item_script_tag fits, because bind selects the binding class from
     * that layout id.
     */
    public static ItemScriptTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScriptTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScriptTagBinding) bind(component, view, R.layout.item_script_tag);
    }
}
