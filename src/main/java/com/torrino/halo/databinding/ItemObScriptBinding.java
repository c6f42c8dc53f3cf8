/*
 * Holds typed references to the six views of the item_ob_script layout and one bindable
 * ObScriptBean value. The views include a ShapeableImageView cover, a RecyclerView and two
 * ImageViews. All static inflate and bind overloads finish in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_ob_script, which builds the concrete subclass and gives its constructor
 * the found views. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 * Callers inflate or bind, call setData, and then work with the views through these fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.ob.ObScriptBean;

public abstract class ItemObScriptBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNextRoom;

    @NonNull
    public final ImageView ivProRoom;

    /**
     * Its shape comes from the layout or from code that sets a shape appearance, not from this
     * class.
     */
    @NonNull
    public final ShapeableImageView ivScriptCover;

    /**
     * No adapter or layout manager is assigned here, so the binding's owner must attach them
     * before items appear.
     */
    @NonNull
    public final RecyclerView rvObScript;

    @NonNull
    public final TextView tvScriptCategory;

    @NonNull
    public final TextView tvScriptDuration;

    /**
     * Value last passed to setData and returned by getData. It is null until set.
     */
    @Bindable
    protected ObScriptBean mData;

    protected ItemObScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNextRoom,
            ImageView ivProRoom,
            ShapeableImageView ivScriptCover,
            RecyclerView rvObScript,
            TextView tvScriptCategory,
            TextView tvScriptDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNextRoom = ivNextRoom;
        this.ivProRoom = ivProRoom;
        this.ivScriptCover = ivScriptCover;
        this.rvObScript = rvObScript;
        this.tvScriptCategory = tvScriptCategory;
        this.tvScriptDuration = tvScriptDuration;
    }

    /**
     * The concrete binding implements this, and setVariable forwards the data variable id here.
     */
    public abstract void setData(@Nullable ObScriptBean data);

    @Nullable
    public ObScriptBean getData() {
        return mData;
    }

    @NonNull
    public static ItemObScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only resolves layout parameters. When it is true, the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemObScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemObScriptBinding>inflateInternal(inflater, R.layout.item_ob_script, root, attachToRoot, component);
    }

    @NonNull
    public static ItemObScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemObScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element's layout_ attributes have no effect until the view is
        // added to one.
        return ViewDataBinding.<ItemObScriptBinding>inflateInternal(inflater, R.layout.item_ob_script, null, false, component);
    }

    public static ItemObScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemObScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_ob_script, because the layout id decides
        // which binding is created.
        return (ItemObScriptBinding) bind(component, view, R.layout.item_ob_script);
    }
}
