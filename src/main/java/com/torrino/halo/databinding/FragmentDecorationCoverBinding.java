/*
 * Exposes six views of the fragment_decoration_cover layout as final fields: two ImageViews, a
 * LottieAnimationView, a TextView, a plain View and a HaloImageView. Static factories either
 * inflate the layout or bind a view that was already inflated from it. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts call into ViewDataBinding with R.layout.fragment_decoration_cover.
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
import com.torrino.halo.ui.view.HaloImageView;

public abstract class FragmentDecorationCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverTop;

  @NonNull
  public final ImageView ivCoverUser;

  /**
   * Typed as the Lottie library's animation view, so callers get its animation API directly.
   */
  @NonNull
  public final LottieAnimationView ltPlaying;

  @NonNull
  public final TextView tvHot;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final HaloImageView viewHaloImage;

  /**
   * The six view parameters follow the field order. The subclass maps each one from a different
   * slot of its resolved array, so the layout order does not matter here.
   */
  protected FragmentDecorationCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCoverTop, ImageView ivCoverUser,
      LottieAnimationView ltPlaying, TextView tvHot, View viewBg, HaloImageView viewHaloImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverTop = ivCoverTop;
    this.ivCoverUser = ivCoverUser;
    this.ltPlaying = ltPlaying;
    this.tvHot = tvHot;
    this.viewBg = viewBg;
    this.viewHaloImage = viewHaloImage;
  }

  @NonNull
  public static FragmentDecorationCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params, and attachToRoot chooses whether the
    // tree is also added to root.
    return ViewDataBinding.<FragmentDecorationCoverBinding>inflateInternal(inflater, R.layout.fragment_decoration_cover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecorationCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is left detached and gets no container layout params.
    return ViewDataBinding.<FragmentDecorationCoverBinding>inflateInternal(inflater, R.layout.fragment_decoration_cover, null, false, component);
  }

  public static FragmentDecorationCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecorationCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view should be the root of
    // fragment_decoration_cover for the cast to hold.
    return (FragmentDecorationCoverBinding)bind(component, view, R.layout.fragment_decoration_cover);
  }
}
