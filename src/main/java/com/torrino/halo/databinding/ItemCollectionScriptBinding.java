/*
 * Abstract binding for the item_collection_script layout, exposing three TextViews, a FrameLayout
 * and two plain Views as final public fields. Instances come from the inflate overloads, which
 * inflate that layout, or from bind on an existing view. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated Object-taking ones. A
 * concrete subclass locates the views and passes them to the protected constructor.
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

public abstract class ItemCollectionScriptBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the view the subclass found, and it
     * never changes afterwards.
     */
    @NonNull
    public final android.widget.TextView tvScriptName;

    @NonNull
    public final android.widget.TextView tvProgress;

    @NonNull
    public final android.widget.TextView tvPercent;

    @NonNull
    public final android.widget.FrameLayout flBanner;

    @NonNull
    public final android.view.View vLeft;

    @NonNull
    public final android.view.View vRight;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer slots
     * from it.
     */
    protected ItemCollectionScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvScriptName,
            android.widget.TextView tvProgress,
            android.widget.TextView tvPercent,
            android.widget.FrameLayout flBanner,
            android.view.View vLeft,
            android.view.View vRight) {
        // The super call must come first, so the view fields are assigned after ViewDataBinding is
        // set up. Assignment order among the fields does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.vRight = vRight;
        this.vLeft = vLeft;
        this.flBanner = flBanner;
        this.tvPercent = tvPercent;
        this.tvProgress = tvProgress;
        this.tvScriptName = tvScriptName;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the inflated view is not added to it.
     */
    @NonNull
    public static ItemCollectionScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemCollectionScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for its root, typed by the explicit type argument.
        return ViewDataBinding.<ItemCollectionScriptBinding>inflateInternal(inflater, R.layout.item_collection_script, root, attachToRoot, component);
    }

    /**
     * There is no parent, so the inflated root is detached and has no parent-supplied layout
     * parameters.
     */
    @NonNull
    public static ItemCollectionScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the caller to add the returned root
        // to a hierarchy.
        return ViewDataBinding.<ItemCollectionScriptBinding>inflateInternal(inflater, R.layout.item_collection_script, null, false, component);
    }

    /**
     * Intended for a view already inflated from item_collection_script, for example one from a
     * custom inflater.
     */
    public static ItemCollectionScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited static bind resolves the binding for view against this layout id. The cast
        // to this type relies on view being a root of item_collection_script.
        return (ItemCollectionScriptBinding) bind(component, view, R.layout.item_collection_script);
    }
}
