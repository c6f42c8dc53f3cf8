/*
 * Pairs the item_script_comment_info layout with typed handles to its two parts: the nested
 * binding of an included view_script_comment_top layout, and a TextView. Holding the nested
 * binding rather than its root view lets callers reach the included layout's own fields through
 * info. The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads reach the base bind call. Forms without a component supply DataBindingUtil's
 * default.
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

public abstract class ItemScriptCommentInfoBinding extends ViewDataBinding {
    /**
     * A whole binding object for the included layout, not a view; its root is info.getRoot(). The
     * subclass keeps it in step with this binding through setContainedBinding.
     */
    @NonNull
    public final ViewScriptCommentTopBinding info;

    @NonNull
    public final android.widget.TextView tvHideTip;

    /**
     * The subclass passes 1 for _localFieldCount so the base reserves one observer slot, which is
     * used for info.
     */
    protected ItemScriptCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewScriptCommentTopBinding info,
            android.widget.TextView tvHideTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.tvHideTip = tvHideTip;
    }

    @NonNull
    public static ItemScriptCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the root is added to root or only given layout params from
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemScriptCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Creates the views, the nested binding and this binding in one call.
        return ViewDataBinding.<ItemScriptCommentInfoBinding>inflateInternal(inflater, R.layout.item_script_comment_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScriptCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScriptCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout_ attributes are not applied.
        return ViewDataBinding.<ItemScriptCommentInfoBinding>inflateInternal(inflater, R.layout.item_script_comment_info, null, false, component);
    }

    public static ItemScriptCommentInfoBinding bind(@NonNull View view) {
        // The view must be the root inflated from item_script_comment_info, since the binding is
        // resolved by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScriptCommentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScriptCommentInfoBinding) bind(component, view, R.layout.item_script_comment_info);
    }
}
