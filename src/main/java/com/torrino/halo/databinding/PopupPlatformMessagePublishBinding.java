/*
 * Exposes the popup_platform_message_publish layout's input field, cancel and publish labels, tips
 * text, CountInputView and root LinearLayout as public final fields, along with static factories
 * for that layout. Inflation routes to ViewDataBinding.inflateInternal and binding routes to
 * ViewDataBinding.bind, both with R.layout.popup_platform_message_publish, and
 * DataBindingUtil.getDefaultComponent() is used wherever no component is given. All six view
 * references come from the subclass constructor and are assigned exactly once.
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
 * Binding for R.layout.popup_platform_message_publish.
 */
public abstract class PopupPlatformMessagePublishBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editInput;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvPublish;

    @NonNull
    public final android.widget.TextView tvTips;

    /**
     * Typed as the project's CountInputView, so the subclass must cast its bindings entry to that
     * class or construction fails with a ClassCastException.
     */
    @NonNull
    public final com.torrino.halo.ui.view.CountInputView viewCountInput;

    /**
     * Receives the layout root from the subclass, so it is the same view the base class holds as
     * its root.
     */
    @NonNull
    public final android.widget.LinearLayout viewPopupRoot;

    /**
     * The parameter order is fixed; the subclass passes its casts in this order, so reordering
     * here without changing the subclass would mismatch the views.
     */
    protected PopupPlatformMessagePublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editInput
        , android.widget.TextView tvCancel
        , android.widget.TextView tvPublish
        , android.widget.TextView tvTips
        , com.torrino.halo.ui.view.CountInputView viewCountInput
        , android.widget.LinearLayout viewPopupRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editInput = editInput;
        this.tvCancel = tvCancel;
        this.tvPublish = tvPublish;
        this.tvTips = tvTips;
        this.viewCountInput = viewCountInput;
        this.viewPopupRoot = viewPopupRoot;
    }

    @NonNull
    public static PopupPlatformMessagePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupPlatformMessagePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<PopupPlatformMessagePublishBinding>inflateInternal(inflater, R.layout.popup_platform_message_publish, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPlatformMessagePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopupPlatformMessagePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, leaving the caller to attach the returned
        // root view.
        return ViewDataBinding.<PopupPlatformMessagePublishBinding>inflateInternal(inflater, R.layout.popup_platform_message_publish, null, false, component);
    }

    public static PopupPlatformMessagePublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopupPlatformMessagePublishBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type; the view should be the root of a
        // popup_platform_message_publish layout.
        return (PopupPlatformMessagePublishBinding)bind(component, view, R.layout.popup_platform_message_publish);
    }
}
