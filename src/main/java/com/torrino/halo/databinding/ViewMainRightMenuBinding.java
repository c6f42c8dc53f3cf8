/*
 * Typed handle on the view_main_right_menu layout, holding its views as final fields. These are
 * fourteen SettingItemView entries, the avatar, image and text views for the user header and tips,
 * a log-out text, and three plain background views. The constructor only stores the views it is
 * handed; finding them is the subclass's job. Every static inflate and bind overload funnels into
 * ViewDataBinding with the same layout id, and DataBindingUtil's default component is filled in
 * when the caller passes none.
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

import com.torrino.halo.R;
import com.torrino.halo.ui.view.SettingItemView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewMainRightMenuBinding extends ViewDataBinding {
  /**
   * Every field is marked non-null and final. The subclass must pass a real view for each one, and
   * once the binding exists callers may use the fields without checks.
   */
  @NonNull
  public final SettingItemView itemBackPack;

  @NonNull
  public final SettingItemView itemChildMode;

  @NonNull
  public final SettingItemView itemContactServer;

  @NonNull
  public final SettingItemView itemCredit;

  @NonNull
  public final SettingItemView itemFansCenter;

  @NonNull
  public final SettingItemView itemGameGroup;

  @NonNull
  public final SettingItemView itemGameHistory;

  @NonNull
  public final SettingItemView itemMall;

  @NonNull
  public final SettingItemView itemMyScript;

  @NonNull
  public final SettingItemView itemOneKeyPlay;

  @NonNull
  public final SettingItemView itemRecharge;

  @NonNull
  public final SettingItemView itemRelationship;

  @NonNull
  public final SettingItemView itemSetting;

  @NonNull
  public final SettingItemView itemTask;

  /**
   * The avatar is a RoundedImageView from an outside library, unlike the platform ImageViews that
   * follow it.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFirstCharge;

  @NonNull
  public final ImageView ivProTip;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProTip;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vBg3;

  /**
   * The twenty-four views arrive in alphabetical field order, which differs from their order in
   * the layout. _localFieldCount goes straight to the parent.
   */
  protected ViewMainRightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView itemBackPack, SettingItemView itemChildMode, SettingItemView itemContactServer,
      SettingItemView itemCredit, SettingItemView itemFansCenter, SettingItemView itemGameGroup,
      SettingItemView itemGameHistory, SettingItemView itemMall, SettingItemView itemMyScript,
      SettingItemView itemOneKeyPlay, SettingItemView itemRecharge, SettingItemView itemRelationship,
      SettingItemView itemSetting, SettingItemView itemTask, RoundedImageView ivAvatar,
      ImageView ivFirstCharge, ImageView ivProTip, TextView tvLogOut, TextView tvName,
      TextView tvProTip, TextView tvUserStatus, View vBg1, View vBg2, View vBg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackPack = itemBackPack;
    this.itemChildMode = itemChildMode;
    this.itemContactServer = itemContactServer;
    this.itemCredit = itemCredit;
    this.itemFansCenter = itemFansCenter;
    this.itemGameGroup = itemGameGroup;
    this.itemGameHistory = itemGameHistory;
    this.itemMall = itemMall;
    this.itemMyScript = itemMyScript;
    this.itemOneKeyPlay = itemOneKeyPlay;
    this.itemRecharge = itemRecharge;
    this.itemRelationship = itemRelationship;
    this.itemSetting = itemSetting;
    this.itemTask = itemTask;
    this.ivAvatar = ivAvatar;
    this.ivFirstCharge = ivFirstCharge;
    this.ivProTip = ivProTip;
    this.tvLogOut = tvLogOut;
    this.tvName = tvName;
    this.tvProTip = tvProTip;
    this.tvUserStatus = tvUserStatus;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vBg3 = vBg3;
  }

  @NonNull
  public static ViewMainRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both inflate paths share
    // one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMainRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ViewMainRightMenuBinding>inflateInternal(inflater, R.layout.view_main_right_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMainRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ViewMainRightMenuBinding>inflateInternal(inflater, R.layout.view_main_right_menu, null, false, component);
  }

  @NonNull
  public static ViewMainRightMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMainRightMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from view_main_right_menu. The layout id tells the library
    // which binding class to produce, and the cast assumes that class.
    return (ViewMainRightMenuBinding)bind(component, view, R.layout.view_main_right_menu);
  }
}
