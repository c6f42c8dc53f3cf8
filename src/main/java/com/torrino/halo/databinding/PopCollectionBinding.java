/*
 * Declares typed view references for the pop_collection layout, including an XBanner view, along
 * with static methods to inflate or bind it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.pop_collection. The bind overloads go through the
 * base bind using the same layout id. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so the
 * subclass decides which inflated view fills each field.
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
 * Binding for R.layout.pop_collection.
 */
public abstract class PopCollectionBinding extends ViewDataBinding {
    /**
     * Root container of the layout; every view field is final and assigned only in the
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView ivCollection;

    @NonNull
    public final android.widget.ImageView ivRoot;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Banner view from the XBanner library, held as a plain reference with no binding logic
     * attached.
     */
    @NonNull
    public final com.stx.xhb.androidx.XBanner xBanner;

    /**
     * Called only by subclasses; _localFieldCount is how many observable fields the subclass
     * tracks, and the eight views are stored in this parameter order.
     */
    protected PopCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ImageView ivCollection
        , android.widget.ImageView ivRoot
        , android.widget.TextView tvCount
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , com.stx.xhb.androidx.XBanner xBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivCollection = ivCollection;
        this.ivRoot = ivRoot;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.xBanner = xBanner;
    }

    @NonNull
    public static PopCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; root supplies layout params, and the view joins root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.pop_collection and returns the base class's binding for it, typed to
        // this class.
        return ViewDataBinding.<PopCollectionBinding>inflateInternal(inflater, R.layout.pop_collection, root, attachToRoot, component);
    }

    @NonNull
    public static PopCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: layout params on the layout's root element are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, as the overload above implies.
        return ViewDataBinding.<PopCollectionBinding>inflateInternal(inflater, R.layout.pop_collection, null, false, component);
    }

    public static PopCollectionBinding bind(@NonNull View view) {
        // Binds an already inflated pop_collection view instead of creating a new hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by R.layout.pop_collection; the cast needs view to come from that
        // layout.
        return (PopCollectionBinding)bind(component, view, R.layout.pop_collection);
    }
}
