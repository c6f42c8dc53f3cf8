/*
 * Abstract binding for the script comment detail layout, holding thirteen views: an avatar, name,
 * time and comment texts, a tag flow layout, a user list, praise, follow, pending and more texts,
 * a highlight image, a divider and an empty-state view. Static inflate overloads load
 * R.layout.fragment_script_comment_detail through ViewDataBinding.inflateInternal, with or without
 * a parent, and bind wraps an already inflated view of that layout. Overloads without a component
 * use DataBindingUtil's default component. Subclasses fill every field once through the protected
 * constructor.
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
import com.torrino.halo.ui.view.XCFlowLayout;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

public abstract class FragmentScriptCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final HaloEmptyView emptyView;

    @NonNull
    public final HaloAvatarView ivAvatar;

    @NonNull
    public final ImageView ivCommentHigh;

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
    public final TextView tvTime;

    @NonNull
    public final View vLine;

    @NonNull
    public final XCFlowLayout xflTag;

    /**
     * The thirteen views must be passed in this parameter order. It matches the field assignments
     * below, so a subclass that swaps two views of the same type, such as tvName and tvTime, would
     * compile but wire the wrong view.
     */
    protected FragmentScriptCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloEmptyView emptyView,
            HaloAvatarView ivAvatar,
            ImageView ivCommentHigh,
            RecyclerView rvUserList,
            TextView tvComment,
            TextView tvFollowStatus,
            TextView tvMore,
            TextView tvName,
            TextView tvPending,
            TextView tvPraise,
            TextView tvTime,
            View vLine,
            XCFlowLayout xflTag) {
        // The local field count goes to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.ivAvatar = ivAvatar;
        this.ivCommentHigh = ivCommentHigh;
        this.rvUserList = rvUserList;
        this.tvComment = tvComment;
        this.tvFollowStatus = tvFollowStatus;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvPending = tvPending;
        this.tvPraise = tvPraise;
        this.tvTime = tvTime;
        this.vLine = vLine;
        this.xflTag = xflTag;
    }

    @NonNull
    public static FragmentScriptCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentScriptCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root provides only
        // layout parameters.
        return ViewDataBinding.<FragmentScriptCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_script_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScriptCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScriptCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached.
        return ViewDataBinding.<FragmentScriptCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_script_comment_detail, null, false, component);
    }

    public static FragmentScriptCommentDetailBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view already inflated from this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScriptCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from fragment_script_comment_detail.
        return (FragmentScriptCommentDetailBinding) bind(component, view, R.layout.fragment_script_comment_detail);
    }
}
