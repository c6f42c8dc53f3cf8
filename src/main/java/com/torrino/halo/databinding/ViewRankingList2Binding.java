/*
 * Declares the typed view fields for the view_ranking_list2 layout, plus the static factories that
 * produce a binding for it. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated overload. That
 * overload passes the layout id to ViewDataBinding.inflateInternal or bind, and the data-binding
 * library builds the concrete subclass. The subclass resolves every view once and feeds them into
 * the protected constructor, so callers read these final fields instead of searching the view
 * tree, and the references stay fixed for the binding's life.
 */
package com.torrino.halo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

/**
 * Exposes twenty-six child views. Each of three numbered positions gets eight: ivAvatar,
 * ivAvatarUser, ivLove, ivMedal, ivUp, tvName, tvNameUser and tvScore. On top of those come one
 * top background image and one RecyclerView. The root layout itself is not a field here.
 */
public abstract class ViewRankingList2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar1;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar2;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar3;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatarUser1;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatarUser2;
    @NonNull
    public final com.torrino.halo.ui.view.HaloAvatarView ivAvatarUser3;
    @NonNull
    public final android.widget.ImageView ivLove1;
    @NonNull
    public final android.widget.ImageView ivLove2;
    @NonNull
    public final android.widget.ImageView ivLove3;
    @NonNull
    public final android.widget.ImageView ivMedal1;
    @NonNull
    public final android.widget.ImageView ivMedal2;
    @NonNull
    public final android.widget.ImageView ivMedal3;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final android.widget.ImageView ivUp1;
    @NonNull
    public final android.widget.ImageView ivUp2;
    @NonNull
    public final android.widget.ImageView ivUp3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRankingList;
    @NonNull
    public final android.widget.TextView tvName1;
    @NonNull
    public final android.widget.TextView tvName2;
    @NonNull
    public final android.widget.TextView tvName3;
    @NonNull
    public final android.widget.TextView tvNameUser1;
    @NonNull
    public final android.widget.TextView tvNameUser2;
    @NonNull
    public final android.widget.TextView tvNameUser3;
    @NonNull
    public final android.widget.TextView tvScore1;
    @NonNull
    public final android.widget.TextView tvScore2;
    @NonNull
    public final android.widget.TextView tvScore3;

    /**
     * The view parameters are in alphabetical order of field name, and a subclass must pass the
     * views in exactly this order, because each argument is stored into the field of the same
     * name. _localFieldCount tells the superclass how many observable fields the subclass tracks.
     */
    protected ViewRankingList2Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar1
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar2
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatar3
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatarUser1
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatarUser2
        , com.torrino.halo.ui.view.HaloAvatarView ivAvatarUser3
        , android.widget.ImageView ivLove1
        , android.widget.ImageView ivLove2
        , android.widget.ImageView ivLove3
        , android.widget.ImageView ivMedal1
        , android.widget.ImageView ivMedal2
        , android.widget.ImageView ivMedal3
        , android.widget.ImageView ivTopBg
        , android.widget.ImageView ivUp1
        , android.widget.ImageView ivUp2
        , android.widget.ImageView ivUp3
        , androidx.recyclerview.widget.RecyclerView rvRankingList
        , android.widget.TextView tvName1
        , android.widget.TextView tvName2
        , android.widget.TextView tvName3
        , android.widget.TextView tvNameUser1
        , android.widget.TextView tvNameUser2
        , android.widget.TextView tvNameUser3
        , android.widget.TextView tvScore1
        , android.widget.TextView tvScore2
        , android.widget.TextView tvScore3
    ) {
        // After the superclass is set up, the remaining lines only copy the already-resolved views
        // into the public fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatarUser1 = ivAvatarUser1;
        this.ivAvatarUser2 = ivAvatarUser2;
        this.ivAvatarUser3 = ivAvatarUser3;
        this.ivLove1 = ivLove1;
        this.ivLove2 = ivLove2;
        this.ivLove3 = ivLove3;
        this.ivMedal1 = ivMedal1;
        this.ivMedal2 = ivMedal2;
        this.ivMedal3 = ivMedal3;
        this.ivTopBg = ivTopBg;
        this.ivUp1 = ivUp1;
        this.ivUp2 = ivUp2;
        this.ivUp3 = ivUp3;
        this.rvRankingList = rvRankingList;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNameUser1 = tvNameUser1;
        this.tvNameUser2 = tvNameUser2;
        this.tvNameUser3 = tvNameUser3;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScore3 = tvScore3;
    }
    @NonNull
    public static ViewRankingList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRankingList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout resource and returns the binding the library creates
        // for its root. The explicit type argument fixes the returned type, so no cast is needed
        // here.
        return androidx.databinding.ViewDataBinding.<ViewRankingList2Binding>inflateInternal(inflater, R.layout.view_ranking_list2, root, attachToRoot, component);
    }
    @NonNull
    public static ViewRankingList2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRankingList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and attachToRoot false, which gives the behaviour described for the
        // one-argument overload.
        return androidx.databinding.ViewDataBinding.<ViewRankingList2Binding>inflateInternal(inflater, R.layout.view_ranking_list2, null, false, component);
    }
    @NonNull
    public static ViewRankingList2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewRankingList2Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base-class bind resolves a binding for this view and layout id. The cast narrows
        // that result to this type.
        return (ViewRankingList2Binding)bind(component, view, R.layout.view_ranking_list2);
    }
}
