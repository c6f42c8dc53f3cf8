/*
 * Binding for a layout that exposes no child views as fields, only its root, which is reachable
 * through ViewDataBinding.getRoot. All six static methods resolve to ViewDataBinding with
 * R.layout.view_moment_comment_detail_divider. The overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.view_moment_comment_detail_divider.
 */
public abstract class ViewMomentCommentDetailDividerBinding extends ViewDataBinding {

    /**
     * Takes no view arguments: the subclass passes only the component, the root and the count of
     * observed fields.
     */
    protected ViewMomentCommentDetailDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewMomentCommentDetailDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewMomentCommentDetailDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root contributes layout params; it becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ViewMomentCommentDetailDividerBinding>inflateInternal(inflater, R.layout.view_moment_comment_detail_divider, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMomentCommentDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the detached two-argument inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewMomentCommentDetailDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no layout params until it is added to a
        // container.
        return ViewDataBinding.<ViewMomentCommentDetailDividerBinding>inflateInternal(inflater, R.layout.view_moment_comment_detail_divider, null, false, component);
    }

    public static ViewMomentCommentDetailDividerBinding bind(@NonNull View view) {
        // Use this for a view that already contains this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ViewMomentCommentDetailDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the concrete subclass; the cast assumes the view
        // came from view_moment_comment_detail_divider.
        return (ViewMomentCommentDetailDividerBinding)bind(component, view, R.layout.view_moment_comment_detail_divider);
    }
}
