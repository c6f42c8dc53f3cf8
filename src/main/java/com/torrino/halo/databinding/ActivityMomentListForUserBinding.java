/*
 * Exposes the activity_moment_list_for_user layout as a typed binding with a FrameLayout container
 * and an embedded toolbar binding. The inflate overloads all reach inflateInternal with this
 * layout id, and the bind overloads wrap an existing root view.
 * ActivityMomentListForUserBindingImpl fills both fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityMomentListForUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * top is the binding of an included toolbar layout, not a view. Its views are reached through
   * it, and its rebinds are driven by this binding.
   */
  @NonNull
  public final ViewToolbarBinding top;

  /**
   * ActivityMomentListForUserBindingImpl passes 1 for _localFieldCount, which reserves field id 0
   * for observing the included toolbar binding.
   */
  protected ActivityMomentListForUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ViewToolbarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.top = top;
  }

  @NonNull
  public static ActivityMomentListForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentListForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentListForUserBinding>inflateInternal(inflater, R.layout.activity_moment_list_for_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params stay unresolved until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityMomentListForUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentListForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentListForUserBinding>inflateInternal(inflater, R.layout.activity_moment_list_for_user, null, false, component);
  }

  /**
   * The view must come from activity_moment_list_for_user; the layout id picks which binding class
   * to build.
   */
  public static ActivityMomentListForUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentListForUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMomentListForUserBinding)bind(component, view, R.layout.activity_moment_list_for_user);
  }
}
