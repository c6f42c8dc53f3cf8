/*
 * Declares typed view references for the pop_club_nominate layout and the static entry points that
 * inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.pop_club_nominate. Both bind overloads go through the base bind for that layout id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so callers
 * normally choose only the parent and whether to attach.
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
 * Binding for R.layout.pop_club_nominate.
 */
public abstract class PopClubNominateBinding extends ViewDataBinding {
    /**
     * Root container of the layout; like the other view fields it is final and assigned once by
     * the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvElite;

    @NonNull
    public final android.widget.TextView tvMember;

    @NonNull
    public final android.widget.TextView tvVicePresident;

    /**
     * Only subclasses call this; _localFieldCount is the number of observable fields the subclass
     * tracks, and each view argument is stored exactly as passed.
     */
    protected PopClubNominateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.TextView tvCancel
        , android.widget.TextView tvElite
        , android.widget.TextView tvMember
        , android.widget.TextView tvVicePresident
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvCancel = tvCancel;
        this.tvElite = tvElite;
        this.tvMember = tvMember;
        this.tvVicePresident = tvVicePresident;
    }

    @NonNull
    public static PopClubNominateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root supplies layout params for the inflated view,
        // and the view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopClubNominateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.pop_club_nominate and returns the binding the base class creates for
        // it, typed to this class.
        return ViewDataBinding.<PopClubNominateBinding>inflateInternal(inflater, R.layout.pop_club_nominate, root, attachToRoot, component);
    }

    @NonNull
    public static PopClubNominateBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: with no container, layout params on the layout's root element are not
        // resolved against a parent and the view stays unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static PopClubNominateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, matching the parentless overload above.
        return ViewDataBinding.<PopClubNominateBinding>inflateInternal(inflater, R.layout.pop_club_nominate, null, false, component);
    }

    public static PopClubNominateBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static PopClubNominateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having come from pop_club_nominate, since the lookup is made
        // with that layout id.
        return (PopClubNominateBinding)bind(component, view, R.layout.pop_club_nominate);
    }
}
