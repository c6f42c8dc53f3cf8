/*
 * Typed handle for the fragment_script_comment_list layout. It exposes the go-comment image and
 * the list as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentScriptCommentListBinding extends ViewDataBinding {

    public final ImageView ivGoComment;
    public final HaloRecyclerView rvList;

    /**
     * The subclass looks up both views and hands them in here. They are assigned once and never
     * change.
     */
    protected FragmentScriptCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoComment, HaloRecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);;
        this.ivGoComment = ivGoComment;;
        this.rvList = rvList;;
    }

    public static FragmentScriptCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScriptCommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentScriptCommentListBinding>inflateInternal(inflater, R.layout.fragment_script_comment_list, root, attachToRoot, component);
    }

    public static FragmentScriptCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScriptCommentListBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToRoot false, so the new view is left detached and gets
        // no parent layout parameters.
        return ViewDataBinding.<FragmentScriptCommentListBinding>inflateInternal(inflater, R.layout.fragment_script_comment_list, null, false, component);
    }

    public static FragmentScriptCommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScriptCommentListBinding bind(View view,     Object component      ) {
        // The view is expected to come from fragment_script_comment_list. The result is cast to
        // this type.
        return (FragmentScriptCommentListBinding)bind(component, view, R.layout.fragment_script_comment_list);
    }
}
