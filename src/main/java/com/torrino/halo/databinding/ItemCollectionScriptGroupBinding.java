/*
 * Abstract binding for the item_collection_script_group layout, exposing three TextViews for a
 * group name, a progress text and a percent text. Instances come from the inflate overloads or
 * from bind on an inflated view. The short overloads supply DataBindingUtil's default component
 * and delegate to the deprecated Object-taking versions. A concrete subclass finds the views and
 * passes them to the protected constructor.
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

public abstract class ItemCollectionScriptGroupBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor and never reassigned, as with the other two view fields.
     */
    @NonNull
    public final android.widget.TextView tvGroupName;

    @NonNull
    public final android.widget.TextView tvProgress;

    @NonNull
    public final android.widget.TextView tvPercent;
    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size the
     * observer slots for local fields.
     */
    protected ItemCollectionScriptGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvGroupName,
            android.widget.TextView tvProgress,
            android.widget.TextView tvPercent) {
        // The super call must run first, and the three views are stored afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPercent = tvPercent;
        this.tvProgress = tvProgress;
        this.tvGroupName = tvGroupName;
    }

    /**
     * When attachToRoot is false, root only contributes layout parameters to the inflated view.
     */
    @NonNull
    public static ItemCollectionScriptGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemCollectionScriptGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_collection_script_group through DataBindingUtil and
        // returns the binding tied to its root.
        return ViewDataBinding.<ItemCollectionScriptGroupBinding>inflateInternal(inflater, R.layout.item_collection_script_group, root, attachToRoot, component);
    }

    /**
     * The result has no parent and is not attached anywhere.
     */
    @NonNull
    public static ItemCollectionScriptGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionScriptGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching to the caller.
        return ViewDataBinding.<ItemCollectionScriptGroupBinding>inflateInternal(inflater, R.layout.item_collection_script_group, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout.
     */
    public static ItemCollectionScriptGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionScriptGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is a root of item_collection_script_group, so the binding found
        // for it has this type.
        return (ItemCollectionScriptGroupBinding) bind(component, view, R.layout.item_collection_script_group);
    }
}
