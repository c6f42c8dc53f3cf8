/*
 * Exposes the four views of the script category layout (two images, a list and a title) and the
 * factory methods that create a binding over it. The inflate overloads build a new tree from
 * R.layout.activity_script_category, and the bind overloads wrap an existing one. The shorter
 * overloads fill in the default component before forwarding to the longer ones.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

/**
 * Code outside obtains this type from inflate or bind; because the constructor is protected, only
 * a subclass can build it.
 */
public abstract class ActivityScriptCategoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views handed in by the subclass after the superclass has recorded the component
     * and root.
     */
    protected ActivityScriptCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, ImageView ivBg, RecyclerView rvList,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityScriptCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScriptCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout parameters for the inflated tree; the tree is
        // attached to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityScriptCategoryBinding>inflateInternal(inflater, R.layout.activity_script_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScriptCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScriptCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the call above with a null root and attachToRoot set to false.
        return ViewDataBinding.<ActivityScriptCategoryBinding>inflateInternal(inflater, R.layout.activity_script_category, null, false, component);
    }

    @NonNull
    public static ActivityScriptCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScriptCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for view using this layout id; view is expected to be the root of
        // an activity_script_category tree.
        return (ActivityScriptCategoryBinding)bind(component, view, R.layout.activity_script_category);
    }
}
