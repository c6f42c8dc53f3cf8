/*
 * Exposes the score icon, score text, comment text and expand text of the view_moment_dm_comment
 * layout as public final fields, and supplies the static inflate and bind factories for it. The
 * componentless inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the overloads annotated @Deprecated, which do the work through ViewDataBinding.
 * Nothing here holds mutable state, since the fields are fixed at construction.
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

public abstract class ViewMomentDmCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDmScore;

  @NonNull
  public final TextView tvDmComment;

  @NonNull
  public final TextView tvDmCommentExpand;

  @NonNull
  public final TextView tvDmScore;

  /**
   * The subclass casts its bindings slots in this parameter order, so adding or moving a view
   * means changing both constructors together.
   */
  protected ViewMomentDmCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDmScore, TextView tvDmComment, TextView tvDmCommentExpand, TextView tvDmScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDmScore = ivDmScore;
    this.tvDmComment = tvDmComment;
    this.tvDmCommentExpand = tvDmCommentExpand;
    this.tvDmScore = tvDmScore;
  }

  @NonNull
  public static ViewMomentDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root or only take their layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMomentDmCommentBinding>inflateInternal(inflater, R.layout.view_moment_dm_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentDmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ViewMomentDmCommentBinding>inflateInternal(inflater, R.layout.view_moment_dm_comment, null, false, component);
  }

  public static ViewMomentDmCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentDmCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast only holds for views that
    // come from view_moment_dm_comment.
    return (ViewMomentDmCommentBinding)bind(component, view, R.layout.view_moment_dm_comment);
  }
}
