/*
 * Gives typed access to the item_vote_home layout. It exposes seven views, including a
 * ConstraintLayout, an avatar, a LinearLayout and four TextViews, and holds a VoteRanking in
 * mData. The inflate and bind factories that take no component supply DataBindingUtil's default
 * component to the overloads that take one, which pass R.layout.item_vote_home to ViewDataBinding.
 * ItemVoteHomeBindingImpl finds the views and implements setData, and getData returns the last
 * stored ranking or null.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.VoteRanking;
import com.torrino.halo.ui.view.HaloAvatarView;

/**
 * Abstract so callers use the typed fields while ItemVoteHomeBindingImpl handles lookup and
 * storage.
 */
public abstract class ItemVoteHomeBinding extends ViewDataBinding {
    /**
     * A child ConstraintLayout, kept apart from the LinearLayout that the subclass keeps as the
     * layout root.
     */
    @NonNull
    public final ConstraintLayout clRootView;

    @NonNull
    public final HaloAvatarView ivAvatar;

    /**
     * Final view fields, each filled once from the subclass's lookup array.
     */
    @NonNull
    public final LinearLayout layoutTopUser;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVote;

    /**
     * Holds the data variable. The subclass's setData writes it and getData returns it as stored.
     */
    @Bindable
    protected VoteRanking mData;

    /**
     * The seven view parameters are assigned one to one. The subclass must pass them in this
     * order, or fields get the wrong views.
     */
    protected ItemVoteHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRootView,
            HaloAvatarView ivAvatar,
            LinearLayout layoutTopUser,
            TextView tvIndex,
            TextView tvScore,
            TextView tvUserName,
            TextView tvVote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = clRootView;
        this.ivAvatar = ivAvatar;
        this.layoutTopUser = layoutTopUser;
        this.tvIndex = tvIndex;
        this.tvScore = tvScore;
        this.tvUserName = tvUserName;
        this.tvVote = tvVote;
    }

    /**
     * Accepts null. Storage is left to the subclass.
     */
    public abstract void setData(@Nullable VoteRanking data);

    @Nullable
    public VoteRanking getData() {
        return mData;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params.
     */
    @NonNull
    public static ItemVoteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemVoteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteHomeBinding>inflateInternal(inflater, R.layout.item_vote_home, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches the result.
     */
    @NonNull
    public static ItemVoteHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteHomeBinding>inflateInternal(inflater, R.layout.item_vote_home, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_vote_home instead of inflating anew.
     */
    public static ItemVoteHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoteHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoteHomeBinding) bind(component, view, R.layout.item_vote_home);
    }
}
