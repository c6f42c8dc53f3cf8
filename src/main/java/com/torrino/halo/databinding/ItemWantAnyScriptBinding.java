/*
 * Declares the view holder for the item_want_any_script layout, with five final view fields and no
 * bindable variables. The inflate overloads without a component argument fill in DataBindingUtil's
 * default and forward to the overloads that give the fixed layout resource to
 * ViewDataBinding.inflateInternal. bind forwards to ViewDataBinding.bind and casts the result. A
 * subclass locates the views and passes them, already cast, to the constructor, which assigns each
 * field exactly once.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;

public abstract class ItemWantAnyScriptBinding extends ViewDataBinding {
    /**
     * These view fields are set only in the constructor and can't be reassigned afterward.
     */
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    protected ItemWantAnyScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            ImageView ivSelected,
            RecyclerView rvTag,
            TextView tvDesc,
            TextView tvName) {
        // The third argument is the number of observable fields a subclass watches; the
        // implementation shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivSelected = ivSelected;
        this.rvTag = rvTag;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemWantAnyScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, the parent is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemWantAnyScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object for the reason given above, and passes unchanged to
        // inflateInternal.
        return ViewDataBinding.<ItemWantAnyScriptBinding>inflateInternal(inflater, R.layout.item_want_any_script, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWantAnyScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWantAnyScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the inflated root has no parent-derived layout
        // parameters.
        return ViewDataBinding.<ItemWantAnyScriptBinding>inflateInternal(inflater, R.layout.item_want_any_script, null, false, component);
    }

    public static ItemWantAnyScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWantAnyScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects the binding built for the view, and the generic result is cast to
        // this class.
        return (ItemWantAnyScriptBinding) bind(component, view, R.layout.item_want_any_script);
    }
}
