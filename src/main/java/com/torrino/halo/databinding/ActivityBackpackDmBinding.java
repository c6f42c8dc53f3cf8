/*
 * Gives typed access to the backpack-dm screen's banner image, content frame and top bar, and
 * supplies the inflate and bind factories for R.layout.activity_backpack_dm. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that
 * take the component as Object. inflateInternal and ViewDataBinding.bind build the binding. The
 * constructor only stores the three views it receives.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_backpack_dm.
 */
public abstract class ActivityBackpackDmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * layoutContent is a FrameLayout, so code that fills it works with a single-child container.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TopBarView topBarView;

  /**
   * The subclass supplies the local field count and the three views, already resolved from the
   * inflated tree.
   */
  protected ActivityBackpackDmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner,
      FrameLayout layoutContent,
      TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.layoutContent = layoutContent;
    this.topBarView = topBarView;
  }

  @NonNull
  public static ActivityBackpackDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up here and passed along unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackpackDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. attachToRoot decides whether the new root is added to the parent.
    return ViewDataBinding.<ActivityBackpackDmBinding>inflateInternal(inflater, R.layout.activity_backpack_dm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackpackDmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBackpackDmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityBackpackDmBinding>inflateInternal(inflater, R.layout.activity_backpack_dm, null, false, component);
  }

  public static ActivityBackpackDmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBackpackDmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_backpack_dm, since the binding is built for that layout id
    // and cast to this type.
    return (ActivityBackpackDmBinding)bind(component, view, R.layout.activity_backpack_dm);
  }
}
