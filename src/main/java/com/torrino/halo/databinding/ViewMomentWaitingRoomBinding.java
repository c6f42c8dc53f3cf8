/*
 * Holds typed references to the sixteen views of the view_moment_waiting_room layout: a card, a
 * frame, plain and shapeable image views, a Lottie animation view and text views. The constructor
 * only stores what the subclass passes, and ViewMomentWaitingRoomBindingImpl locates each view.
 * The static methods either inflate the layout, optionally into a parent, or bind a tree that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewMomentWaitingRoomBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvWaitingRoom;

  @NonNull
  public final FrameLayout flRoomInfo;

  @NonNull
  public final ImageView ivCharterScript;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ShapeableImageView ivDmAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivProLimit;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ShapeableImageView ivScriptCover;

  @NonNull
  public final LottieAnimationView ltGo;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes nothing; the remaining
   * arguments are stored in the order given.
   */
  protected ViewMomentWaitingRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvWaitingRoom, FrameLayout flRoomInfo, ImageView ivCharterScript,
      ImageView ivDiamond, ShapeableImageView ivDmAvatar, ImageView ivIcon, ImageView ivLock,
      ImageView ivProLimit, ImageView ivRoomBg, ShapeableImageView ivScriptCover,
      LottieAnimationView ltGo, TextView tvDmName, TextView tvGo, TextView tvName, TextView tvPrice,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvWaitingRoom = cvWaitingRoom;
    this.flRoomInfo = flRoomInfo;
    this.ivCharterScript = ivCharterScript;
    this.ivDiamond = ivDiamond;
    this.ivDmAvatar = ivDmAvatar;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivProLimit = ivProLimit;
    this.ivRoomBg = ivRoomBg;
    this.ivScriptCover = ivScriptCover;
    this.ltGo = ltGo;
    this.tvDmName = tvDmName;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * params for the inflated root.
   */
  @NonNull
  public static ViewMomentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type the base class builds
    // for it.
    return ViewDataBinding.<ViewMomentWaitingRoomBinding>inflateInternal(inflater, R.layout.view_moment_waiting_room, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and its root gets no layout params from a
    // container.
    return ViewDataBinding.<ViewMomentWaitingRoomBinding>inflateInternal(inflater, R.layout.view_moment_waiting_room, null, false, component);
  }

  /**
   * Binds to a tree that was already inflated from this layout, instead of inflating a new one.
   */
  public static ViewMomentWaitingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentWaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // the concrete type.
    return (ViewMomentWaitingRoomBinding)bind(component, view, R.layout.view_moment_waiting_room);
  }
}
