/*
 * Declares the typed handle for the medal user home layout. It has eight public view fields,
 * including the custom IndicatorView and TopBarView and a ViewPager, plus a constructor that
 * stores them. Static inflate and bind factories resolve R.layout.activity_medal_user_home through
 * ViewDataBinding. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * deprecated ones accept it as Object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_medal_user_home.
 */
public abstract class ActivityMedalUserHomeBinding extends ViewDataBinding {
  /**
   * Typed as the app's IndicatorView, so the view with this id in the layout must be that class.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAllMedalLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWearMedalLabel;

  @NonNull
  public final RecyclerView viewRecyclerSelect;

  /**
   * Typed as the app's TopBarView; a different class in the layout makes the subclass cast fail.
   */
  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Typed as androidx ViewPager rather than ViewPager2, so the layout must use that class.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Parameters are in the fields' alphabetical order. The subclass chooses a slot for each one,
   * and a change here must be matched there.
   */
  protected ActivityMedalUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView,
      ImageView ivAvatar,
      TextView tvAllMedalLabel,
      TextView tvUserName,
      TextView tvWearMedalLabel,
      RecyclerView viewRecyclerSelect,
      TopBarView viewTopBar,
      ViewPager vpContent) {
    // The subclass shown passes 0, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.ivAvatar = ivAvatar;
    this.tvAllMedalLabel = tvAllMedalLabel;
    this.tvUserName = tvUserName;
    this.tvWearMedalLabel = tvWearMedalLabel;
    this.viewRecyclerSelect = viewRecyclerSelect;
    this.viewTopBar = viewTopBar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMedalUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMedalUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalUserHomeBinding>inflateInternal(inflater, R.layout.activity_medal_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMedalUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no parent layout parameters until it is attached.
    return ViewDataBinding.<ActivityMedalUserHomeBinding>inflateInternal(inflater, R.layout.activity_medal_user_home, null, false, component);
  }

  public static ActivityMedalUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMedalUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_medal_user_home layout for the cast to hold.
    return (ActivityMedalUserHomeBinding)bind(component, view, R.layout.activity_medal_user_home);
  }
}
