/*
 * Holds typed references to the backpack screen's tab strip, top bar and pager, and provides the
 * factory methods for R.layout.activity_backpack. Every inflate path ends in inflateInternal with
 * this layout id, and every bind path ends in ViewDataBinding.bind. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. The protected constructor only stores the views,
 * which a subclass resolves from the inflated hierarchy.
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
import com.google.android.material.tabs.TabLayout;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_backpack.
 */
public abstract class ActivityBackpackBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views arrive already looked up and cast, and none may be null, as the NonNull fields
   * require.
   */
  protected ActivityBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TopBarView topBarView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBarView = topBarView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent. With false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBackpackBinding>inflateInternal(inflater, R.layout.activity_backpack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackpackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root that has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBackpackBinding>inflateInternal(inflater, R.layout.activity_backpack, null, false, component);
  }

  public static ActivityBackpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBackpackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the given layout id.
    return (ActivityBackpackBinding)bind(component, view, R.layout.activity_backpack);
  }
}
