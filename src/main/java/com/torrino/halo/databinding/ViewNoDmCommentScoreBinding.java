/*
 * Holds typed references to the ten views of the view_no_dm_comment_score layout: a constraint
 * Group, three image views, three Lottie animation views and three text views. The constructor
 * only stores them, and ViewNoDmCommentScoreBindingImpl locates each view. The static methods
 * inflate the layout or bind to a tree that is already inflated, passing
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;

public abstract class ViewNoDmCommentScoreBinding extends ViewDataBinding {
  /**
   * A constraint Group controls the visibility of the views it references together, so one call
   * can show or hide them all.
   */
  @NonNull
  public final Group gScore;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivOK;

  @NonNull
  public final LottieAnimationView lottieBad;

  @NonNull
  public final LottieAnimationView lottieGood;

  @NonNull
  public final LottieAnimationView lottieNormal;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvOK;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed; the rest are stored in
   * the order given.
   */
  protected ViewNoDmCommentScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group gScore, ImageView ivBad, ImageView ivGood, ImageView ivOK,
      LottieAnimationView lottieBad, LottieAnimationView lottieGood,
      LottieAnimationView lottieNormal, TextView tvBad, TextView tvGood, TextView tvOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gScore = gScore;
    this.ivBad = ivBad;
    this.ivGood = ivGood;
    this.ivOK = ivOK;
    this.lottieBad = lottieBad;
    this.lottieGood = lottieGood;
    this.lottieNormal = lottieNormal;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvOK = tvOK;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ViewNoDmCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoDmCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type built for it.
    return ViewDataBinding.<ViewNoDmCommentScoreBinding>inflateInternal(inflater, R.layout.view_no_dm_comment_score, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoDmCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoDmCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<ViewNoDmCommentScoreBinding>inflateInternal(inflater, R.layout.view_no_dm_comment_score, null, false, component);
  }

  /**
   * Binds to a tree already inflated from this layout, instead of inflating a new one.
   */
  public static ViewNoDmCommentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoDmCommentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // the concrete type.
    return (ViewNoDmCommentScoreBinding)bind(component, view, R.layout.view_no_dm_comment_score);
  }
}
