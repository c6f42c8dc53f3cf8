/*
 * Gives typed access to the views of the script comment editing screen: an input field, a send
 * control, a profile row made of ivDmAvatar, tvDmName, ivSex, ivDmLevel and tvFollowStatus, and
 * three nested bindings for included layouts. The fields typed as ViewToolbarCancelBinding,
 * ViewScriptCommentBinding and ViewGameCommentSelectorBinding are child bindings, so their widgets
 * are reached through them rather than directly. inflate builds a new tree from
 * R.layout.activity_script_comment_edit, and bind wraps an existing one. Both go through
 * ViewDataBinding, which constructs the subclass and passes every view and child binding to the
 * protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;

public abstract class ActivityScriptCommentEditBinding extends ViewDataBinding {

    /**
     * Barrier is a ConstraintLayout helper that positions other views; it draws nothing itself.
     */
    @NonNull
    public final Barrier barrierDm;

    @NonNull
    public final Barrier barrierSelector;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final HaloAvatarView ivDmAvatar;

    @NonNull
    public final ImageView ivDmLevel;

    @NonNull
    public final ImageView ivSex;

    /**
     * layoutRoot is an inner ConstraintLayout, not the binding's root view; the script comment and
     * selector layouts are included inside it.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * Child binding for the included toolbar layout; its widgets are reached through it, and its
     * root sits inside this tree.
     */
    @NonNull
    public final ViewToolbarCancelBinding top;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvCurrentDm;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvFollowStatus;

    @NonNull
    public final TextView tvOpenCount;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final View vCenter;

    @NonNull
    public final View vLine;

    /**
     * Child bindings for the two layouts included inside layoutRoot; each carries its own dirty
     * state.
     */
    @NonNull
    public final ViewScriptCommentBinding vScript;

    @NonNull
    public final ViewGameCommentSelectorBinding vSelector;

    /**
     * Child bindings arrive already created by the subclass; this constructor only stores them
     * alongside the views.
     */
    protected ActivityScriptCommentEditBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrierDm, Barrier barrierSelector, EditText etComment,
        HaloAvatarView ivDmAvatar, ImageView ivDmLevel, ImageView ivSex,
        ConstraintLayout layoutRoot, ViewToolbarCancelBinding top, TextView tvCommentNum,
        TextView tvCurrentDm, TextView tvDmName, TextView tvFollowStatus, TextView tvOpenCount,
        TextView tvRating, TextView tvSend, View vCenter, View vLine, ViewScriptCommentBinding vScript,
        ViewGameCommentSelectorBinding vSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierDm = barrierDm;
        this.barrierSelector = barrierSelector;
        this.etComment = etComment;
        this.ivDmAvatar = ivDmAvatar;
        this.ivDmLevel = ivDmLevel;
        this.ivSex = ivSex;
        this.layoutRoot = layoutRoot;
        this.top = top;
        this.tvCommentNum = tvCommentNum;
        this.tvCurrentDm = tvCurrentDm;
        this.tvDmName = tvDmName;
        this.tvFollowStatus = tvFollowStatus;
        this.tvOpenCount = tvOpenCount;
        this.tvRating = tvRating;
        this.tvSend = tvSend;
        this.vCenter = vCenter;
        this.vLine = vLine;
        this.vScript = vScript;
        this.vSelector = vSelector;
    }

    @NonNull
    public static ActivityScriptCommentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScriptCommentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and the new tree joins it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityScriptCommentEditBinding>inflateInternal(inflater, R.layout.activity_script_comment_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScriptCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScriptCommentEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityScriptCommentEditBinding>inflateInternal(inflater, R.layout.activity_script_comment_edit, null, false, component);
    }

    @NonNull
    public static ActivityScriptCommentEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScriptCommentEditBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of an inflated activity_script_comment_edit tree for the cast to
        // hold.
        return (ActivityScriptCommentEditBinding)bind(component, view, R.layout.activity_script_comment_edit);
    }
}
