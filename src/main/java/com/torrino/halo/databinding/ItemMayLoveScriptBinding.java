/*
 * Exposes a RoundedImageView cover, a RecyclerView for tags and a name TextView from
 * item_may_love_script, together with a bindable ScriptBean. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The subclass
 * implements setData, and getData returns what was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;

public abstract class ItemMayLoveScriptBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    /**
     * Held as a plain reference; this type sets no adapter or layout manager on it, so the caller
     * must set them.
     */
    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvName;

    /**
     * Null until the concrete setData stores a value.
     */
    @Bindable
    protected ScriptBean mData;

    protected ItemMayLoveScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            RecyclerView rvTag,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rvTag = rvTag;
        this.tvName = tvName;
    }

    public abstract void setData(@Nullable ScriptBean data);

    @Nullable
    public ScriptBean getData() {
        return mData;
    }

    @NonNull
    public static ItemMayLoveScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, root must be non-null and receives the item; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMayLoveScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMayLoveScriptBinding>inflateInternal(inflater, R.layout.item_may_love_script, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMayLoveScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMayLoveScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, which leaves the view detached and without
        // container layout parameters.
        return ViewDataBinding.<ItemMayLoveScriptBinding>inflateInternal(inflater, R.layout.item_may_love_script, null, false, component);
    }

    public static ItemMayLoveScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMayLoveScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the base class, keyed by R.layout.item_may_love_script, and
        // narrows the type.
        return (ItemMayLoveScriptBinding) bind(component, view, R.layout.item_may_love_script);
    }
}
