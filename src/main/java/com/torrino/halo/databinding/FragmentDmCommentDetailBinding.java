/*
 * Holds direct references to the fourteen id-bearing views of the fragment_dm_comment_detail
 * layout and offers static ways to get a binding, either by inflating that layout or by attaching
 * to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, each with
 * the same layout id. The data binding library then builds the concrete subclass that fills these
 * fields, so callers read views from the returned object instead of looking them up one by one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

public abstract class FragmentDmCommentDetailBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor below, so they point at the same
     * view objects for the whole life of this binding.
     */
    @NonNull
    public final HaloEmptyView emptyView;

    @NonNull
    public final HaloAvatarView ivAvatar;

    @NonNull
    public final ImageView ivCommentHigh;

    @NonNull
    public final ImageView ivScore;

    @NonNull
    public final RecyclerView rvDm;

    @NonNull
    public final RecyclerView rvUserList;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvFollowStatus;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPending;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvScript;

    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are matched by position, so the subclass must pass its views in exactly this
     * order; swapping two views of the same type, such as two TextViews, would still compile but
     * wire the wrong view to a field.
     */
    protected FragmentDmCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloEmptyView emptyView,
            HaloAvatarView ivAvatar,
            ImageView ivCommentHigh,
            ImageView ivScore,
            RecyclerView rvDm,
            RecyclerView rvUserList,
            TextView tvComment,
            TextView tvFollowStatus,
            TextView tvMore,
            TextView tvName,
            TextView tvPending,
            TextView tvPraise,
            TextView tvScript,
            TextView tvTime) {
        // _localFieldCount tells the base class how many observable slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivAvatar = ivAvatar;
        this.ivCommentHigh = ivCommentHigh;
        this.ivScore = ivScore;
        this.rvDm = rvDm;
        this.rvUserList = rvUserList;
        this.tvComment = tvComment;
        this.tvFollowStatus = tvFollowStatus;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvPending = tvPending;
        this.tvPraise = tvPraise;
        this.tvScript = tvScript;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FragmentDmCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the application-wide default component, which stays null unless one was registered
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentDmCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated tree;
        // when true, the tree is also added to root.
        return ViewDataBinding.<FragmentDmCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_dm_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDmCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container and the
        // caller must attach it somewhere itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDmCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDmCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_dm_comment_detail, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from fragment_dm_comment_detail; the layout
     * id passed on tells the library which binding class to build.
     */
    public static FragmentDmCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDmCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns the general ViewDataBinding
        // type.
        return (FragmentDmCommentDetailBinding) bind(component, view, R.layout.fragment_dm_comment_detail);
    }
}
