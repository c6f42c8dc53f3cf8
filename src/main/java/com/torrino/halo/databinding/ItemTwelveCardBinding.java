/*
 * Typed references to the eight views of the twelve card item layout, plus static factories that
 * inflate or attach that layout. The views are two ImageViews for the card back and background, a
 * HaloImageView, a RoundedImageView, a LottieAnimationView, name and price texts, and a
 * ConstraintLayout. No bindable variable is declared, so callers drive the card through these
 * public fields, for example starting the Lottie animation or swapping images. Each overload
 * without a component argument forwards with the library default component to its deprecated
 * version, which calls inflateInternal or bind with R.layout.item_twelve_card.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemTwelveCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final HaloImageView ivHaloIcon;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final ConstraintLayout viewItemCard;

  /**
   * Each view argument is kept in its final field, unchanged, for the binding's lifetime, and
   * _localFieldCount is passed on to ViewDataBinding.
   */
  protected ItemTwelveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardBack, ImageView ivCardBg, HaloImageView ivHaloIcon, RoundedImageView ivIcon,
      LottieAnimationView lottieCard, TextView tvCardName, TextView tvCardPrice,
      ConstraintLayout viewItemCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBack = ivCardBack;
    this.ivCardBg = ivCardBg;
    this.ivHaloIcon = ivHaloIcon;
    this.ivIcon = ivIcon;
    this.lottieCard = lottieCard;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.viewItemCard = viewItemCard;
  }

  @NonNull
  public static ItemTwelveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card root is added to root or root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwelveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwelveCardBinding>inflateInternal(inflater, R.layout.item_twelve_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwelveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTwelveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root gets no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<ItemTwelveCardBinding>inflateInternal(inflater, R.layout.item_twelve_card, null, false, component);
  }

  public static ItemTwelveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwelveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_twelve_card layout, since the binding
    // is looked up by that layout id.
    return (ItemTwelveCardBinding)bind(component, view, R.layout.item_twelve_card);
  }
}
