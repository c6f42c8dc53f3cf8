/*
 * Holds typed references to six views of view_script_comment_top, and provides the static methods
 * that create this binding or attach it to an existing view. The six views are a rating bar, a tag
 * list, the comment total, the no-tags text, the score text and a ConstraintLayout Group. Each
 * entry point hands R.layout.view_script_comment_top to ViewDataBinding so the library builds the
 * concrete subclass. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * fields are final and are filled only by the constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

/**
 * Binding for R.layout.view_script_comment_top.
 */
public abstract class ViewScriptCommentTopBinding extends ViewDataBinding {
    @NonNull
    public final per.wsj.library.AndRatingBar rbScript;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTag;

    @NonNull
    public final android.widget.TextView tvCommentTotal;

    @NonNull
    public final android.widget.TextView tvNoTags;

    @NonNull
    public final android.widget.TextView tvScore;

    /**
     * groupScoreRating is a ConstraintLayout Group; it applies settings such as visibility to the
     * views it references instead of drawing anything itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupScoreRating;

    /**
     * Each argument is assigned to the field of the same name; the subclass decides which bound
     * view fills each parameter.
     */
    protected ViewScriptCommentTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , per.wsj.library.AndRatingBar rbScript
        , androidx.recyclerview.widget.RecyclerView rvTag
        , android.widget.TextView tvCommentTotal
        , android.widget.TextView tvNoTags
        , android.widget.TextView tvScore
        , androidx.constraintlayout.widget.Group groupScoreRating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbScript = rbScript;
        this.rvTag = rvTag;
        this.tvCommentTotal = tvCommentTotal;
        this.tvNoTags = tvNoTags;
        this.tvScore = tvScore;
        this.groupScoreRating = groupScoreRating;
    }

    @NonNull
    public static ViewScriptCommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewScriptCommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is added to root only when attachToRoot is true; otherwise root just shapes its
        // layout params.
        return ViewDataBinding.<ViewScriptCommentTopBinding>inflateInternal(inflater, R.layout.view_script_comment_top, root, attachToRoot, component);
    }

    @NonNull
    public static ViewScriptCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ViewScriptCommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the result is detached and has no parent layout params.
        return ViewDataBinding.<ViewScriptCommentTopBinding>inflateInternal(inflater, R.layout.view_script_comment_top, null, false, component);
    }

    public static ViewScriptCommentTopBinding bind(@NonNull View view) {
        // Attaches to an already inflated view of this layout instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
     */
    @Deprecated
    public static ViewScriptCommentTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from view_script_comment_top; the layout id tells the library
        // which concrete class to build.
        return (ViewScriptCommentTopBinding)bind(component, view, R.layout.view_script_comment_top);
    }
}
