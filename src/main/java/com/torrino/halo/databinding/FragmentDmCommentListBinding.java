/*
 * Exposes the three id-bearing views of fragment_dm_comment_list, a HaloRecyclerView, a TextView
 * and an ImageView, and the static inflate and bind entry points for that layout. The inflate
 * overloads all end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with R.layout.fragment_dm_comment_list. The library returns the
 * concrete subclass that assigns the fields.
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
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentDmCommentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoComment;

    @NonNull
    public final HaloRecyclerView rvList;

    @NonNull
    public final TextView tvFilter;

    /**
     * Fields are assigned by position, so the subclass must pass the views in this exact order.
     */
    protected FragmentDmCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGoComment,
            HaloRecyclerView rvList,
            TextView tvFilter) {
        // The count passed up reserves the base class's observable slots for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoComment = ivGoComment;
        this.rvList = rvList;
        this.tvFilter = tvFilter;
    }

    @NonNull
    public static FragmentDmCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, which is null unless the app registered one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentDmCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies its layout parameters.
        return ViewDataBinding.<FragmentDmCommentListBinding>inflateInternal(inflater, R.layout.fragment_dm_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDmCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDmCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentDmCommentListBinding>inflateInternal(inflater, R.layout.fragment_dm_comment_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_dm_comment_list rather than inflating a new one.
     */
    public static FragmentDmCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDmCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return (FragmentDmCommentListBinding) bind(component, view, R.layout.fragment_dm_comment_list);
    }
}
