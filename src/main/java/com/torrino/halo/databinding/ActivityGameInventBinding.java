/*
 * Gives typed access to the three views of the activity_game_invent layout: a MagicIndicator, a
 * TopBarView and a ViewPager. It declares no model variable. Every inflate and bind overload
 * resolves through ViewDataBinding.inflateInternal or bind with R.layout.activity_game_invent. The
 * concrete subclass supplies the views to the constructor in a fixed order.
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

public abstract class ActivityGameInventBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final TopBarView viewTopBar;

  public final ViewPager vpContent;

  /**
   * Receives slot 2, slot 1 and slot 3 of the subclass's bindings array in that order, so the
   * casts there must line up with these parameters.
   */
  protected ActivityGameInventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TopBarView viewTopBar, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewTopBar = viewTopBar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityGameInventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameInventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGameInventBinding>inflateInternal(inflater, R.layout.activity_game_invent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameInventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameInventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameInventBinding>inflateInternal(inflater, R.layout.activity_game_invent, null, false, component);
  }

  public static ActivityGameInventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameInventBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast is needed because the superclass bind returns the base
    // type.
    return (ActivityGameInventBinding)bind(component, view, R.layout.activity_game_invent);
  }
}
