/*
 * Gives typed access to twenty views of the achievement home layout. They include the root
 * CoordinatorLayout, an app bar with a collapsing toolbar, a CircleProgressView from this app, a
 * RoundedImageView, a TabLayout and a ViewPager. The static inflate and bind methods resolve
 * R.layout.activity_achievement_home through ViewDataBinding, and the non-deprecated ones supply
 * DataBindingUtil's default component. The class stores references only: the subclass pulls them
 * from the inflated tree and hands them to the protected constructor, and after that every field
 * stays fixed for the binding's life.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.achievement.view.CircleProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityAchievementHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The binding holds this reference and sets no progress on it; drawing values are left to the
   * caller.
   */
  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserProLevel;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTopLeft;

  @NonNull
  public final LinearLayout layoutTopRight;

  /**
   * Unlike the other fields, this is the layout root, the same view getRoot returns; the subclass
   * fills it from bindings[0].
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * The tab layout and viewPager are separate references here. Nothing in this class links them,
   * so any pairing happens in the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Twenty view parameters follow _localFieldCount in alphabetical field order, and each must
   * match the cast of its bindings slot in the subclass. Example: ivBack receives bindings[15],
   * the slot the id table assigns to R.id.ivBack.
   */
  protected ActivityAchievementHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CircleProgressView circleProgressView,
      CollapsingToolbarLayout collapsingToolbar, RoundedImageView ivAvatar, ImageView ivBack,
      ImageView ivShare, ImageView ivUserProLevel, RelativeLayout layoutTop,
      LinearLayout layoutTopLeft, LinearLayout layoutTopRight,
      CoordinatorLayout mCoordinatorLayout, RecyclerView rvItems, TabLayout tabLayout,
      Toolbar toolbar, TextView tvComplete, TextView tvProgress, TextView tvScore, TextView tvTitle,
      TextView tvUserName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.circleProgressView = circleProgressView;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivUserProLevel = ivUserProLevel;
    this.layoutTop = layoutTop;
    this.layoutTopLeft = layoutTopLeft;
    this.layoutTopRight = layoutTopRight;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.rvItems = rvItems;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAchievementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets LayoutInflater give the inflated root the
    // parent's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAchievementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAchievementHomeBinding>inflateInternal(inflater, R.layout.activity_achievement_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchievementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and false, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAchievementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAchievementHomeBinding>inflateInternal(inflater, R.layout.activity_achievement_home, null, false, component);
  }

  public static ActivityAchievementHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAchievementHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for view under this layout id; view should be the
    // root of an inflated activity_achievement_home tree.
    return (ActivityAchievementHomeBinding)bind(component, view, R.layout.activity_achievement_home);
  }
}
