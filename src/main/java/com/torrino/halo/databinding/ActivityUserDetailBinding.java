/*
 * Typed references to the activity_user_detail layout: a DrawerLayout, a FrameLayout, a
 * NestedScrollView and vMenu, the binding of an included right-menu layout. The static inflate and
 * bind overloads get an instance through the data binding library, and the protected constructor
 * sets each final field once.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torrino.halo.R;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * A child binding, not a view; the menu's own views are reached through its fields.
   */
  @NonNull
  public final ViewMainRightMenuBinding vMenu;

  @NonNull
  public final NestedScrollView vRight;

  /**
   * Each argument is stored in the field of the same name, so subclasses must keep this parameter
   * order.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dl, FrameLayout flRoot, ViewMainRightMenuBinding vMenu, NestedScrollView vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl = dl;
    this.flRoot = flRoot;
    this.vMenu = vMenu;
    this.vRight = vRight;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from the XML.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_detail inflation for the cast to hold.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}
