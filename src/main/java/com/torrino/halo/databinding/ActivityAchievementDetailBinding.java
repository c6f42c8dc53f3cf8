/*
 * Gives typed access to eleven views of the achievement detail layout: an ImageView, a
 * LinearLayout, a ProgressBar, a RecyclerView, six TextViews and an XBanner. Callers get an
 * instance by inflating the layout or by binding an inflated view, and every static path ends in
 * ViewDataBinding with R.layout.activity_achievement_detail. The abstract class only stores the
 * view references; its subclass pulls them from the inflated tree and passes them to the protected
 * constructor in parameter order.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityAchievementDetailBinding extends ViewDataBinding {
  /**
   * None of these fields is the layout root. The root view stays private in the subclass and is
   * reachable through getRoot.
   */
  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager, so callers must
   * attach them before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final TextView tvAchievementAction;

  @NonNull
  public final TextView tvAchievementInfo;

  @NonNull
  public final TextView tvAchievementName;

  @NonNull
  public final TextView tvAchievementTime;

  @NonNull
  public final TextView tvAchievementTip;

  @NonNull
  public final TextView tvProgress;

  /**
   * XBanner comes from an external library. The binding holds it like any other view and
   * configures nothing on it.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * The view parameters arrive in alphabetical field order, not layout order. The subclass casts
   * each bindings slot to match, so any reordering here needs the same change there.
   */
  protected ActivityAchievementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBlurBg, LinearLayout layoutContent, ProgressBar pbProgress,
      RecyclerView rvRewardList, TextView tvAchievementAction, TextView tvAchievementInfo,
      TextView tvAchievementName, TextView tvAchievementTime, TextView tvAchievementTip,
      TextView tvProgress, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlurBg = ivBlurBg;
    this.layoutContent = layoutContent;
    this.pbProgress = pbProgress;
    this.rvRewardList = rvRewardList;
    this.tvAchievementAction = tvAchievementAction;
    this.tvAchievementInfo = tvAchievementInfo;
    this.tvAchievementName = tvAchievementName;
    this.tvAchievementTime = tvAchievementTime;
    this.tvAchievementTip = tvAchievementTip;
    this.tvProgress = tvProgress;
    this.xbanner = xbanner;
  }

  @NonNull
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflation goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAchievementDetailBinding>inflateInternal(inflater, R.layout.activity_achievement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no layout
    // params from a container.
    return ViewDataBinding.<ActivityAchievementDetailBinding>inflateInternal(inflater, R.layout.activity_achievement_detail, null, false, component);
  }

  public static ActivityAchievementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAchievementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id; view should be the root of
    // that layout.
    return (ActivityAchievementDetailBinding)bind(component, view, R.layout.activity_achievement_detail);
  }
}
