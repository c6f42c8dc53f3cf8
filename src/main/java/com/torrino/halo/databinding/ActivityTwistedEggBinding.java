/*
 * Holds typed references to the views of the activity_twisted_egg layout, so callers reach them as
 * fields instead of looking each one up. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it. In
 * both cases the library hands back a concrete subclass, such as ActivityTwistedEggBindingImpl,
 * whose constructor finds each view and passes it to the protected constructor here. Every field
 * is final and set once, so each reference stays the same for the life of the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.StrokeTextView2;
import com.torrino.halo.ui.view.recycler.RecyclerViewNoEvent;

public abstract class ActivityTwistedEggBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMachine;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group gLucky;

  /**
   * Only an anchor for constraints; a Guideline draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAnimBg;

  @NonNull
  public final ImageView ivAnimMachine;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivAwardIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDrawFive;

  @NonNull
  public final ImageView ivDrawOne;

  @NonNull
  public final ImageView ivJackpot;

  @NonNull
  public final ImageView ivLuckyBg;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LottieAnimationView ltMachine;

  @NonNull
  public final RecyclerViewNoEvent rvMarquee;

  @NonNull
  public final StrokeTextView2 tvEggCoin;

  @NonNull
  public final TextView tvHasHidden;

  @NonNull
  public final TextView tvHiddenTime;

  @NonNull
  public final StrokeTextView2 tvLucky;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClickTask;

  @NonNull
  public final View vMarqueeNoClick;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in exactly this parameter order. _localFieldCount is the number of observable objects the
   * superclass tracks, and the implementation in this package passes 0.
   */
  protected ActivityTwistedEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMachine, Group gLucky, Guideline guideline, ImageView ivAnimBg,
      ImageView ivAnimMachine, ImageView ivAward, ImageView ivAwardIcon, ImageView ivBack,
      ImageView ivBg, ImageView ivDrawFive, ImageView ivDrawOne, ImageView ivJackpot,
      ImageView ivLuckyBg, ImageView ivMethod, ImageView ivShop, ImageView ivSwitch,
      LottieAnimationView ltMachine, RecyclerViewNoEvent rvMarquee, StrokeTextView2 tvEggCoin,
      TextView tvHasHidden, TextView tvHiddenTime, StrokeTextView2 tvLucky, TextView tvTitle,
      View vClickTask, View vMarqueeNoClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMachine = clMachine;
    this.gLucky = gLucky;
    this.guideline = guideline;
    this.ivAnimBg = ivAnimBg;
    this.ivAnimMachine = ivAnimMachine;
    this.ivAward = ivAward;
    this.ivAwardIcon = ivAwardIcon;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDrawFive = ivDrawFive;
    this.ivDrawOne = ivDrawOne;
    this.ivJackpot = ivJackpot;
    this.ivLuckyBg = ivLuckyBg;
    this.ivMethod = ivMethod;
    this.ivShop = ivShop;
    this.ivSwitch = ivSwitch;
    this.ltMachine = ltMachine;
    this.rvMarquee = rvMarquee;
    this.tvEggCoin = tvEggCoin;
    this.tvHasHidden = tvHasHidden;
    this.tvHiddenTime = tvHiddenTime;
    this.tvLucky = tvLucky;
    this.tvTitle = tvTitle;
    this.vClickTask = vClickTask;
    this.vMarqueeNoClick = vMarqueeNoClick;
  }

  /**
   * Passes the process-wide default component, which is null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ActivityTwistedEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new root view.
   */
  @Deprecated
  @NonNull
  public static ActivityTwistedEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwistedEggBinding>inflateInternal(inflater, R.layout.activity_twisted_egg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from the XML until it is
   * added to a container.
   */
  @NonNull
  public static ActivityTwistedEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwistedEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTwistedEggBinding>inflateInternal(inflater, R.layout.activity_twisted_egg, null, false, component);
  }

  /**
   * The view must be the root of an activity_twisted_egg inflation; this wraps that view and does
   * not inflate a new one.
   */
  public static ActivityTwistedEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwistedEggBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on this layout id resolving
    // to a subclass of this class.
    return (ActivityTwistedEggBinding)bind(component, view, R.layout.activity_twisted_egg);
  }
}
