/*
 * Exposes ten views of fragment_user_detail_honor as typed final fields: two ConstraintLayout
 * Groups, two RecyclerViews, two TextViews and four plain Views. A fragment gets the binding
 * either by inflating the layout through an inflate overload or by calling bind on a root it
 * already inflated from that layout. ViewDataBinding does the actual work in both cases and
 * returns the concrete binding for this layout id. The constructor sets every field once, and none
 * of them is reassigned afterwards.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentUserDetailHonorBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group passes its visibility to every view it references, so setting this
     * one field shows or hides that whole set at once.
     */
    @NonNull
    public final Group gNoAchievement;

    /**
     * Works the same way as gNoAchievement: changing its visibility changes all the views it
     * references together.
     */
    @NonNull
    public final Group gNoMedal;

    @NonNull
    public final RecyclerView rvAchievementList;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvNoAchievementTip;

    @NonNull
    public final TextView tvNoMedalTip;

    /**
     * These four fields are typed as plain View, so only View members are available on them
     * without a cast.
     */
    @NonNull
    public final View vClickAchievement;

    @NonNull
    public final View vClickMedal;

    @NonNull
    public final View vRedAchievement;

    @NonNull
    public final View vRedMedal;

    /**
     * Subclasses supply the views already found in the inflated tree, in alphabetical field order;
     * the local field count is passed to the base class as is.
     */
    protected FragmentUserDetailHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group gNoAchievement,
            Group gNoMedal,
            RecyclerView rvAchievementList,
            RecyclerView rvList,
            TextView tvNoAchievementTip,
            TextView tvNoMedalTip,
            View vClickAchievement,
            View vClickMedal,
            View vRedAchievement,
            View vRedMedal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gNoAchievement = gNoAchievement;
        this.gNoMedal = gNoMedal;
        this.rvAchievementList = rvAchievementList;
        this.rvList = rvList;
        this.tvNoAchievementTip = tvNoAchievementTip;
        this.tvNoMedalTip = tvNoMedalTip;
        this.vClickAchievement = vClickAchievement;
        this.vClickMedal = vClickMedal;
        this.vRedAchievement = vRedAchievement;
        this.vRedMedal = vRedMedal;
    }

    @NonNull
    public static FragmentUserDetailHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the application set one
        // beforehand.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentUserDetailHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters and the caller adds the view itself.
        return ViewDataBinding.<FragmentUserDetailHonorBinding>inflateInternal(inflater, R.layout.fragment_user_detail_honor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserDetailHonorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent, so the caller has to place the returned root in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserDetailHonorBinding>inflateInternal(inflater, R.layout.fragment_user_detail_honor, null, false, component);
    }

    public static FragmentUserDetailHonorBinding bind(@NonNull View view) {
        // Resolves the default component and delegates to the two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserDetailHonorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_user_detail_honor, because the base lookup
        // chooses the binding by that layout id before the cast.
        return (FragmentUserDetailHonorBinding) bind(component, view, R.layout.fragment_user_detail_honor);
    }
}
