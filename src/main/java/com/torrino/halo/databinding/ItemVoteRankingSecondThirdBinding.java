/*
 * Declares the view holder for the item_vote_ranking_second_third layout, along with the static
 * ways to obtain one. Each inflate overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the fixed layout resource to ViewDataBinding.inflateInternal. bind forwards the same way
 * to ViewDataBinding.bind and casts the result. A subclass passes the five views, already cast, to
 * the constructor, which stores them in final fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;

public abstract class ItemVoteRankingSecondThirdBinding extends ViewDataBinding {
    /**
     * Each of these view fields is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final HaloAvatarView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVote;

    protected ItemVoteRankingSecondThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloAvatarView ivAvatar,
            ImageView ivBg,
            TextView tvScore,
            TextView tvUserName,
            TextView tvVote) {
        // The local field count tells the base class how many observable fields a subclass
        // watches. The implementation shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
        this.tvVote = tvVote;
    }

    @NonNull
    public static ItemVoteRankingSecondThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, the parent only supplies layout
        // parameters and the root is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemVoteRankingSecondThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The component stays typed as Object, as the note above explains, and goes straight to
        // inflateInternal with this layout's resource ID.
        return ViewDataBinding.<ItemVoteRankingSecondThirdBinding>inflateInternal(inflater, R.layout.item_vote_ranking_second_third, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoteRankingSecondThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteRankingSecondThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated standalone and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ItemVoteRankingSecondThirdBinding>inflateInternal(inflater, R.layout.item_vote_ranking_second_third, null, false, component);
    }

    public static ItemVoteRankingSecondThirdBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoteRankingSecondThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the base class which binding to build for the view. The returned
        // ViewDataBinding is then cast to this type.
        return (ItemVoteRankingSecondThirdBinding) bind(component, view, R.layout.item_vote_ranking_second_third);
    }
}
