/*
 * Holds typed references to the views of the activity_comment_detail layout: two image views, two
 * recycler views, an included toolbar binding and seven text views. The constructor assigns all
 * twelve fields once, and callers use them in place of view lookups. Every static inflate and bind
 * overload leads to ViewDataBinding's inflateInternal or bind with this layout's id. When no
 * binding component is passed, DataBindingUtil's default one is used.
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
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_comment_detail.
 */
public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivScore;

  /**
   * One of two lists on this screen, alongside rvUserList.
   */
  @NonNull
  public final RecyclerView rvDm;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * The toolbar is an included layout, held as its own binding object.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvScript;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is chosen by the subclass; the view arguments follow the field order, from
   * ivAvatar to tvTime.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivScore,
      RecyclerView rvDm,
      RecyclerView rvUserList,
      ViewToolbarBinding top,
      TextView tvComment,
      TextView tvMore,
      TextView tvName,
      TextView tvPending,
      TextView tvPraise,
      TextView tvScript,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivScore = ivScore;
    this.rvDm = rvDm;
    this.rvUserList = rvUserList;
    this.top = top;
    this.tvComment = tvComment;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPending = tvPending;
    this.tvPraise = tvPraise;
    this.tvScript = tvScript;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses between adding the tree under root and only
    // taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent until the caller attaches it.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }

  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_comment_detail layout.
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }
}
