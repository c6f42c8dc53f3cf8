/*
 * Gives typed access to fourteen views of the birthday activity home layout. They are a
 * FrameLayout, a RoundedImageView, an ImageView, a RadioGroup, three RadioButtons, a TopBarView
 * from this app, three TextViews and three plain View references. Callers inflate the layout or
 * bind an existing view through the static methods, which resolve
 * R.layout.activity_activity_birthday_home through ViewDataBinding. A subclass pulls out the views
 * and passes them to the protected constructor, and the fields never change afterward.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityActivityBirthdayHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundedImageView ivMeAvatar;

  @NonNull
  public final TextView ivMeRank;

  @NonNull
  public final ImageView ivTop;

  /**
   * The group and the three buttons are stored as separate fields. This class adds no check-change
   * listener, so selection handling belongs to the caller.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbtnMall;

  @NonNull
  public final RadioButton rbtnPool;

  @NonNull
  public final RadioButton rbtnReward;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvMeValue;

  /**
   * Typed as plain View, so without a cast only View methods, such as click listeners and
   * visibility, are available.
   */
  @NonNull
  public final View viewRankReward;

  @NonNull
  public final View viewRule;

  @NonNull
  public final View viewTask;

  /**
   * Parameters follow alphabetical field order. A subclass must pass the views in exactly this
   * order, because several neighbouring parameters share a type and a swap would not be caught at
   * compile time.
   */
  protected ActivityActivityBirthdayHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, RoundedImageView ivMeAvatar, TextView ivMeRank,
      ImageView ivTop, RadioGroup radioGroup, RadioButton rbtnMall, RadioButton rbtnPool,
      RadioButton rbtnReward, TopBarView topView, TextView tvActivityTime, TextView tvMeValue,
      View viewRankReward, View viewRule, View viewTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivMeAvatar = ivMeAvatar;
    this.ivMeRank = ivMeRank;
    this.ivTop = ivTop;
    this.radioGroup = radioGroup;
    this.rbtnMall = rbtnMall;
    this.rbtnPool = rbtnPool;
    this.rbtnReward = rbtnReward;
    this.topView = topView;
    this.tvActivityTime = tvActivityTime;
    this.tvMeValue = tvMeValue;
    this.viewRankReward = viewRankReward;
    this.viewRule = viewRule;
    this.viewTask = viewTask;
  }

  @NonNull
  public static ActivityActivityBirthdayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the default-component path to inflateInternal in a single overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityBirthdayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityBirthdayHomeBinding>inflateInternal(inflater, R.layout.activity_activity_birthday_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityBirthdayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityBirthdayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it to
    // a container.
    return ViewDataBinding.<ActivityActivityBirthdayHomeBinding>inflateInternal(inflater, R.layout.activity_activity_birthday_home, null, false, component);
  }

  public static ActivityActivityBirthdayHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityActivityBirthdayHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this layout id; view should be the root of that layout.
    return (ActivityActivityBirthdayHomeBinding)bind(component, view, R.layout.activity_activity_birthday_home);
  }
}
