/*
 * Typed handle for the fragment_script_recommend layout. It exposes a SmartRefreshLayout and the
 * RecyclerView it holds as final fields, and carries one bindable ScriptRecommendViewModel. A
 * subclass must implement setData to store the model in mData, and getData reads that field back.
 * The inflate and bind overloads pass R.layout.fragment_script_recommend to ViewDataBinding, using
 * the default component when none is supplied.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.ScriptRecommendViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentScriptRecommendBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Stays null until setData is called, so getData returns null before then.
     */
    @Bindable
    protected ScriptRecommendViewModel mData;

    /**
     * Only the views are taken here. The model is not a constructor argument and has to be set
     * afterwards through setData.
     */
    protected FragmentScriptRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);;
        this.refreshLayout = refreshLayout;;
        this.rvList = rvList;;
    }

    /**
     * Abstract, so each concrete binding decides how storing the model triggers a rebind. Passing
     * null is allowed.
     */
    public abstract void setData(@Nullable ScriptRecommendViewModel data);
    @Nullable
    public ScriptRecommendViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentScriptRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScriptRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.<FragmentScriptRecommendBinding>inflateInternal(inflater, R.layout.fragment_script_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScriptRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScriptRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the view detached and without parent layout parameters.
        return ViewDataBinding.<FragmentScriptRecommendBinding>inflateInternal(inflater, R.layout.fragment_script_recommend, null, false, component);
    }

    public static FragmentScriptRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScriptRecommendBinding bind(@NonNull View view,     Object component      ) {
        // The view is expected to come from fragment_script_recommend. The result is cast to this
        // type.
        return (FragmentScriptRecommendBinding)bind(component, view, R.layout.fragment_script_recommend);
    }
}
