/*
 * Wraps the fragment_birthday_reward layout with typed references to three RankDoubleItemView
 * rows, a RecyclerView and a TaskTimeAxisView. The static inflate and bind methods are how a
 * binding gets created. The overloads without a component look up DataBindingUtil's default
 * component and forward to the variants that take one. Those variants call ViewDataBinding with
 * this layout's id, and the library returns the concrete subclass whose constructor fills the five
 * final fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.RankDoubleItemView;
import com.torrino.halo.ui.view.task_axis.TaskTimeAxisView;

public abstract class FragmentBirthdayRewardBinding extends ViewDataBinding {
    /**
     * These five view fields are assigned only in the constructor and are marked non-null, so
     * callers can read them directly after inflate or bind returns.
     */
    @NonNull
    public final RankDoubleItemView rankItemA;

    @NonNull
    public final RankDoubleItemView rankItemB;

    @NonNull
    public final RankDoubleItemView rankItemC;

    @NonNull
    public final RecyclerView rvRankList;

    @NonNull
    public final TaskTimeAxisView viewTimeAxis;

    /**
     * Subclasses must pass the views in this parameter order. The view itself comes from the slot
     * mapping, not from the argument position.
     */
    protected FragmentBirthdayRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RankDoubleItemView rankItemA,
            RankDoubleItemView rankItemB,
            RankDoubleItemView rankItemC,
            RecyclerView rvRankList,
            TaskTimeAxisView viewTimeAxis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankItemA = rankItemA;
        this.rankItemB = rankItemB;
        this.rankItemC = rankItemC;
        this.rvRankList = rvRankList;
        this.viewTimeAxis = viewTimeAxis;
    }

    @NonNull
    public static FragmentBirthdayRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The parent supplies layout params to the inflated root. The root is added to the parent
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentBirthdayRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_birthday_reward through the data binding
        // path, so the result is a binding rather than a bare view.
        return ViewDataBinding.<FragmentBirthdayRewardBinding>inflateInternal(inflater, R.layout.fragment_birthday_reward, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBirthdayRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBirthdayRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root detached, with its XML layout_
        // attributes unapplied until it is added somewhere.
        return ViewDataBinding.<FragmentBirthdayRewardBinding>inflateInternal(inflater, R.layout.fragment_birthday_reward, null, false, component);
    }

    public static FragmentBirthdayRewardBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBirthdayRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from fragment_birthday_reward, because the library
        // chooses the binding class by that layout id.
        return (FragmentBirthdayRewardBinding) bind(component, view, R.layout.fragment_birthday_reward);
    }
}
