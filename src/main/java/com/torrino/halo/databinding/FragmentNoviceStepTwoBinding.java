/*
 * Abstract binding for the novice step-two layout that exposes its one id-tagged view and provides
 * static factories for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_novice_step_two, and bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default component. The concrete subclass supplies the
 * view reference through the protected constructor.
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

public abstract class FragmentNoviceStepTwoBinding extends ViewDataBinding {
    @NonNull
    public final View layoutStepTwoRoot;

    /**
     * The local field count is passed on to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected FragmentNoviceStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View layoutStepTwoRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStepTwoRoot = layoutStepTwoRoot;
    }

    @NonNull
    public static FragmentNoviceStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNoviceStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<FragmentNoviceStepTwoBinding>inflateInternal(inflater, R.layout.fragment_novice_step_two, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoviceStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoviceStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoviceStepTwoBinding>inflateInternal(inflater, R.layout.fragment_novice_step_two, null, false, component);
    }

    public static FragmentNoviceStepTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoviceStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_novice_step_two; a view from
        // another layout produces a different binding type or none.
        return (FragmentNoviceStepTwoBinding) bind(component, view, R.layout.fragment_novice_step_two);
    }
}
