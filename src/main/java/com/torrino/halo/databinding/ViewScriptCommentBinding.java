/*
 * Declares the typed view fields for the view_script_comment layout and the static factories that
 * build a binding for it. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those hand
 * R.layout.view_script_comment to ViewDataBinding.inflateInternal or bind, and the library then
 * creates the concrete binding that fills these fields through the protected constructor.
 */
package com.torrino.halo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrino.halo.R;

public abstract class ViewScriptCommentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLockIcon;
    @NonNull
    public final android.widget.ImageView ivScriptIcon;
    /**
     * A rating bar from the per.wsj.library package rather than the platform RatingBar, so its API
     * comes from that library.
     */
    @NonNull
    public final per.wsj.library.AndRatingBar rbScript;
    /**
     * rvScriptTag is a plain RecyclerView, while rvTag below is the app's own TagListView. They
     * are two distinct views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScriptTag;
    @NonNull
    public final com.torrino.halo.ui.view.TagListView rvTag;
    @NonNull
    public final android.widget.TextView tvRatingTip;
    @NonNull
    public final android.widget.TextView tvScriptName;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The views are passed in alphabetical order of field name, and each is stored into the field
     * of the same name.
     */
    protected ViewScriptCommentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivLockIcon
        , android.widget.ImageView ivScriptIcon
        , per.wsj.library.AndRatingBar rbScript
        , androidx.recyclerview.widget.RecyclerView rvScriptTag
        , com.torrino.halo.ui.view.TagListView rvTag
        , android.widget.TextView tvRatingTip
        , android.widget.TextView tvScriptName
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLockIcon = ivLockIcon;
        this.ivScriptIcon = ivScriptIcon;
        this.rbScript = rbScript;
        this.rvScriptTag = rvScriptTag;
        this.rvTag = rvTag;
        this.tvRatingTip = tvRatingTip;
        this.tvScriptName = tvScriptName;
        this.tvTime = tvTime;
    }
    @NonNull
    public static ViewScriptCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewScriptCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding built for its root, typed by
        // the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ViewScriptCommentBinding>inflateInternal(inflater, R.layout.view_script_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ViewScriptCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewScriptCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ViewScriptCommentBinding>inflateInternal(inflater, R.layout.view_script_comment, null, false, component);
    }
    @NonNull
    public static ViewScriptCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewScriptCommentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base-class bind resolves the binding for this layout id, and the cast narrows it to
        // this type.
        return (ViewScriptCommentBinding)bind(component, view, R.layout.view_script_comment);
    }
}
