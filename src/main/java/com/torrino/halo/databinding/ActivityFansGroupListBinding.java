/*
 * Gives typed access to the activity_fans_group_list views: a MagicIndicator, a TopBarView and a
 * ViewPager. Callers get an instance either by inflating the layout through the inflate overloads
 * or by wrapping an already inflated view with bind. Both paths are keyed on
 * R.layout.activity_fans_group_list, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views to the protected constructor
 * in order of field name.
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
import com.torrino.halo.ui.view.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFansGroupListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopBarView viewTopBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The three parameters have distinct types, so an argument in the wrong position fails to
   * compile rather than swapping views.
   */
  protected ActivityFansGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, TopBarView viewTopBar, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewTopBar = viewTopBar;
    this.vpContent = vpContent;
  }

  /**
   * Uses the default component; a non-null root with attachToRoot false only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityFansGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared four-argument path that inflates this layout.
    return ViewDataBinding.<ActivityFansGroupListBinding>inflateInternal(inflater, R.layout.activity_fans_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansGroupListBinding>inflateInternal(inflater, R.layout.activity_fans_group_list, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static ActivityFansGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, and the result is cast to this type.
    return (ActivityFansGroupListBinding)bind(component, view, R.layout.activity_fans_group_list);
  }
}
