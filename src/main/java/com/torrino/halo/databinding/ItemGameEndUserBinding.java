/*
 * Gives typed access to the views of the item_game_end_user layout and carries one
 * GameSummaryBean.UserSummary as bindable data. An inflate overload builds the views from that
 * layout, and bind wraps views already inflated from it; both return a concrete subclass. That
 * subclass's constructor assigns each final field once, so the view references never change for
 * the life of the binding. The summary is set through the abstract setData and read with getData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameSummaryBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGameEndUserBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout that the other views sit in.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final View ivDmBg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ShapeableImageView ivRoleAvatar;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView tvDm;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Holds the summary last given to setData; it is null until then.
   */
  @Bindable
  protected GameSummaryBean.UserSummary mData;

  /**
   * Several parameters share a type: ivAvatar and ivRoleAvatar are both ShapeableImageView, and
   * ivDmBg and vDivider are both plain View. A subclass that swaps them still compiles but binds
   * the wrong view, so the argument order must match this list.
   */
  protected ItemGameEndUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Guideline guideline, ShapeableImageView ivAvatar, View ivDmBg,
      ImageView ivLike, ShapeableImageView ivRoleAvatar, TextView roleName, TextView tvDm,
      TextView tvFollowStatus, TextView tvName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivDmBg = ivDmBg;
    this.ivLike = ivLike;
    this.ivRoleAvatar = ivRoleAvatar;
    this.roleName = roleName;
    this.tvDm = tvDm;
    this.tvFollowStatus = tvFollowStatus;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  public abstract void setData(@Nullable GameSummaryBean.UserSummary data);

  @Nullable
  public GameSummaryBean.UserSummary getData() {
    return mData;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemGameEndUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameEndUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameEndUserBinding>inflateInternal(inflater, R.layout.item_game_end_user, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout attributes on the root that depend on a parent are dropped.
   */
  @NonNull
  public static ItemGameEndUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameEndUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameEndUserBinding>inflateInternal(inflater, R.layout.item_game_end_user, null, false, component);
  }

  /**
   * Casts the library's result to this type, so the view must have been inflated from
   * item_game_end_user.
   */
  public static ItemGameEndUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameEndUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameEndUserBinding)bind(component, view, R.layout.item_game_end_user);
  }
}
