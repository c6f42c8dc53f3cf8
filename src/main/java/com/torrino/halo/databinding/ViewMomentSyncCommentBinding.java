/*
 * Exposes the sync-comment layout as two ConstraintLayout Barriers plus four nested bindings, and
 * offers static inflate and bind entry points for it. The nested fields are bindings for included
 * layouts, so callers reach those views through them, for example vScriptComment.rbScript.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which inflate or bind R.layout.view_moment_sync_comment.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ViewMomentSyncCommentBinding extends ViewDataBinding {
  /**
   * A Barrier sits at the far edge of the views it references, so it moves as those views grow or
   * shrink.
   */
  @NonNull
  public final Barrier bBtn;

  @NonNull
  public final Barrier bScriptComment;

  /**
   * These four are nested bindings rather than views; the subclass links them so its binding cycle
   * also covers theirs.
   */
  @NonNull
  public final ViewMomentBtnBinding vBtn;

  @NonNull
  public final ViewMomentDmCommentBinding vDmComment;

  @NonNull
  public final ViewMomentScriptCommentBinding vScriptComment;

  @NonNull
  public final ViewMomentUserInfoBinding vUser;

  /**
   * _localFieldCount lets the subclass observe the four nested bindings as local fields.
   */
  protected ViewMomentSyncCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bBtn, Barrier bScriptComment, ViewMomentBtnBinding vBtn,
      ViewMomentDmCommentBinding vDmComment, ViewMomentScriptCommentBinding vScriptComment,
      ViewMomentUserInfoBinding vUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBtn = bBtn;
    this.bScriptComment = bScriptComment;
    this.vBtn = vBtn;
    this.vDmComment = vDmComment;
    this.vScriptComment = vScriptComment;
    this.vUser = vUser;
  }

  @NonNull
  public static ViewMomentSyncCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentSyncCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ViewMomentSyncCommentBinding>inflateInternal(inflater, R.layout.view_moment_sync_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentSyncCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentSyncCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned view is detached.
    return ViewDataBinding.<ViewMomentSyncCommentBinding>inflateInternal(inflater, R.layout.view_moment_sync_comment, null, false, component);
  }

  public static ViewMomentSyncCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentSyncCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the sync-comment layout.
    return (ViewMomentSyncCommentBinding)bind(component, view, R.layout.view_moment_sync_comment);
  }
}
