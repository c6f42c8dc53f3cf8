/*
 * Declares the view handles and the data slot for a subscription row laid out by
 * adapter_user_subscribe. A subclass constructor fills the six final view fields once and
 * implements setData, while getData reads mData back. Every static inflate or bind path ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import com.torrino.halo.bean.AppointmentDetailBean;

public abstract class AdapterUserSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ImageView ivScriptType;

    @NonNull
    public final TextView scriptName;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView waiting;

    /**
     * Holds the row's AppointmentDetailBean and stays null until a subclass setData stores one.
     */
    @Bindable
    protected AppointmentDetailBean mData;

    /**
     * The subclass must pass its views in this parameter order, which is alphabetical by field and
     * not the layout's slot order.
     */
    protected AdapterUserSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage,
            TextView duration,
            ImageView ivScriptType,
            TextView scriptName,
            TextView startTime,
            TextView waiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.duration = duration;
        this.ivScriptType = ivScriptType;
        this.scriptName = scriptName;
        this.startTime = startTime;
        this.waiting = waiting;
    }

    /**
     * The argument may be null, as the annotation allows.
     */
    public abstract void setData(@Nullable AppointmentDetailBean data);

    /**
     * Returns null before setData has run or after it was given null.
     */
    @Nullable
    public AppointmentDetailBean getData() {
        return mData;
    }

    @NonNull
    public static AdapterUserSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static AdapterUserSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterUserSubscribeBinding>inflateInternal(inflater, R.layout.adapter_user_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterUserSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterUserSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return ViewDataBinding.<AdapterUserSubscribeBinding>inflateInternal(inflater, R.layout.adapter_user_subscribe, null, false, component);
    }

    public static AdapterUserSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterUserSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_user_subscribe.
        return (AdapterUserSubscribeBinding) bind(component, view, R.layout.adapter_user_subscribe);
    }
}
