/*
 * Exposes five views of the third apply-form layout, an ImageView and four TextViews, as public
 * final fields set once by the protected constructor. The static inflate and bind factories
 * forward to the data binding base class with R.layout.fragment_live_apply_third. The
 * non-deprecated factories pass DataBindingUtil's default component, while the deprecated ones
 * accept any component object.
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

import com.torrino.halo.R;

public abstract class FragmentLiveApplyThirdBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvGoBack;
    @NonNull
    public final TextView tvOK;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusTips;
    /**
     * Views arrive from the subclass in alphabetical field order. The field count tells the base
     * class how many observable fields to watch.
     */
    protected FragmentLiveApplyThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivStatus, TextView tvGoBack, TextView tvOK, TextView tvStatus,
        TextView tvStatusTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvGoBack = tvGoBack;
        this.tvOK = tvOK;
        this.tvStatus = tvStatus;
        this.tvStatusTips = tvStatusTips;
    }

    @NonNull
    public static FragmentLiveApplyThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveApplyThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true, and casts the binding the
        // base class resolves for this layout id.
        return (FragmentLiveApplyThirdBinding)ViewDataBinding.<FragmentLiveApplyThirdBinding>inflateInternal(inflater, R.layout.fragment_live_apply_third, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveApplyThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveApplyThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container.
        return (FragmentLiveApplyThirdBinding)ViewDataBinding.<FragmentLiveApplyThirdBinding>inflateInternal(inflater, R.layout.fragment_live_apply_third, null, false, component);
    }

    public static FragmentLiveApplyThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveApplyThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already stored on the view when one is present.
        return (FragmentLiveApplyThirdBinding)bind(component, view, R.layout.fragment_live_apply_third);
    }
}
