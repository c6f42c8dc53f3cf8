/*
 * Exposes the twelve views of the item_script_comment layout as final typed fields and carries one
 * bindable variable, a DmCommentBean. A subclass finds the views, passes them to the constructor
 * in a fixed order and implements setData. getData returns whatever was last stored in mData. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id and the bind
 * overloads in the base bind call, with DataBindingUtil's default component filled in when none is
 * given.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.DmCommentBean;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.XCFlowLayout;
import per.wsj.library.AndRatingBar;

public abstract class ItemScriptCommentBinding extends ViewDataBinding {
    /**
     * HaloAvatarView and XCFlowLayout are app view classes, and AndRatingBar comes from an outside
     * library. The fields keep those exact types so their own methods are reachable without casts.
     */
    @NonNull
    public final HaloAvatarView ivAvatar;

    @NonNull
    public final ImageView ivCommentHigh;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final AndRatingBar rbScript;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    /**
     * Declared as plain View, so only View methods are available on it.
     */
    @NonNull
    public final View vPlace;

    @NonNull
    public final XCFlowLayout xflTag;

    /**
     * The Bindable annotation gives this property the id BR.data, which is how the subclass's
     * setVariable routes a value to setData.
     */
    @Bindable
    protected DmCommentBean mData;

    /**
     * Arguments are alphabetical by field name. Six of them are TextView, so a wrong order would
     * still compile but attach the wrong view.
     */
    protected ItemScriptCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloAvatarView ivAvatar,
            ImageView ivCommentHigh,
            ImageView ivPro,
            AndRatingBar rbScript,
            TextView tvComment,
            TextView tvExpand,
            TextView tvName,
            TextView tvPraise,
            TextView tvTag,
            TextView tvTime,
            View vPlace,
            XCFlowLayout xflTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCommentHigh = ivCommentHigh;
        this.ivPro = ivPro;
        this.rbScript = rbScript;
        this.tvComment = tvComment;
        this.tvExpand = tvExpand;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.vPlace = vPlace;
        this.xflTag = xflTag;
    }

    /**
     * Subclasses decide whether storing the bean also schedules a rebind.
     */
    public abstract void setData(@Nullable DmCommentBean data);

    @Nullable
    public DmCommentBean getData() {
        return mData;
    }

    @NonNull
    public static ItemScriptCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the root joins root or is only
        // sized against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemScriptCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Creates the views and the typed binding together.
        return ViewDataBinding.<ItemScriptCommentBinding>inflateInternal(inflater, R.layout.item_script_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScriptCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScriptCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout_ attributes are not applied.
        return ViewDataBinding.<ItemScriptCommentBinding>inflateInternal(inflater, R.layout.item_script_comment, null, false, component);
    }

    public static ItemScriptCommentBinding bind(@NonNull View view) {
        // The view must be the root inflated from item_script_comment, since the binding is
        // resolved by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScriptCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScriptCommentBinding) bind(component, view, R.layout.item_script_comment);
    }
}
