/*
 * Holds the logo image and the name and description text views of the item_publisher_detail_info
 * layout, with no bindable variable. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the shorter ones supply the default component. bind wraps a
 * view that has already been inflated. The subclass passes the found views into the protected
 * constructor.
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

public abstract class ItemPublisherDetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvDesc;
    /**
     * Parameters arrive in logo, name, description order. The assignments below are independent,
     * so their order does not matter.
     */
    protected ItemPublisherDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivLogo,
            android.widget.TextView tvName,
            android.widget.TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.ivLogo = ivLogo;
    }

    @NonNull
    public static ItemPublisherDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root immediately. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemPublisherDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // component may be null; the library then uses no custom binding adapters for this layout.
        return ViewDataBinding.<ItemPublisherDetailInfoBinding>inflateInternal(inflater, R.layout.item_publisher_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPublisherDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is created detached and without container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPublisherDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is always null and attachToRoot is false here.
        return ViewDataBinding.<ItemPublisherDetailInfoBinding>inflateInternal(inflater, R.layout.item_publisher_detail_info, null, false, component);
    }

    public static ItemPublisherDetailInfoBinding bind(@NonNull View view) {
        // For a view inflated elsewhere, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPublisherDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or builds the binding for the view under this layout id and casts it to this
        // type.
        return (ItemPublisherDetailInfoBinding) bind(component, view, R.layout.item_publisher_detail_info);
    }
}
