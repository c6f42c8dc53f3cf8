/*
 * Holds typed, final references to the eleven views of R.layout.activity_message_p2p and the
 * static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The data binding library then builds the concrete binding, which fills
 * these fields once through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), the app-wide component, which is null when none was set.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.WaveProgressView;

/**
 * Binding for R.layout.activity_message_p2p.
 */
public abstract class ActivityMessageP2pBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * Only the reference is held; starting, stopping or loading the animation is left to the
   * screen's code.
   */
  @NonNull
  public final LottieAnimationView ltCohesion;

  /**
   * An empty host view as far as this class goes; nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout messageFragmentContainer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vState;

  @NonNull
  public final WaveProgressView vWaveView;

  /**
   * Takes the views in its parameter order, which is alphabetical by field name. The subclass
   * supplies them after locating them in the inflated tree. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityMessageP2pBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      ImageView ivBack,
      ImageView ivMore,
      LinearLayout layoutStatus,
      LottieAnimationView ltCohesion,
      FrameLayout messageFragmentContainer,
      TextView tvFollow,
      TextView tvState,
      TextView tvUserName,
      View vState,
      WaveProgressView vWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layoutStatus = layoutStatus;
    this.ltCohesion = ltCohesion;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tvFollow = tvFollow;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
    this.vState = vState;
    this.vWaveView = vWaveView;
  }

  @NonNull
  public static ActivityMessageP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. With attachToRoot true
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_message_p2p through DataBindingUtil and returns
    // the binding for its root. A non-null root with attachToRoot false still supplies layout
    // params for the new root.
    return ViewDataBinding.<ActivityMessageP2pBinding>inflateInternal(inflater, R.layout.activity_message_p2p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageP2pBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not resolved against one.
    // The caller attaches the root itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageP2pBinding>inflateInternal(inflater, R.layout.activity_message_p2p, null, false, component);
  }

  public static ActivityMessageP2pBinding bind(@NonNull View view) {
    // For a view tree already inflated from R.layout.activity_message_p2p by other means; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMessageP2pBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since ViewDataBinding.bind builds
    // the binding registered for the given layout id.
    return (ActivityMessageP2pBinding)bind(component, view, R.layout.activity_message_p2p);
  }
}
