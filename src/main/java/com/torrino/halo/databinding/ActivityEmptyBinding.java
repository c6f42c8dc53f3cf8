/*
 * Binding type for R.layout.activity_empty that exposes no views and no variables, only static
 * factories that inflate the layout or wrap an existing tree. Each factory without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent(), and
 * those pass the layout id to the base class.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_empty.
 */
public abstract class ActivityEmptyBinding extends ViewDataBinding {

  /**
   * Sets up only base-class state; the concrete subclass passes a local field count of zero.
   */
  protected ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is added to root or root only
   * lends layout parameters.
   */
  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.activity_empty; the cast in the overload below relies on
   * that.
   */
  public static ActivityEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmptyBinding)bind(component, view, R.layout.activity_empty);
  }
}
