/*
 * Gives typed access to the activity_dm_comment_edit layout through fourteen final fields. Twelve
 * are plain views, including the root as layoutRoot. Two are bindings for the included
 * view_toolbar and view_dm_comment_score layouts, so their inner views are reached through those
 * objects. The concrete subclass sets the fields once through the protected constructor. The
 * inflate and bind overloads all resolve to this layout id and differ only in the parent, the
 * attach flag and the component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class ActivityDmCommentEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSelectAnonymous;

  @NonNull
  public final ImageView ivSyncMoment;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView rvDm;

  /**
   * Binding of the included toolbar layout. Its own views and pending bindings are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvScript;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSyncMoment;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine;

  /**
   * Binding of the included score layout. Like top, it is invalidated, executed and given the
   * lifecycle owner by the subclass together with this binding.
   */
  @NonNull
  public final ViewDmCommentScoreBinding vScore;

  /**
   * The two nested bindings arrive already created from the include table, and layoutRoot is the
   * same view as getRoot().
   */
  protected ActivityDmCommentEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, ImageView ivSelectAnonymous,
      ImageView ivSyncMoment, ConstraintLayout layoutRoot, RecyclerView rvDm, ViewToolbarBinding top,
      TextView tvAnonymous, TextView tvCommentNum, TextView tvScript, TextView tvSend,
      TextView tvSyncMoment, TextView tvTip, View vLine, ViewDmCommentScoreBinding vScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivSelectAnonymous = ivSelectAnonymous;
    this.ivSyncMoment = ivSyncMoment;
    this.layoutRoot = layoutRoot;
    this.rvDm = rvDm;
    this.top = top;
    this.tvAnonymous = tvAnonymous;
    this.tvCommentNum = tvCommentNum;
    this.tvScript = tvScript;
    this.tvSend = tvSend;
    this.tvSyncMoment = tvSyncMoment;
    this.tvTip = tvTip;
    this.vLine = vLine;
    this.vScore = vScore;
  }

  @NonNull
  public static ActivityDmCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityDmCommentEditBinding>inflateInternal(inflater, R.layout.activity_dm_comment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ActivityDmCommentEditBinding>inflateInternal(inflater, R.layout.activity_dm_comment_edit, null, false, component);
  }

  public static ActivityDmCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmCommentEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's untyped result to this layout's binding.
    return (ActivityDmCommentEditBinding)bind(component, view, R.layout.activity_dm_comment_edit);
  }
}
