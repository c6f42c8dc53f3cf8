/*
 * Holds the typed views of the rule page layout, activity_rule_common: a top bar, a scroll
 * container and a PhotoView image. It also offers the static calls that produce them. inflate
 * creates a fresh view tree from the layout, and bind wraps one already inflated. Both delegate to
 * ViewDataBinding, which constructs the concrete subclass and passes the located views into the
 * protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Each field is final and non-null, and is assigned exactly once in the constructor.
 */
public abstract class ActivityRuleCommonBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView ivRuleContent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TopBarView viewTopBar;

    /**
     * The three views arrive already cast by the subclass; this constructor only stores them after
     * the superclass is set up.
     */
    protected ActivityRuleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PhotoView ivRuleContent, ScrollView scrollView, TopBarView viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRuleContent = ivRuleContent;
        this.scrollView = scrollView;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    public static ActivityRuleCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this overload equivalent to the four-argument one
        // for callers with no custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRuleCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new tree is added to root; the binding is returned in either
        // case.
        return ViewDataBinding.<ActivityRuleCommonBinding>inflateInternal(inflater, R.layout.activity_rule_common, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRuleCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRuleCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless inflation: layout parameters on the layout's top element have no parent to
        // resolve against, and the caller attaches the returned root itself.
        return ViewDataBinding.<ActivityRuleCommonBinding>inflateInternal(inflater, R.layout.activity_rule_common, null, false, component);
    }

    @NonNull
    public static ActivityRuleCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRuleCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_rule_common tree for this cast to hold.
        return (ActivityRuleCommonBinding)bind(component, view, R.layout.activity_rule_common);
    }
}
