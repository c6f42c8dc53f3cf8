/*
 * Declares the single RecyclerView reference of the item_home_hi_script layout and the static
 * factories that inflate that layout or attach to an already inflated view. It has no data
 * variable. Every overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class ItemHomeHiScriptBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTag;

    protected ItemHomeHiScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvTag) {
        // The parent is set up with the root and field count before rvTag is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTag = rvTag;
    }

    @NonNull
    public static ItemHomeHiScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root, while false uses root only for layout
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
    public static ItemHomeHiScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeHiScriptBinding>inflateInternal(inflater, R.layout.item_home_hi_script, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeHiScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeHiScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller places getRoot() in a container.
        return ViewDataBinding.<ItemHomeHiScriptBinding>inflateInternal(inflater, R.layout.item_home_hi_script, null, false, component);
    }

    public static ItemHomeHiScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHiScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_home_hi_script layout for the cast to hold.
        return (ItemHomeHiScriptBinding) bind(component, view, R.layout.item_home_hi_script);
    }
}
