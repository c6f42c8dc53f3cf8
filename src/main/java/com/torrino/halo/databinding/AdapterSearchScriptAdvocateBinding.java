/*
 * Declares the view handles and the data slot for a recommended-script row laid out by
 * adapter_search_script_advocate. A subclass constructor fills the four final view fields once,
 * and setData is left to that subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.search.RecommendScriptList;
import com.torrino.halo.ui.view.EllipseImageView;

public abstract class AdapterSearchScriptAdvocateBinding extends ViewDataBinding {
    @NonNull
    public final EllipseImageView evScriptImage;

    @NonNull
    public final LinearLayout flTag;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScriptName;

    /**
     * Holds the row's RecommendScriptList and stays null until a subclass setData stores one.
     */
    @Bindable
    protected RecommendScriptList mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected AdapterSearchScriptAdvocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EllipseImageView evScriptImage,
            LinearLayout flTag,
            TextView tvScore,
            TextView tvScriptName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evScriptImage = evScriptImage;
        this.flTag = flTag;
        this.tvScore = tvScore;
        this.tvScriptName = tvScriptName;
    }

    public abstract void setData(@Nullable RecommendScriptList data);

    /**
     * Returns null if setData has not run or was given null.
     */
    @Nullable
    public RecommendScriptList getData() {
        return mData;
    }

    @NonNull
    public static AdapterSearchScriptAdvocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; the returned binding is
        // the same either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static AdapterSearchScriptAdvocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSearchScriptAdvocateBinding>inflateInternal(inflater, R.layout.adapter_search_script_advocate, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSearchScriptAdvocateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSearchScriptAdvocateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return ViewDataBinding.<AdapterSearchScriptAdvocateBinding>inflateInternal(inflater, R.layout.adapter_search_script_advocate, null, false, component);
    }

    public static AdapterSearchScriptAdvocateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchScriptAdvocateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_search_script_advocate.
        return (AdapterSearchScriptAdvocateBinding) bind(component, view, R.layout.adapter_search_script_advocate);
    }
}
