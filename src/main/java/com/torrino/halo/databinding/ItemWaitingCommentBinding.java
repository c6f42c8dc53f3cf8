/*
 * Declares the view holder for the item_waiting_comment layout. It has five view fields and one
 * bindable variable, mData, of type WaitingInfo. The static inflate overloads without a component
 * argument supply DataBindingUtil's default and forward to the overloads that pass the fixed
 * layout resource to ViewDataBinding.inflateInternal. bind forwards to ViewDataBinding.bind and
 * casts the result. A subclass stores the views through the constructor and must implement
 * setData, while getData only returns whatever mData currently holds.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.SendCommentResultBean.WaitingInfo;

public abstract class ItemWaitingCommentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once from the constructor arguments and stays final.
     */
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvGoComment;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @Bindable
    protected WaitingInfo mData;

    protected ItemWaitingCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            RecyclerView rvTag,
            TextView tvGoComment,
            TextView tvName,
            TextView tvTime) {
        // The field count passed up tells the base class how many observable fields to watch. The
        // implementation passes 0, so mData itself is not observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rvTag = rvTag;
        this.tvGoComment = tvGoComment;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * A subclass decides what storing the value involves; setVariable also routes BR.data here.
     */
    public abstract void setData(@Nullable WaitingInfo data);

    @Nullable
    public WaitingInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemWaitingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component; when attachToRoot is false the parent only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemWaitingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWaitingCommentBinding>inflateInternal(inflater, R.layout.item_waiting_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWaitingCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWaitingCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root carries no parent layout
        // parameters.
        return ViewDataBinding.<ItemWaitingCommentBinding>inflateInternal(inflater, R.layout.item_waiting_comment, null, false, component);
    }

    public static ItemWaitingCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWaitingCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID directs the base class to the binding type for this view, and the result
        // is cast to this class.
        return (ItemWaitingCommentBinding) bind(component, view, R.layout.item_waiting_comment);
    }
}
