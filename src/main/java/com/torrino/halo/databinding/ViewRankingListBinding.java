/*
 * Declares the typed view fields for the view_ranking_list layout, together with static factories
 * that inflate the layout or bind an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_ranking_list, and the library then
 * constructs the concrete subclass that supplies every view to the protected constructor. Unlike
 * the view_ranking_list2 binding, this one also exposes its root layout as a field.
 */
package com.torrino.halo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

/**
 * Exposes twenty-five views. Each of three numbered positions gets five: ivAvatar, tvName,
 * tvScore, ivMedal and ivUp. Alongside them sit ivTopBg, rvRankingList and the root as layoutRoot,
 * plus seven self views: gSelf, glSelfRanking, vSelfBg, tvSelfRanking, ivSelfAvatar, tvSelfName
 * and tvScoreToPre.
 */
public abstract class ViewRankingListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references at
     * once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gSelf;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glSelfRanking;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar1;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar2;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar3;
    @NonNull
    public final android.widget.ImageView ivMedal1;
    @NonNull
    public final android.widget.ImageView ivMedal2;
    @NonNull
    public final android.widget.ImageView ivMedal3;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivSelfAvatar;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final android.widget.ImageView ivUp1;
    @NonNull
    public final android.widget.ImageView ivUp2;
    @NonNull
    public final android.widget.ImageView ivUp3;
    /**
     * The layout's root view. The subclass fills it from bindings slot 0 and clears its tag after
     * construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRankingList;
    @NonNull
    public final android.widget.TextView tvName1;
    @NonNull
    public final android.widget.TextView tvName2;
    @NonNull
    public final android.widget.TextView tvName3;
    @NonNull
    public final android.widget.TextView tvScore1;
    @NonNull
    public final android.widget.TextView tvScore2;
    @NonNull
    public final android.widget.TextView tvScore3;
    @NonNull
    public final android.widget.TextView tvScoreToPre;
    @NonNull
    public final android.widget.TextView tvSelfName;
    @NonNull
    public final android.widget.TextView tvSelfRanking;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View vSelfBg;

    /**
     * The view parameters are in alphabetical order of field name, and the subclass passes its
     * casts in this same order. Reordering either side would store views in the wrong fields.
     */
    protected ViewRankingListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group gSelf
        , androidx.constraintlayout.widget.Guideline glSelfRanking
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar1
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar2
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar3
        , android.widget.ImageView ivMedal1
        , android.widget.ImageView ivMedal2
        , android.widget.ImageView ivMedal3
        , com.torrino.halo.ui.view.HaloAvatarView ivSelfAvatar
        , android.widget.ImageView ivTopBg
        , android.widget.ImageView ivUp1
        , android.widget.ImageView ivUp2
        , android.widget.ImageView ivUp3
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.recyclerview.widget.RecyclerView rvRankingList
        , android.widget.TextView tvName1
        , android.widget.TextView tvName2
        , android.widget.TextView tvName3
        , android.widget.TextView tvScore1
        , android.widget.TextView tvScore2
        , android.widget.TextView tvScore3
        , android.widget.TextView tvScoreToPre
        , android.widget.TextView tvSelfName
        , android.widget.TextView tvSelfRanking
        , android.view.View vSelfBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gSelf = gSelf;
        this.glSelfRanking = glSelfRanking;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivMedal1 = ivMedal1;
        this.ivMedal2 = ivMedal2;
        this.ivMedal3 = ivMedal3;
        this.ivSelfAvatar = ivSelfAvatar;
        this.ivTopBg = ivTopBg;
        this.ivUp1 = ivUp1;
        this.ivUp2 = ivUp2;
        this.ivUp3 = ivUp3;
        this.layoutRoot = layoutRoot;
        this.rvRankingList = rvRankingList;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScore3 = tvScore3;
        this.tvScoreToPre = tvScoreToPre;
        this.tvSelfName = tvSelfName;
        this.tvSelfRanking = tvSelfRanking;
        this.vSelfBg = vSelfBg;
    }
    @NonNull
    public static ViewRankingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRankingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding built for its root, typed by
        // the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ViewRankingListBinding>inflateInternal(inflater, R.layout.view_ranking_list, root, attachToRoot, component);
    }
    @NonNull
    public static ViewRankingListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRankingListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ViewRankingListBinding>inflateInternal(inflater, R.layout.view_ranking_list, null, false, component);
    }
    @NonNull
    public static ViewRankingListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRankingListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base-class bind resolves the binding for this view and layout id, and the cast
        // narrows it to this type.
        return (ViewRankingListBinding)bind(component, view, R.layout.view_ranking_list);
    }
}
