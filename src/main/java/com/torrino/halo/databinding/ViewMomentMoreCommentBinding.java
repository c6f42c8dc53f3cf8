/*
 * Abstract binding for view_moment_more_comment, a layout whose exposed views are a name text view
 * and a line view. Every static factory hands this layout id to the data-binding library's
 * inflateInternal or bind and casts the result, so the library provides the concrete class. The
 * overloads without a component parameter pass DataBindingUtil's default component, and the
 * deprecated ones take it explicitly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class ViewMomentMoreCommentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stores the two views supplied positionally by the concrete subclass. _localFieldCount goes
     * to the base class as the number of observed fields.
     */
    protected ViewMomentMoreCommentBinding(Object _bindingComponent, View _root,
            int _localFieldCount,TextView tvName,View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.vLine = vLine;
    }

    public final TextView tvName;
    public final View vLine;

    @NonNull
    public static ViewMomentMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and it is also used as the parent only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMomentMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning a binding for view_moment_more_comment.
        return (ViewMomentMoreCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.torrino.halo.R.layout.view_moment_more_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMomentMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMomentMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the view unattached and without parent layout params.
        return (ViewMomentMoreCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.torrino.halo.R.layout.view_moment_more_comment, null, false, component);
    }

    public static ViewMomentMoreCommentBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMomentMoreCommentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from view_moment_more_comment for this cast to succeed.
        return (ViewMomentMoreCommentBinding)bind(component, view, com.torrino.halo.R.layout.view_moment_more_comment);
    }
}
