/*
 * Gives typed access to the views of the activity_activity_wow_home layout through one object.
 * Callers inflate or bind through the static methods, which pass this layout id to
 * ViewDataBinding, and it calls the protected constructor with the located views. The tab buttons,
 * content frame, marquee and refresh and pick-up images are then reached through final fields.
 * Each overload without a component argument forwards to the one that takes
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloImageView;
import com.torrino.halo.ui.view.MarqueeHorizontalView;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Abstract so that a subclass supplies the rebinding steps; viewRootHome is an inner
 * ConstraintLayout held apart from the root view of the layout.
 */
public abstract class ActivityActivityWowHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPickupAll;

  @NonNull
  public final ImageView ivPoolRefresh;

  @NonNull
  public final HaloImageView ivTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnPool;

  @NonNull
  public final RadioButton rbtnProbability;

  @NonNull
  public final RadioButton rbtnRecord;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final MarqueeHorizontalView viewMarqueeMessage;

  @NonNull
  public final ConstraintLayout viewRootHome;

  @NonNull
  public final ImageView viewRule;

  /**
   * Arguments must come in the alphabetical order of the fields; the three RadioButton and the
   * three ImageView parameters can be swapped without a compile error, which would bind the fields
   * to the wrong views.
   */
  protected ActivityActivityWowHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivPickupAll, ImageView ivPoolRefresh,
      HaloImageView ivTop, RadioGroup radioGroup, RadioButton rbtnPool, RadioButton rbtnProbability,
      RadioButton rbtnRecord, TopBarView topView, TextView tvActivityTime,
      MarqueeHorizontalView viewMarqueeMessage, ConstraintLayout viewRootHome, ImageView viewRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivPickupAll = ivPickupAll;
    this.ivPoolRefresh = ivPoolRefresh;
    this.ivTop = ivTop;
    this.radioGroup = radioGroup;
    this.rbtnPool = rbtnPool;
    this.rbtnProbability = rbtnProbability;
    this.rbtnRecord = rbtnRecord;
    this.topView = topView;
    this.tvActivityTime = tvActivityTime;
    this.viewMarqueeMessage = viewMarqueeMessage;
    this.viewRootHome = viewRootHome;
    this.viewRule = viewRule;
  }

  @NonNull
  public static ActivityActivityWowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityWowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return the inflated tree detached from any container.
    return ViewDataBinding.<ActivityActivityWowHomeBinding>inflateInternal(inflater, R.layout.activity_activity_wow_home, null, false, component);
  }

  @NonNull
  public static ActivityActivityWowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent supplies layout params; attachToRoot decides whether the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityWowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityWowHomeBinding>inflateInternal(inflater, R.layout.activity_activity_wow_home, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from activity_activity_wow_home instead of inflating a
   * new one.
   */
  public static ActivityActivityWowHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityWowHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a binding of this class.
    return (ActivityActivityWowHomeBinding)bind(component, view, R.layout.activity_activity_wow_home);
  }
}
