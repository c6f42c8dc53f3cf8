/*
 * Exposes the step-restart layout's two id-bearing views as public final fields: an exit image and
 * a restart text. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_novice_step_restart. bind wraps a view that is already inflated. Calls without
 * a component use DataBindingUtil.getDefaultComponent(). The protected constructor takes the views
 * a subclass has already found and only stores them.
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

public abstract class FragmentNoviceStepRestartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final TextView tvRestart;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields, and the
     * restart implementation passes 0. The views must arrive in the order ivExit, then tvRestart.
     */
    protected FragmentNoviceStepRestartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivExit,
            TextView tvRestart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExit = ivExit;
        this.tvRestart = tvRestart;
    }

    @NonNull
    public static FragmentNoviceStepRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params. With true, the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNoviceStepRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this type, so the method needs
        // no cast of its own.
        return ViewDataBinding.<FragmentNoviceStepRestartBinding>inflateInternal(inflater, R.layout.fragment_novice_step_restart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoviceStepRestartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoviceStepRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller receives a detached root to
        // add somewhere itself.
        return ViewDataBinding.<FragmentNoviceStepRestartBinding>inflateInternal(inflater, R.layout.fragment_novice_step_restart, null, false, component);
    }

    public static FragmentNoviceStepRestartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoviceStepRestartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is fragment_novice_step_restart. A view from
        // another layout gives a binding of another type.
        return (FragmentNoviceStepRestartBinding) bind(component, view, R.layout.fragment_novice_step_restart);
    }
}
