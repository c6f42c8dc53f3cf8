/*
 * Typed handle on the view_moment_btn layout, holding its views as final fields. These are a like
 * icon and its Lottie animation, the like, comment and share texts, and a bottom divider view. The
 * constructor only stores the views the subclass found. The implementation builds it from several
 * top-level views and passes the first as the root. The inflate and bind overloads route through
 * ViewDataBinding with this layout id and the default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;

public abstract class ViewMomentBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final LottieAnimationView ltGood;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View vBottomLine;

  /**
   * Views come in field-name order. The parent keeps only _root, so when the layout has several
   * top-level views, the others are reached through these fields.
   */
  protected ViewMomentBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGood, LottieAnimationView ltGood, TextView tvComment, TextView tvGood,
      TextView tvShare, View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
    this.ltGood = ltGood;
    this.tvComment = tvComment;
    this.tvGood = tvGood;
    this.tvShare = tvShare;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static ViewMomentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMomentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_moment_btn under root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ViewMomentBtnBinding>inflateInternal(inflater, R.layout.view_moment_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMomentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMomentBtnBinding>inflateInternal(inflater, R.layout.view_moment_btn, null, false, component);
  }

  @NonNull
  public static ViewMomentBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMomentBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from this layout. The cast assumes the layout id resolves
    // to this binding type.
    return (ViewMomentBtnBinding)bind(component, view, R.layout.view_moment_btn);
  }
}
