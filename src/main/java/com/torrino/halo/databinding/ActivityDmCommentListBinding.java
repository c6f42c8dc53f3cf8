/*
 * Gives typed final fields for the views of the activity_dm_comment_list layout, so callers reach
 * each view without looking it up by id. The inflate overloads create the layout and its binding
 * in one step. The bind overloads wrap a view that already holds this layout. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. This abstract class only holds references, and ActivityDmCommentListBindingImpl
 * supplies the views and tracks what needs rebinding.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityDmCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivDm;

  @NonNull
  public final ImageView ivGoComment;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final HaloRecyclerView rvList;

  /**
   * top is a ViewToolbarBinding, not a plain view, so the toolbar's own views are reached through
   * it, for example top.<field>, rather than directly from this class.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvCommentArea;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateLabel;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineVertical;

  @NonNull
  public final View vScoreBg;

  /**
   * Only stores the references it is given; the subclass resolves each view from the inflated tree
   * first, and _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ActivityDmCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivDm, ImageView ivGoComment, ImageView ivScore, HaloRecyclerView rvList,
      ViewToolbarBinding top, TextView tvCommentArea, TextView tvCommentCount, TextView tvDmName,
      TextView tvFilter, TextView tvFollowStatus, TextView tvOpenCount, TextView tvRate,
      TextView tvRateLabel, View vLine, View vLineVertical, View vScoreBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDm = ivDm;
    this.ivGoComment = ivGoComment;
    this.ivScore = ivScore;
    this.rvList = rvList;
    this.top = top;
    this.tvCommentArea = tvCommentArea;
    this.tvCommentCount = tvCommentCount;
    this.tvDmName = tvDmName;
    this.tvFilter = tvFilter;
    this.tvFollowStatus = tvFollowStatus;
    this.tvOpenCount = tvOpenCount;
    this.tvRate = tvRate;
    this.tvRateLabel = tvRateLabel;
    this.vLine = vLine;
    this.vLineVertical = vLineVertical;
    this.vScoreBg = vScoreBg;
  }

  @NonNull
  public static ActivityDmCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout parameters to the inflated view and
    // the caller must add the view itself; when true, the view is added to root.
    return ViewDataBinding.<ActivityDmCommentListBinding>inflateInternal(inflater, R.layout.activity_dm_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view gets no parent layout
    // parameters until the caller adds it somewhere or sets it as content.
    return ViewDataBinding.<ActivityDmCommentListBinding>inflateInternal(inflater, R.layout.activity_dm_comment_list, null, false, component);
  }

  public static ActivityDmCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmCommentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout id; the cast is needed
    // because the base method returns the general ViewDataBinding type.
    return (ActivityDmCommentListBinding)bind(component, view, R.layout.activity_dm_comment_list);
  }
}
