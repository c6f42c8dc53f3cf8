/*
 * Declares typed view references for the pop_club_operate layout and the static methods that
 * create or attach its binding. The four inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.pop_club_operate; the two bind overloads use the
 * base bind with the same layout id. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). Besides text views, the layout exposes a ConstraintLayout
 * Group, which applies its visibility to every view it references.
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
 * Binding for R.layout.pop_club_operate.
 */
public abstract class PopClubOperateBinding extends ViewDataBinding {
    /**
     * Root container; all view fields are final and set once by the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * A Group is not drawn itself; setting its visibility shows or hides the views listed in its
     * referenced ids together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gEdit;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvDissolve;

    @NonNull
    public final android.widget.TextView tvEdit;

    @NonNull
    public final android.widget.TextView tvExit;

    @NonNull
    public final android.widget.TextView tvRule;

    /**
     * Subclasses pass the views in this fixed parameter order; _localFieldCount is how many
     * observable fields the subclass tracks.
     */
    protected PopClubOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.Group gEdit
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDissolve
        , android.widget.TextView tvEdit
        , android.widget.TextView tvExit
        , android.widget.TextView tvRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.gEdit = gEdit;
        this.tvCancel = tvCancel;
        this.tvDissolve = tvDissolve;
        this.tvEdit = tvEdit;
        this.tvExit = tvExit;
        this.tvRule = tvRule;
    }

    @NonNull
    public static PopClubOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root provides layout params, and the new view is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopClubOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.pop_club_operate through the base class and returns the binding typed
        // to this class.
        return ViewDataBinding.<PopClubOperateBinding>inflateInternal(inflater, R.layout.pop_club_operate, root, attachToRoot, component);
    }

    @NonNull
    public static PopClubOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root-element layout params are not applied
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopClubOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false for attach, the same as the parentless overload above.
        return ViewDataBinding.<PopClubOperateBinding>inflateInternal(inflater, R.layout.pop_club_operate, null, false, component);
    }

    public static PopClubOperateBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopClubOperateBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by R.layout.pop_club_operate; the cast depends on view having come
        // from that layout.
        return (PopClubOperateBinding)bind(component, view, R.layout.pop_club_operate);
    }
}
