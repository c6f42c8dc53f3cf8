/*
 * Gives typed access to the seven id'd views of the fragment_achievement layout: a paging
 * RecyclerViewPager of medals with an IndicatorView, a RecyclerView of tasks, a count row with a
 * waiting-to-unlock label and a show or hide toggle label, and a HaloEmptyView. Static factories
 * either inflate that layout or attach to an existing view inflated from it; each form without a
 * component argument uses DataBindingUtil's default component and forwards to a deprecated form
 * that casts the result. Every field is final and set once in the constructor, and no bindable
 * variable exists, so lists, counts and the empty state are all driven by the caller through these
 * references.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;

public abstract class FragmentAchievementBinding extends ViewDataBinding {
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final RelativeLayout layoutCount;
    /**
     * Only the pager view is bound; pairing it with indicatorView is left to the caller.
     */
    @NonNull
    public final RecyclerViewPager rvMedalList;
    @NonNull
    public final RecyclerView rvTaskList;
    @NonNull
    public final TextView tvHideOrShowCompleteList;
    @NonNull
    public final TextView tvWaitUnlockCount;
    /**
     * Bound as a separate view, so showing it instead of the lists is the caller's decision.
     */
    @NonNull
    public final HaloEmptyView vEmpty;

    /**
     * Views arrive in alphabetical field order; a subclass must pass each mapped view into the
     * matching position.
     */
    protected FragmentAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IndicatorView indicatorView, RelativeLayout layoutCount, RecyclerViewPager rvMedalList,
            RecyclerView rvTaskList, TextView tvHideOrShowCompleteList, TextView tvWaitUnlockCount,
            HaloEmptyView vEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.layoutCount = layoutCount;
        this.rvMedalList = rvMedalList;
        this.rvTaskList = rvTaskList;
        this.tvHideOrShowCompleteList = tvHideOrShowCompleteList;
        this.tvWaitUnlockCount = tvWaitUnlockCount;
        this.vEmpty = vEmpty;
    }

    @NonNull
    public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root and attachToRoot true the inflated tree is added to that root and its
        // binding returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library picks the binding class registered for
        // R.layout.fragment_achievement.
        return (FragmentAchievementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_achievement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes stay unresolved until the caller
        // adds the view to a container.
        return (FragmentAchievementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_achievement, null, false, component);
    }

    public static FragmentAchievementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAchievementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for a view inflated
        // without one.
        return (FragmentAchievementBinding)bind(component, view, R.layout.fragment_achievement);
    }
}
