/*
 * Declares typed, non-null references to the views of the vote layout and the static methods that
 * inflate it or attach to an inflated copy. The fields cover an app bar with a toolbar and tabs
 * inside a coordinator layout, a drawer, a list, a pager and several text and image views. All of
 * them are assigned once by the constructor. The inflate overloads without a component use
 * DataBindingUtil's default one and reach inflateInternal with activity_vote. The bind overloads
 * cast the binding that is found for an existing view of that layout.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVoteBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final DrawerLayout dl;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final ImageView ivPropIcon;
    @NonNull
    public final ImageView ivRank;
    /**
     * Declared as a TextView, so callers work with it through the TextView API.
     */
    @NonNull
    public final TextView ivRightMenu;
    @NonNull
    public final CoordinatorLayout mCoordinatorLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvMall;
    @NonNull
    public final TextView tvMyVote;
    @NonNull
    public final TextView tvPropName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vLine;
    @NonNull
    public final ViewPager viewPager;

    /**
     * A subclass supplies the views already cast; several parameters share the ImageView, TextView
     * or View type, so the argument order alone decides which view lands in which field.
     */
    protected ActivityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , DrawerLayout dl
        , ImageView ivBack
        , ImageView ivBanner
        , ImageView ivPropIcon
        , ImageView ivRank
        , TextView ivRightMenu
        , CoordinatorLayout mCoordinatorLayout
        , RecyclerView rvList
        , TabLayout tabLayout
        , Toolbar toolbar
        , TextView tvEndTime
        , TextView tvMall
        , TextView tvMyVote
        , TextView tvPropName
        , TextView tvTitle
        , View vBg
        , View vLine
        , ViewPager viewPager
    ) {
        // The superclass receives the local field count, which sizes its table of observed fields,
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.dl = dl;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivPropIcon = ivPropIcon;
        this.ivRank = ivRank;
        this.ivRightMenu = ivRightMenu;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvEndTime = tvEndTime;
        this.tvMall = tvMall;
        this.tvMyVote = tvMyVote;
        this.tvPropName = tvPropName;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vLine = vLine;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the LayoutInflater meaning: true adds the inflated layout to root, and
        // false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument sets the type that inflateInternal returns for the activity_vote
        // layout.
        return ViewDataBinding.<ActivityVoteBinding>inflateInternal(inflater, com.torrino.halo.R.layout.activity_vote, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults the component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached root that has no parent layout params until it
        // is placed in a container.
        return ViewDataBinding.<ActivityVoteBinding>inflateInternal(inflater, com.torrino.halo.R.layout.activity_vote, null, false, component);
    }
    public static ActivityVoteBinding bind(@NonNull View view) {
        // Uses the default component so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_vote, because bind picks the
        // binding class from that layout id.
        return (ActivityVoteBinding)bind(component, view, com.torrino.halo.R.layout.activity_vote);
    }
}
