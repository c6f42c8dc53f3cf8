/*
 * Abstract binding for fragment_myscript_common. Its only view field is the HaloRecyclerView
 * gameRecycler, set once by the constructor. The static inflate and bind methods produce
 * instances, with the overloads that lack a component supplying DataBindingUtil's default and
 * delegating to the deprecated ones that call ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentMyscriptCommonBinding extends ViewDataBinding {

    @NonNull
    public final HaloRecyclerView gameRecycler;


    /**
     * A subclass passes the recycler cast from its binding array, with _localFieldCount being the
     * number of observed fields it tracks.
     */
    protected FragmentMyscriptCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HaloRecyclerView gameRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameRecycler = gameRecycler;
    }

    @NonNull
    public static FragmentMyscriptCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyscriptCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyscriptCommonBinding>inflateInternal(inflater, R.layout.fragment_myscript_common
                    , root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyscriptCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root's layout parameters from the
        // XML are not resolved.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyscriptCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyscriptCommonBinding>inflateInternal(inflater
               , R.layout.fragment_myscript_common, null, false, component);
    }
    public static FragmentMyscriptCommonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyscriptCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The library checks the view against R.layout.fragment_myscript_common, so the view
        // should be that layout's root.
        return (FragmentMyscriptCommonBinding)bind(component, view, R.layout.fragment_myscript_common);
    }
}
