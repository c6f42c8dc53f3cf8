/*
 * Declares the view holder for the item_wear_name layout. It has four final view fields and one
 * bindable variable, mData, of type WearNameBean. The inflate overloads without a component
 * argument supply DataBindingUtil's default and forward to the overloads that pass the fixed
 * layout resource to ViewDataBinding.inflateInternal. bind forwards to ViewDataBinding.bind and
 * casts the result. A subclass provides the views through the constructor and implements setData,
 * and getData returns the current mData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.WearNameBean;
import com.torrino.halo.ui.view.HaloImageView;

public abstract class ItemWearNameBinding extends ViewDataBinding {
    /**
     * The view fields are assigned only in the constructor.
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final HaloImageView ivWearIcon;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvWearName;

    @Bindable
    protected WearNameBean mData;

    protected ItemWearNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelect,
            HaloImageView ivWearIcon,
            TextView tvExpireTime,
            TextView tvWearName) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.ivWearIcon = ivWearIcon;
        this.tvExpireTime = tvExpireTime;
        this.tvWearName = tvWearName;
    }

    /**
     * The subclass defines how the value is stored and whether anything is redrawn.
     */
    public abstract void setData(@Nullable WearNameBean data);

    @Nullable
    public WearNameBean getData() {
        return mData;
    }

    @NonNull
    public static ItemWearNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component; with attachToRoot false, the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemWearNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component, typed as Object as described above, goes unchanged to inflateInternal
        // with this layout ID.
        return ViewDataBinding.<ItemWearNameBinding>inflateInternal(inflater, R.layout.item_wear_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWearNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWearNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent or attaching, so the root gets no parent layout parameters.
        return ViewDataBinding.<ItemWearNameBinding>inflateInternal(inflater, R.layout.item_wear_name, null, false, component);
    }

    public static ItemWearNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWearNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the base class which binding to create for the view, and the result
        // is cast to this class.
        return (ItemWearNameBinding) bind(component, view, R.layout.item_wear_name);
    }
}
