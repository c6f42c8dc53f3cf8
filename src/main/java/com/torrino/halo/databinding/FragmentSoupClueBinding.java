/*
 * Gives typed access to the two named views of the fragment_soup_clue layout: ivBack and rvClue.
 * Inflate overloads build the tree from the layout, and bind overloads wrap an existing tree. Both
 * reach a concrete subclass that passes the two views into the protected constructor. Overloads
 * without a component fetch the default one from DataBindingUtil and delegate to the deprecated
 * Object variants.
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

public abstract class FragmentSoupClueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvClue;

    /**
     * ivBack must come before rvClue. The subclass casts its array entries in exactly this order.
     */
    protected FragmentSoupClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RecyclerView rvClue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvClue = rvClue;
    }

    @NonNull
    public static FragmentSoupClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentSoupClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSoupClueBinding>inflateInternal(inflater, R.layout.fragment_soup_clue, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSoupClueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSoupClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attaching, so the tree comes back unparented for the caller
        // to place.
        return ViewDataBinding.<FragmentSoupClueBinding>inflateInternal(inflater, R.layout.fragment_soup_clue, null, false, component);
    }

    public static FragmentSoupClueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSoupClueBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view came from fragment_soup_clue, since the layout id
        // selects the binding class.
        return (FragmentSoupClueBinding) bind(component, view, R.layout.fragment_soup_clue);
    }
}
