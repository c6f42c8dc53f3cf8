/*
 * Exposes the main layout's views as typed fields: a bottom TabLayout, a DrawerLayout, a content
 * frame, a LinearLayout, a scroll view and the nested binding of an included right-menu layout. It
 * also provides static factories for the binding. Overloads without a component delegate to
 * variants that pass DataBindingUtil's default component. Those variants pass the layout id to
 * ViewDataBinding to create the concrete subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.tabs.TabLayout;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_main_layout.
 */
public abstract class ActivityMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bottomTabLayout;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final LinearLayout rlRoot;

  /**
   * This field holds a whole binding for the included layout rather than a view; its own views are
   * reached through it.
   */
  @NonNull
  public final ViewMainRightMenuBinding vMenu;

  @NonNull
  public final NestedScrollView vRight;

  /**
   * Parameters must come in this order; each is assigned to the field of the same name.
   */
  protected ActivityMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bottomTabLayout,
      DrawerLayout dl,
      FrameLayout homeContainer,
      LinearLayout rlRoot,
      ViewMainRightMenuBinding vMenu,
      NestedScrollView vRight) {
    // The superclass is initialised with the component, the root and the count of observed fields;
    // a subclass that observes the included binding passes a nonzero count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLayout = bottomTabLayout;
    this.dl = dl;
    this.homeContainer = homeContainer;
    this.rlRoot = rlRoot;
    this.vMenu = vMenu;
    this.vRight = vRight;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root detached and without container-supplied
    // layout parameters.
    return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, null, false, component);
  }

  public static ActivityMainLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_main_layout, whose layout id chooses
    // the binding class.
    return (ActivityMainLayoutBinding)bind(component, view, R.layout.activity_main_layout);
  }
}
