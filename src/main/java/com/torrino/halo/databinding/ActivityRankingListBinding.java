/*
 * Exposes the three views of activity_ranking_list (the back icon, the MagicIndicator tab strip
 * and the ViewPager) as public final fields set once in the constructor. The inflate overloads and
 * bind look up this layout by id through ViewDataBinding.inflateInternal and ViewDataBinding.bind.
 * They use DataBindingUtil.getDefaultComponent() when no component is passed. No variables are
 * declared, so there are no data accessors.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torrino.halo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_ranking_list.
 */
public abstract class ActivityRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Tab indicator from the MagicIndicator library. Nothing in this binding links it to vpContent.
   */
  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The subclass passes the views in alphabetical field order.
   */
  protected ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      MagicIndicator miTab,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.miTab = miTab;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params. With attachToRoot true, the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingListBinding>inflateInternal(inflater, R.layout.activity_ranking_list, null, false, component);
  }

  public static ActivityRankingListBinding bind(@NonNull View view) {
    // Expects the root view of activity_ranking_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding to this type.
    return (ActivityRankingListBinding)bind(component, view, R.layout.activity_ranking_list);
  }
}
