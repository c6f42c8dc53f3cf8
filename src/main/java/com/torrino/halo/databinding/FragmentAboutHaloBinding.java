/*
 * Gives typed access to the five id'd views of the fragment_about_halo layout: a TopBarView, an
 * EllipseImageView logo, a beta ImageView, a version TextView and a RecyclerView. Static factories
 * either inflate that layout or attach to an existing view inflated from it; each form without a
 * component argument fetches DataBindingUtil's default component and delegates to a deprecated
 * form that casts the library's result. The fields are final and assigned once in the constructor,
 * and the layout carries no bindable variable, so text, images and list contents all have to be
 * set by the code that holds this binding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.EllipseImageView;
import com.torrino.halo.ui.view.TopBarView;

public abstract class FragmentAboutHaloBinding extends ViewDataBinding {
    /**
     * Only the list view is bound; its adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView aboutWeRecycler;
    @NonNull
    public final ImageView ivBeta;
    @NonNull
    public final EllipseImageView ivLogo;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TopBarView viewTopBar;

    /**
     * Parameters follow alphabetical field order; the concrete binding maps each one to its slot.
     */
    protected FragmentAboutHaloBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView aboutWeRecycler, ImageView ivBeta, EllipseImageView ivLogo,
            TextView tvVersion, TopBarView viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutWeRecycler = aboutWeRecycler;
        this.ivBeta = ivBeta;
        this.ivLogo = ivLogo;
        this.tvVersion = tvVersion;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    public static FragmentAboutHaloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root and attachToRoot true the inflated tree is added to that root before the
        // binding is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutHaloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library picks the binding class registered for
        // R.layout.fragment_about_halo.
        return (FragmentAboutHaloBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_halo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutHaloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAboutHaloBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_* attributes are not applied until the caller adds
        // it somewhere.
        return (FragmentAboutHaloBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_halo, null, false, component);
    }

    public static FragmentAboutHaloBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutHaloBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (FragmentAboutHaloBinding)bind(component, view, R.layout.fragment_about_halo);
    }
}
