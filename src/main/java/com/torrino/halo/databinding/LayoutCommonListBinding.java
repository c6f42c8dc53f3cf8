/*
 * Declares the typed view handles and the model variable for layout_common_list, together with
 * static factories that inflate the layout or bind an existing view of it. The nested list arrives
 * as its own IncludeCommonListBinding. The view stub arrives as a ViewStubProxy, which stays
 * usable after the stub has replaced itself. Subclasses implement setModel, and getModel only
 * reads mModel.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.BaseListViewModel;

public abstract class LayoutCommonListBinding extends ViewDataBinding {

    public final LinearLayout commonListRoot;

    /**
     * Child binding of the included list layout rather than a plain view; the inner views are
     * reached through its own fields.
     */
    public final IncludeCommonListBinding layoutCommonList;

    /**
     * Wraps the stub so callers can inflate it later and read the resulting binding through this
     * proxy.
     */
    public final ViewStubProxy viewStub;

    public final View viewTop;

    @Bindable
    protected BaseListViewModel mModel;

    protected LayoutCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout commonListRoot, IncludeCommonListBinding layoutCommonList,
            ViewStubProxy viewStub, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonListRoot = commonListRoot;
        this.layoutCommonList = layoutCommonList;
        this.viewStub = viewStub;
        this.viewTop = viewTop;
    }

    public abstract void setModel(@Nullable BaseListViewModel model);

    /**
     * Returns null until setModel has been called.
     */
    @Nullable
    public BaseListViewModel getModel() {
        return mModel;
    }

    public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCommonListBinding>inflateInternal(inflater, R.layout.layout_common_list, root, attachToRoot, component);
    }

    public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: the root is built without a parent, and the caller must add it to a
        // container.
        return ViewDataBinding.<LayoutCommonListBinding>inflateInternal(inflater, R.layout.layout_common_list, null, false, component);
    }

    public static LayoutCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of layout_common_list.
        return (LayoutCommonListBinding)bind(component, view, R.layout.layout_common_list);
    }
}
