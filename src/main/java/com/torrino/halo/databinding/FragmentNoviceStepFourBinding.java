/*
 * Exposes the step-four layout's only id-bearing view, a RelativeLayout, as a public final field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_novice_step_four. bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so both paths share the same
 * component handling. The class is abstract with a protected constructor, so instances come only
 * from a subclass that finds the view and passes it in.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class FragmentNoviceStepFourBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutStepRoot;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is forwarded
     * unchanged to ViewDataBinding. The step-four implementation passes 0.
     */
    protected FragmentNoviceStepFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layoutStepRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStepRoot = layoutStepRoot;
    }

    @NonNull
    public static FragmentNoviceStepFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // view itself. With true, the inflated view is also added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentNoviceStepFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoviceStepFourBinding>inflateInternal(inflater, R.layout.fragment_novice_step_four, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoviceStepFourBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and attachToRoot is fixed to false. The returned root is therefore
        // detached, and the caller must add it to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoviceStepFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoviceStepFourBinding>inflateInternal(inflater, R.layout.fragment_novice_step_four, null, false, component);
    }

    public static FragmentNoviceStepFourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoviceStepFourBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is fragment_novice_step_four. A view from
        // another layout gives a binding of another type here.
        return (FragmentNoviceStepFourBinding) bind(component, view, R.layout.fragment_novice_step_four);
    }
}
