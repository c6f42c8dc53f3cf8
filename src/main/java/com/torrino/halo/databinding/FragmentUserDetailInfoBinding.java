/*
 * Exposes the views of fragment_user_detail_info as typed final fields: two ConstraintLayouts,
 * five ConstraintLayout Groups, several ImageViews, one RoundedImageView, a FlowLayout, a long run
 * of TextViews and two plain Views. A fragment gets an instance either from an inflate overload,
 * which inflates the layout and builds the binding in one call, or from bind, which wraps a root
 * it already inflated from this layout. Both routes go through ViewDataBinding, which creates the
 * concrete binding for this layout id and passes in the views it found in the tree. Every field is
 * assigned once in the constructor, so references taken from the binding stay fixed for its
 * lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.FlowLayout;

public abstract class FragmentUserDetailInfoBinding extends ViewDataBinding {
    /**
     * Both ConstraintLayout fields are views with their own ids, so a caller can reach them
     * directly without going through the root.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * Each of the five Group fields from here on applies its visibility to every view it
     * references, so one call can show or hide a whole section of the layout.
     */
    @NonNull
    public final Group gBirthday;

    @NonNull
    public final Group gClub;

    @NonNull
    public final Group gProfession;

    @NonNull
    public final Group gSchool;

    @NonNull
    public final Group gTag;

    @NonNull
    public final ImageView ivCity;

    @NonNull
    public final ImageView ivClubArrow;

    /**
     * Declared as RoundedImageView rather than ImageView, so members of that type can be used
     * without a cast.
     */
    @NonNull
    public final RoundedImageView ivClubCover;

    @NonNull
    public final ImageView ivConstellation;

    @NonNull
    public final ImageView ivSex;

    /**
     * Typed as the project's own FlowLayout, which means any method on that class can be called on
     * this field directly.
     */
    @NonNull
    public final FlowLayout tags;

    @NonNull
    public final TextView tvBirthday;

    /**
     * Each Label TextView sits beside a matching value TextView, such as tvBirthday; the label and
     * the value are separate fields, so each one can be set on its own.
     */
    @NonNull
    public final TextView tvBirthdayLabel;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvClubInfo;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvDetailInfoTitle;

    @NonNull
    public final TextView tvProfession;

    @NonNull
    public final TextView tvProfessionLabel;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvSchoolLabel;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvTagTitle;

    /**
     * These two fields are typed only as View, so nothing beyond View's own members is available
     * on them without a cast.
     */
    @NonNull
    public final View vBottomGuide;

    @NonNull
    public final View vInfoBg;

    /**
     * The parameters follow alphabetical field order; a subclass has to pass views in exactly this
     * order, because every parameter of a given type is accepted wherever that type fits.
     */
    protected FragmentUserDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            ConstraintLayout clTop,
            Group gBirthday,
            Group gClub,
            Group gProfession,
            Group gSchool,
            Group gTag,
            ImageView ivCity,
            ImageView ivClubArrow,
            RoundedImageView ivClubCover,
            ImageView ivConstellation,
            ImageView ivSex,
            FlowLayout tags,
            TextView tvBirthday,
            TextView tvBirthdayLabel,
            TextView tvCity,
            TextView tvClubInfo,
            TextView tvConstellation,
            TextView tvDetailInfoTitle,
            TextView tvProfession,
            TextView tvProfessionLabel,
            TextView tvSchool,
            TextView tvSchoolLabel,
            TextView tvSex,
            TextView tvTagTitle,
            View vBottomGuide,
            View vInfoBg) {
        // The local field count goes to the base class before any view field is set, so the base
        // state exists before this constructor finishes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clTop = clTop;
        this.gBirthday = gBirthday;
        this.gClub = gClub;
        this.gProfession = gProfession;
        this.gSchool = gSchool;
        this.gTag = gTag;
        this.ivCity = ivCity;
        this.ivClubArrow = ivClubArrow;
        this.ivClubCover = ivClubCover;
        this.ivConstellation = ivConstellation;
        this.ivSex = ivSex;
        this.tags = tags;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvCity = tvCity;
        this.tvClubInfo = tvClubInfo;
        this.tvConstellation = tvConstellation;
        this.tvDetailInfoTitle = tvDetailInfoTitle;
        this.tvProfession = tvProfession;
        this.tvProfessionLabel = tvProfessionLabel;
        this.tvSchool = tvSchool;
        this.tvSchoolLabel = tvSchoolLabel;
        this.tvSex = tvSex;
        this.tvTagTitle = tvTagTitle;
        this.vBottomGuide = vBottomGuide;
        this.vInfoBg = vInfoBg;
    }

    @NonNull
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Takes the component from DataBindingUtil, which stays null until the application sets a
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The container and attach flag are passed through, so the caller decides whether the
        // inflated tree is added to root right away.
        return ViewDataBinding.<FragmentUserDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_user_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container there are no parent layout parameters, and the root comes back
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_user_detail_info, null, false, component);
    }

    public static FragmentUserDetailInfoBinding bind(@NonNull View view) {
        // Resolves the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of fragment_user_detail_info; the base call picks the
        // binding class by layout id, and this cast narrows its result.
        return (FragmentUserDetailInfoBinding) bind(component, view, R.layout.fragment_user_detail_info);
    }
}
