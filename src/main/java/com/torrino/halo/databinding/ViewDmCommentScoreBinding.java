/*
 * Holds final references to the ten views of the view_dm_comment_score layout, plus static
 * factories that either inflate that layout or attach to a copy of it that is already inflated.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * sibling overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.view_dm_comment_score. The object that comes back is a concrete subclass, which fills
 * these fields through the protected constructor. Nothing here reads or changes the views; callers
 * use the fields directly.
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

public abstract class ViewDmCommentScoreBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in the layout.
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
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observable fields
   * to track, and the concrete subclass passes 0.
   */
  protected ViewDmCommentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gScore, ImageView ivBad, ImageView ivGood, ImageView ivOK,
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
   * When attachToRoot is true the inflated views are added to root. When root is null nothing is
   * attached.
   */
  @NonNull
  public static ViewDmCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDmCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDmCommentScoreBinding>inflateInternal(inflater, R.layout.view_dm_comment_score, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root is inflated detached, and its layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ViewDmCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDmCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDmCommentScoreBinding>inflateInternal(inflater, R.layout.view_dm_comment_score, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_dm_comment_score, because the sibling overload
   * casts the result to this type.
   */
  public static ViewDmCommentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDmCommentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDmCommentScoreBinding)bind(component, view, R.layout.view_dm_comment_score);
  }
}
