/*
 * Declares the public handles for the script-comment layout, an AndRatingBar from per.wsj.library
 * and three TextViews, along with the static inflate and bind entry points. Non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * inflate or bind R.layout.view_moment_script_comment through ViewDataBinding.
 * ViewMomentSyncCommentBinding holds an instance of this type in its vScriptComment field.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

import per.wsj.library.AndRatingBar;

public abstract class ViewMomentScriptCommentBinding extends ViewDataBinding {
  @NonNull
  public final AndRatingBar rbScript;

  @NonNull
  public final TextView tvScriptComment;

  @NonNull
  public final TextView tvScriptCommentExpand;

  @NonNull
  public final TextView tvScriptScore;

  /**
   * The subclass calls this with views taken from slots in a different order than the fields, for
   * example tvScriptScore from slot 0 and rbScript from slot 1.
   */
  protected ViewMomentScriptCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AndRatingBar rbScript, TextView tvScriptComment,
      TextView tvScriptCommentExpand, TextView tvScriptScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbScript = rbScript;
    this.tvScriptComment = tvScriptComment;
    this.tvScriptCommentExpand = tvScriptCommentExpand;
    this.tvScriptScore = tvScriptScore;
  }

  @NonNull
  public static ViewMomentScriptCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentScriptCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewMomentScriptCommentBinding>inflateInternal(inflater, R.layout.view_moment_script_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentScriptCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentScriptCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewMomentScriptCommentBinding>inflateInternal(inflater, R.layout.view_moment_script_comment, null, false, component);
  }

  public static ViewMomentScriptCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentScriptCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the script-comment layout id and casts the result to
    // this type.
    return (ViewMomentScriptCommentBinding)bind(component, view, R.layout.view_moment_script_comment);
  }
}
