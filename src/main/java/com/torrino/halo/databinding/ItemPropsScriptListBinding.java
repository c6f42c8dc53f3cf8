/*
 * Declares the four view fields and the ScriptBean variable of the item_props_script_list layout,
 * plus static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent. bind wraps a view that has already been inflated. A
 * subclass hands in the found views through the protected constructor and implements setData.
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

public abstract class ItemPropsScriptListBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvScriptName;

    @NonNull
    public final TextView tvScriptSubject;

    /**
     * Holds the bound item. Subclasses assign it in setData and getData returns it; it stays null
     * until first set.
     */
    @Bindable
    protected ScriptBean mData;

    /**
     * The views arrive already located, so the fields can be final and are never looked up again.
     */
    protected ItemPropsScriptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            RecyclerView rvTag,
            TextView tvScriptName,
            TextView tvScriptSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rvTag = rvTag;
        this.tvScriptName = tvScriptName;
        this.tvScriptSubject = tvScriptSubject;
    }

    /**
     * Each implementation decides whether storing the bean also marks the binding dirty.
     */
    public abstract void setData(@Nullable ScriptBean data);

    @Nullable
    public ScriptBean getData() {
        return mData;
    }

    @NonNull
    public static ItemPropsScriptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself; with true the view is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemPropsScriptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPropsScriptListBinding>inflateInternal(inflater, R.layout.item_props_script_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPropsScriptListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPropsScriptListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned view stays detached.
        return ViewDataBinding.<ItemPropsScriptListBinding>inflateInternal(inflater, R.layout.item_props_script_list, null, false, component);
    }

    public static ItemPropsScriptListBinding bind(@NonNull View view) {
        // Used for a view that was inflated without one of the inflate methods, with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPropsScriptListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view against this layout id and casts the result to this
        // type.
        return (ItemPropsScriptListBinding) bind(component, view, R.layout.item_props_script_list);
    }
}
