/*
 * Declares the view handles and the data slot for a script search row laid out by
 * adapter_search_script. A subclass constructor fills the five final view fields once and
 * implements setData, while getData reads mData back. Every static inflate or bind call ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import com.torrino.halo.bean.search.ScriptList;
import com.torrino.halo.ui.view.EllipseImageView;

public abstract class AdapterSearchScriptBinding extends ViewDataBinding {
    @NonNull
    public final EllipseImageView evScriptImage;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScriptInfo;

    @NonNull
    public final TextView tvScriptName;

    /**
     * Typed as a LinearLayout, so code adding tag views can treat it as a container.
     */
    @NonNull
    public final LinearLayout tvScriptTag;

    /**
     * Holds the row's ScriptList and stays null until a subclass setData stores one.
     */
    @Bindable
    protected ScriptList mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * passes 0.
     */
    protected AdapterSearchScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EllipseImageView evScriptImage,
            TextView tvScore,
            TextView tvScriptInfo,
            TextView tvScriptName,
            LinearLayout tvScriptTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evScriptImage = evScriptImage;
        this.tvScore = tvScore;
        this.tvScriptInfo = tvScriptInfo;
        this.tvScriptName = tvScriptName;
        this.tvScriptTag = tvScriptTag;
    }

    public abstract void setData(@Nullable ScriptList data);

    /**
     * Returns null before setData has run or after it was given null.
     */
    @Nullable
    public ScriptList getData() {
        return mData;
    }

    @NonNull
    public static AdapterSearchScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the view joins root; the binding returned is the same either
        // way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static AdapterSearchScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSearchScriptBinding>inflateInternal(inflater, R.layout.adapter_search_script, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSearchScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSearchScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return ViewDataBinding.<AdapterSearchScriptBinding>inflateInternal(inflater, R.layout.adapter_search_script, null, false, component);
    }

    public static AdapterSearchScriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchScriptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from adapter_search_script.
        return (AdapterSearchScriptBinding) bind(component, view, R.layout.adapter_search_script);
    }
}
