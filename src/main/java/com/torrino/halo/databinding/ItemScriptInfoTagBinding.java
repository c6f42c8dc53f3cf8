/*
 * Exposes the single TextView of the item_script_info_tag layout and holds a nullable String as
 * bindable data. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call ViewDataBinding
 * with that layout id.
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

/**
 * setData is abstract, so only a concrete subclass can be instantiated, and that subclass decides
 * how mData is stored.
 */
public abstract class ItemScriptInfoTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTag;

    @Bindable
    protected String mData;

    protected ItemScriptInfoTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        // tvTag is final and set once here; it is the view the subclass found for R.id.tvTag.
        this.tvTag = tvTag;
    }

    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        // Returns null before any setData, and also after setData(null).
        return mData;
    }

    @NonNull
    public static ItemScriptInfoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemScriptInfoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The same layout id appears in every factory here, so each of them yields a binding over
        // an item_script_info_tag tree.
        return ViewDataBinding.<ItemScriptInfoTagBinding>inflateInternal(inflater, R.layout.item_script_info_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScriptInfoTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScriptInfoTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ItemScriptInfoTagBinding>inflateInternal(inflater, R.layout.item_script_info_tag, null, false, component);
    }

    public static ItemScriptInfoTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScriptInfoTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScriptInfoTagBinding) bind(component, view, R.layout.item_script_info_tag);
    }
}
