/*
 * Typed entry point for the activity_twelve_card_home layout. It exposes three FrameLayouts, an
 * ImageView and the root FrameLayout as final fields. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_twelve_card_home, and binding an existing
 * view goes through ViewDataBinding.bind. The implementing subclass supplies the views in its
 * constructor call.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_twelve_card_home.
 */
public abstract class ActivityTwelveCardHomeBinding extends ViewDataBinding {
  /**
   * Final, so the constructor assigns it exactly once.
   */
  @NonNull
  public final FrameLayout ffCardGallery;

  @NonNull
  public final FrameLayout ffCardList;

  @NonNull
  public final FrameLayout ffCardPickup;

  @NonNull
  public final ImageView ivPickupClose;

  /**
   * In the implementing class this receives slot 0 of the mapped array, which is the root view
   * itself.
   */
  @NonNull
  public final FrameLayout twelveRootView;

  /**
   * Parameters follow field name order, so twelveRootView comes last even though it is the
   * outermost view.
   */
  protected ActivityTwelveCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ffCardGallery,
      FrameLayout ffCardList,
      FrameLayout ffCardPickup,
      ImageView ivPickupClose,
      FrameLayout twelveRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ffCardGallery = ffCardGallery;
    this.ffCardList = ffCardList;
    this.ffCardPickup = ffCardPickup;
    this.ivPickupClose = ivPickupClose;
    this.twelveRootView = twelveRootView;
  }

  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityTwelveCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTwelveCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwelveCardHomeBinding>inflateInternal(inflater, R.layout.activity_twelve_card_home, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root's layout_ attributes go unused until the view is added to
   * a parent.
   */
  @NonNull
  public static ActivityTwelveCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTwelveCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwelveCardHomeBinding>inflateInternal(inflater, R.layout.activity_twelve_card_home, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_twelve_card_home; the cast below assumes the
   * library returns this binding type for that layout id.
   */
  public static ActivityTwelveCardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTwelveCardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTwelveCardHomeBinding)bind(component, view, R.layout.activity_twelve_card_home);
  }
}
