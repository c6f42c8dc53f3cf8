/*
 * Gives typed access to the four id-bearing views of activity_live_rule (three TextViews and a
 * TopBarView) and static factories that inflate the layout or wrap a tree already inflated from
 * it. The plain overloads fill in DataBindingUtil.getDefaultComponent() and defer to deprecated
 * ones, which pass R.layout.activity_live_rule to ViewDataBinding to build the concrete subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityLiveRuleBinding extends ViewDataBinding {

    /**
     * tvRuleA, tvRuleB and tvRuleC share one type, so only the argument order in the subclass
     * keeps each field on its own view.
     */
    @NonNull
    public final TextView tvRuleA;

    @NonNull
    public final TextView tvRuleB;

    @NonNull
    public final TextView tvRuleC;

    @NonNull
    public final TopBarView viewTopBar;

    /**
     * Parameters follow field name order, not the slot order of the subclass's id table.
     */
    protected ActivityLiveRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvRuleA, TextView tvRuleB, TextView tvRuleC, TopBarView viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRuleA = tvRuleA;
        this.tvRuleB = tvRuleB;
        this.tvRuleC = tvRuleC;
        this.viewTopBar = viewTopBar;
    }

    @NonNull
    public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate call that takes a parent ends here; with attachToRoot true, the new view
        // is also added to root.
        return ViewDataBinding.<ActivityLiveRuleBinding>inflateInternal(inflater, R.layout.activity_live_rule, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so LayoutInflater drops the layout_ attributes on the layout's
        // root element.
        return ViewDataBinding.<ActivityLiveRuleBinding>inflateInternal(inflater, R.layout.activity_live_rule, null, false, component);
    }

    public static ActivityLiveRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type that the cast receives.
        return (ActivityLiveRuleBinding)bind(component, view, R.layout.activity_live_rule);
    }
}
