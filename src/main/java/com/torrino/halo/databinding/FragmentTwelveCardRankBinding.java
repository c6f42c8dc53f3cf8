/*
 * Gives typed access to four views of the fragment_twelve_card_rank layout, two ImageViews and two
 * RecyclerViews, so a fragment can fill them without looking views up by id. A caller gets an
 * instance in one of two ways: by inflating the layout through an inflate overload, or by wrapping
 * a root that is already inflated through bind. Both paths go through the ViewDataBinding base
 * class, which picks the concrete binding for this layout id and builds it. Each view field is set
 * once, in the constructor, and is final afterwards.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentTwelveCardRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRankReward;

    @NonNull
    public final ImageView ivStarBg;

    @NonNull
    public final RecyclerView rvStarList;

    @NonNull
    public final RecyclerView rvStarRankList;

    /**
     * Only subclasses call this, after they have found every view in the inflated tree; the local
     * field count goes to the base class unchanged.
     */
    protected FragmentTwelveCardRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRankReward,
            ImageView ivStarBg,
            RecyclerView rvStarList,
            RecyclerView rvStarRankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRankReward = ivRankReward;
        this.ivStarBg = ivStarBg;
        this.rvStarList = rvStarList;
        this.rvStarRankList = rvStarRankList;
    }

    @NonNull
    public static FragmentTwelveCardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was ever
        // set; inflateInternal accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentTwelveCardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the inflated tree to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentTwelveCardRankBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTwelveCardRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the tree comes back detached and without parent layout
        // parameters; the caller has to add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTwelveCardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwelveCardRankBinding>inflateInternal(inflater, R.layout.fragment_twelve_card_rank, null, false, component);
    }

    public static FragmentTwelveCardRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTwelveCardRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_twelve_card_rank, because the base call chooses
        // the binding class by that layout id and the cast narrows its result.
        return (FragmentTwelveCardRankBinding) bind(component, view, R.layout.fragment_twelve_card_rank);
    }
}
