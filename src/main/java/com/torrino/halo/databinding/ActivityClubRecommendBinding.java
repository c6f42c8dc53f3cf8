/*
 * Holds typed references to the views of the activity_club_recommend layout: a MagicIndicator tab
 * strip, an included toolbar binding, a view named vCreateClub and a ViewPager. The constructor
 * assigns each field once. Every static inflate and bind overload leads to ViewDataBinding's
 * inflateInternal or bind with this layout's id, filling in DataBindingUtil's default component
 * when none is given. ActivityClubRecommendBindingImpl maps the views and drives rebinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torrino.halo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_club_recommend.
 */
public abstract class ActivityClubRecommendBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miTab;

  /**
   * The included toolbar is a nested binding; its own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding top;

  /**
   * Typed only as View, so callers must cast before using any subclass methods.
   */
  @NonNull
  public final View vCreateClub;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The parameter order here differs from the slot order in the Impl, which casts each slot to the
   * matching parameter.
   */
  protected ActivityClubRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miTab,
      ViewToolbarBinding top,
      View vCreateClub,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miTab = miTab;
    this.top = top;
    this.vCreateClub = vCreateClub;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityClubRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClubRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubRecommendBinding>inflateInternal(inflater, R.layout.activity_club_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClubRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityClubRecommendBinding>inflateInternal(inflater, R.layout.activity_club_recommend, null, false, component);
  }

  public static ActivityClubRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClubRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_club_recommend layout.
    return (ActivityClubRecommendBinding)bind(component, view, R.layout.activity_club_recommend);
  }
}
