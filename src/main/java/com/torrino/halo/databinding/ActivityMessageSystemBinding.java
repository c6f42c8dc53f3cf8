/*
 * Base binding for a system message screen. It exposes a back button, a title text and the
 * LinearLayout that holds the message content as final public fields. The static inflate and bind
 * overloads resolve R.layout.activity_message_system through ViewDataBinding. The shorter forms
 * use DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityMessageSystemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * messageFragmentContainer is the layout's root view; the subclass takes it from slot 0.
     */
    @NonNull
    public final LinearLayout messageFragmentContainer;
    @NonNull
    public final TextView tvUserName;
    protected ActivityMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , LinearLayout messageFragmentContainer
        , TextView tvUserName
    ) {
        // The fields are final and set only here. The views come from the subclass's scan of the
        // inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.messageFragmentContainer = messageFragmentContainer;
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageSystemBinding>inflateInternal(inflater, R.layout.activity_message_system, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root gets no layout parameters
        // from a parent until it is added to one.
        return ViewDataBinding.<ActivityMessageSystemBinding>inflateInternal(inflater, R.layout.activity_message_system, null, false, component);
    }
    @NonNull
    public static ActivityMessageSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_message_system layout for the cast to
        // this binding type to hold.
        return (ActivityMessageSystemBinding)bind(component, view, R.layout.activity_message_system);
    }
}
