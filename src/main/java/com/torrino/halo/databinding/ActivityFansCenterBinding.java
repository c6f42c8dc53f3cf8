/*
 * Gives typed access to the views of the activity_fans_center layout, either by inflating that
 * layout or by wrapping a view that is already inflated. The abstract class holds one final field
 * per view, and a subclass fills them through the protected constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_fans_center, and both bind
 * overloads end in ViewDataBinding.bind with the same layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.ui.activity.fans.view.FansRewardView;
import com.torrino.halo.ui.view.LabelTextView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.UserGlamourView;
import com.torrino.halo.ui.view.UserWealthView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field is assigned once by the protected constructor and never reassigned, so it points to
 * the same view for the binding's whole life.
 */
public abstract class ActivityFansCenterBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final FansMedalView ivMedal;

  @NonNull
  public final ImageView ivSignRewardIcon;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final LabelTextView ltvSignCount;

  @NonNull
  public final ProgressBar pbGlamour;

  @NonNull
  public final ProgressBar pbSign;

  @NonNull
  public final ProgressBar pbUserLevel;

  @NonNull
  public final ProgressBar pbWealth;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGiftBill;

  @NonNull
  public final TextView tvGlamourExp;

  @NonNull
  public final TextView tvGlamourLabel;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvQiuBi;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserLevelExp;

  @NonNull
  public final TextView tvUserLevelLabel;

  @NonNull
  public final TextView tvUserLevelValue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWealthExp;

  @NonNull
  public final TextView tvWealthLabel;

  @NonNull
  public final UserGlamourView vGlamourView;

  @NonNull
  public final UserWealthView vWealthView;

  /**
   * The two FansRewardView fields share a type, so a subclass that passed them in the wrong order
   * would still compile but would swap day21 and day5.
   */
  @NonNull
  public final FansRewardView viewFansRewardDay21;

  @NonNull
  public final FansRewardView viewFansRewardDay5;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Views arrive by position, in order of field name. There are thirteen TextView and four
   * ProgressBar parameters, so a mix-up between arguments of the same type still compiles, and
   * callers must keep this exact order.
   */
  protected ActivityFansCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, FansMedalView ivMedal, ImageView ivSignRewardIcon,
      LinearLayout layoutSign, RelativeLayout layoutUser, LabelTextView ltvSignCount,
      ProgressBar pbGlamour, ProgressBar pbSign, ProgressBar pbUserLevel, ProgressBar pbWealth,
      TextView tvDiamond, TextView tvGiftBill, TextView tvGlamourExp, TextView tvGlamourLabel,
      TextView tvMedal, TextView tvQiuBi, TextView tvSign, TextView tvUserLevelExp,
      TextView tvUserLevelLabel, TextView tvUserLevelValue, TextView tvUserName,
      TextView tvWealthExp, TextView tvWealthLabel, UserGlamourView vGlamourView,
      UserWealthView vWealthView, FansRewardView viewFansRewardDay21,
      FansRewardView viewFansRewardDay5, TopBarView viewTopBar) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.ivSignRewardIcon = ivSignRewardIcon;
    this.layoutSign = layoutSign;
    this.layoutUser = layoutUser;
    this.ltvSignCount = ltvSignCount;
    this.pbGlamour = pbGlamour;
    this.pbSign = pbSign;
    this.pbUserLevel = pbUserLevel;
    this.pbWealth = pbWealth;
    this.tvDiamond = tvDiamond;
    this.tvGiftBill = tvGiftBill;
    this.tvGlamourExp = tvGlamourExp;
    this.tvGlamourLabel = tvGlamourLabel;
    this.tvMedal = tvMedal;
    this.tvQiuBi = tvQiuBi;
    this.tvSign = tvSign;
    this.tvUserLevelExp = tvUserLevelExp;
    this.tvUserLevelLabel = tvUserLevelLabel;
    this.tvUserLevelValue = tvUserLevelValue;
    this.tvUserName = tvUserName;
    this.tvWealthExp = tvWealthExp;
    this.tvWealthLabel = tvWealthLabel;
    this.vGlamourView = vGlamourView;
    this.vWealthView = vWealthView;
    this.viewFansRewardDay21 = viewFansRewardDay21;
    this.viewFansRewardDay5 = viewFansRewardDay5;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Fills in the default component. When root is non-null and attachToRoot is false, root only
   * supplies layout parameters and the inflated tree stays detached.
   */
  @NonNull
  public static ActivityFansCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the two-argument variant below are the only places that inflate, and both are
    // keyed on R.layout.activity_fans_center.
    return ViewDataBinding.<ActivityFansCenterBinding>inflateInternal(inflater, R.layout.activity_fans_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with a false attach flag leaves the new tree without a parent.
    return ViewDataBinding.<ActivityFansCenterBinding>inflateInternal(inflater, R.layout.activity_fans_center, null, false, component);
  }

  public static ActivityFansCenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_fans_center instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed on the layout id, and its result is cast to this abstract type.
    return (ActivityFansCenterBinding)bind(component, view, R.layout.activity_fans_center);
  }
}
