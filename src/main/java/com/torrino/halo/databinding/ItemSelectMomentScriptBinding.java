/*
 * Holds typed references to the four views of the item_select_moment_script layout, one of them a
 * TagListView, and has no data variable. The static factories inflate the layout or bind an
 * existing view, passing the same layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Callers fill the views directly through the public fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemSelectMomentScriptBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvScriptName;

    @NonNull
    public final com.torrino.halo.ui.view.TagListView rvTag;

    @NonNull
    public final android.widget.TextView tvScore;
    /**
     * Fields are assigned in a different order from the parameters; since each assignment is
     * independent, the order has no effect.
     */
    protected ItemSelectMomentScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCover,
            android.widget.TextView tvScriptName,
            com.torrino.halo.ui.view.TagListView rvTag,
            android.widget.TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScore = tvScore;
        this.rvTag = rvTag;
        this.tvScriptName = tvScriptName;
        this.ivCover = ivCover;
    }

    /**
     * Uses DataBindingUtil's default component, null unless registered; attachToRoot true adds the
     * new row to root immediately.
     */
    @NonNull
    public static ItemSelectMomentScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemSelectMomentScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectMomentScriptBinding>inflateInternal(inflater, R.layout.item_select_moment_script, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectMomentScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectMomentScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectMomentScriptBinding>inflateInternal(inflater, R.layout.item_select_moment_script, null, false, component);
    }

    /**
     * The view passed in must come from item_select_moment_script, because that layout id selects
     * the binding class.
     */
    public static ItemSelectMomentScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectMomentScriptBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectMomentScriptBinding) bind(component, view, R.layout.item_select_moment_script);
    }
}
