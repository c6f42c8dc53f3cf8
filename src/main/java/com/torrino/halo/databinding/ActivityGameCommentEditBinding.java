/*
 * Declares typed handles for the comment-editing layout: two text inputs, a recycler list, two
 * text views and four nested bindings for included layouts. The static inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). They forward to deprecated overloads
 * that call inflateInternal with R.layout.activity_game_comment_edit, and bind does the same for a
 * view that already exists. The protected constructor stores each handle after the base class
 * records the root and field count.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_game_comment_edit.
 */
public abstract class ActivityGameCommentEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDmComment;

  @NonNull
  public final EditText etScriptComment;

  @NonNull
  public final RecyclerView rvDm;

  /**
   * Nested binding for the included view_toolbar layout; its views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvSend;

  /**
   * vScore, vScript and vSelector are likewise bindings of included layouts, each held by the
   * enclosing binding.
   */
  @NonNull
  public final ViewDmCommentScoreBinding vScore;

  @NonNull
  public final ViewScriptCommentBinding vScript;

  @NonNull
  public final ViewGameCommentSelectorBinding vSelector;

  protected ActivityGameCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDmComment,
      EditText etScriptComment,
      RecyclerView rvDm,
      ViewToolbarBinding top,
      TextView tvCommentNum,
      TextView tvSend,
      ViewDmCommentScoreBinding vScore,
      ViewScriptCommentBinding vScript,
      ViewGameCommentSelectorBinding vSelector) {
    // The field count is passed through unchanged; a subclass that watches the included bindings
    // passes how many it handles.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDmComment = etDmComment;
    this.etScriptComment = etScriptComment;
    this.rvDm = rvDm;
    this.top = top;
    this.tvCommentNum = tvCommentNum;
    this.tvSend = tvSend;
    this.vScore = vScore;
    this.vScript = vScript;
    this.vSelector = vSelector;
  }

  @NonNull
  public static ActivityGameCommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameCommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGameCommentEditBinding>inflateInternal(inflater, R.layout.activity_game_comment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameCommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityGameCommentEditBinding>inflateInternal(inflater, R.layout.activity_game_comment_edit, null, false, component);
  }

  public static ActivityGameCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGameCommentEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameCommentEditBinding)bind(component, view, R.layout.activity_game_comment_edit);
  }
}
