/*
 * Typed handle for the fragment_script_home_list layout. It exposes twenty-four views as non-null
 * final fields: the refresh container, the coordinator and app bar, four section groups with their
 * titles and lists, and an "all" list with a filter and an empty view. The protected constructor
 * takes the views in the same order as the fields. All inflate and bind overloads pass
 * R.layout.fragment_script_home_list to ViewDataBinding, using the default component when none is
 * given.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.ui.view.recycler.RecyclerViewHome;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentScriptHomeListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final CoordinatorLayout coorLayout;
    @NonNull
    public final HaloEmptyView evList;
    /**
     * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
     * references, so a whole home section can be shown or hidden with one call.
     */
    @NonNull
    public final Group gEveryDay;
    @NonNull
    public final Group gHiScript;
    @NonNull
    public final Group gNew;
    @NonNull
    public final Group gScriptCategory;
    @NonNull
    public final ImageView ivHiArrow;
    /**
     * Plain RecyclerView, unlike rvEveryDay, rvNew and rvScriptCategory, which use the app's
     * RecyclerViewHome subclass.
     */
    @NonNull
    public final RecyclerView rvAll;
    @NonNull
    public final RecyclerViewHome rvEveryDay;
    @NonNull
    public final RecyclerView rvHiScript;
    @NonNull
    public final RecyclerViewHome rvNew;
    @NonNull
    public final RecyclerViewHome rvScriptCategory;
    /**
     * This view is also the layout root. The subclass casts it from slot 0 of the bindings array.
     */
    @NonNull
    public final SmartRefreshLayout srfRefresh;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCheckAll;
    @NonNull
    public final TextView tvEveryDay;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvHiScript;
    @NonNull
    public final TextView tvNew;
    @NonNull
    public final TextView tvScriptCategory;

    /**
     * Parameter order is alphabetical by field name. The subclass must pass its slots in this
     * order, not in the order the ids are mapped.
     */
    protected FragmentScriptHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clInfo, CoordinatorLayout coorLayout, HaloEmptyView evList, Group gEveryDay, Group gHiScript, Group gNew, Group gScriptCategory, ImageView ivHiArrow, RecyclerView rvAll, RecyclerViewHome rvEveryDay, RecyclerView rvHiScript, RecyclerViewHome rvNew, RecyclerViewHome rvScriptCategory, SmartRefreshLayout srfRefresh, TextView tvAll, TextView tvCheckAll, TextView tvEveryDay, TextView tvFilter, TextView tvHiScript, TextView tvNew, TextView tvScriptCategory) {
        super(_bindingComponent, _root, _localFieldCount);;
        this.appBarLayout = appBarLayout;;
        this.clInfo = clInfo;;
        this.coorLayout = coorLayout;;
        this.evList = evList;;
        this.gEveryDay = gEveryDay;;
        this.gHiScript = gHiScript;;
        this.gNew = gNew;;
        this.gScriptCategory = gScriptCategory;;
        this.ivHiArrow = ivHiArrow;;
        this.rvAll = rvAll;;
        this.rvEveryDay = rvEveryDay;;
        this.rvHiScript = rvHiScript;;
        this.rvNew = rvNew;;
        this.rvScriptCategory = rvScriptCategory;;
        this.srfRefresh = srfRefresh;;
        this.tvAll = tvAll;;
        this.tvCheckAll = tvCheckAll;;
        this.tvEveryDay = tvEveryDay;;
        this.tvFilter = tvFilter;;
        this.tvHiScript = tvHiScript;;
        this.tvNew = tvNew;;
        this.tvScriptCategory = tvScriptCategory;;
    }

    @NonNull
    public static FragmentScriptHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScriptHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, the inflated tree is only measured against root's layout
        // parameters and not added to it.
        return ViewDataBinding.<FragmentScriptHomeListBinding>inflateInternal(inflater, R.layout.fragment_script_home_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScriptHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScriptHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters until the
        // caller adds it somewhere.
        return ViewDataBinding.<FragmentScriptHomeListBinding>inflateInternal(inflater, R.layout.fragment_script_home_list, null, false, component);
    }

    public static FragmentScriptHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScriptHomeListBinding bind(@NonNull View view,     Object component      ) {
        // The view must have been inflated from fragment_script_home_list. The result is cast to
        // this type.
        return (FragmentScriptHomeListBinding)bind(component, view, R.layout.fragment_script_home_list);
    }
}
