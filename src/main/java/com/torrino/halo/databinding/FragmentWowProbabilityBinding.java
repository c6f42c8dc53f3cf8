/*
 * Exposes four views of fragment_wow_probability as typed final fields: a label ImageView and a
 * RecyclerView for the high group, and the same pair for the low group. A fragment gets the
 * binding from an inflate overload, which inflates the layout and binds it in one call, or from
 * bind, which wraps a root it already inflated from this layout. ViewDataBinding creates the
 * concrete binding for this layout id in both cases. The constructor sets the four fields once,
 * and they never change afterwards.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentWowProbabilityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHighProbabilityLabel;

    @NonNull
    public final ImageView ivLowProbabilityLabel;

    @NonNull
    public final RecyclerView rvHighProbabilityList;

    @NonNull
    public final RecyclerView rvLowProbabilityList;

    /**
     * Subclasses pass in views they have already found, in alphabetical field order: both label
     * ImageViews first, then both RecyclerViews.
     */
    protected FragmentWowProbabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHighProbabilityLabel,
            ImageView ivLowProbabilityLabel,
            RecyclerView rvHighProbabilityList,
            RecyclerView rvLowProbabilityList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHighProbabilityLabel = ivHighProbabilityLabel;
        this.ivLowProbabilityLabel = ivLowProbabilityLabel;
        this.rvHighProbabilityList = rvHighProbabilityList;
        this.rvLowProbabilityList = rvLowProbabilityList;
    }

    @NonNull
    public static FragmentWowProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless the application set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentWowProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the returned view itself.
        return ViewDataBinding.<FragmentWowProbabilityBinding>inflateInternal(inflater, R.layout.fragment_wow_probability, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWowProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root comes back detached and with no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWowProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWowProbabilityBinding>inflateInternal(inflater, R.layout.fragment_wow_probability, null, false, component);
    }

    public static FragmentWowProbabilityBinding bind(@NonNull View view) {
        // Resolves the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWowProbabilityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_wow_probability, because the base call picks the
        // binding class by that layout id before this cast.
        return (FragmentWowProbabilityBinding) bind(component, view, R.layout.fragment_wow_probability);
    }
}
