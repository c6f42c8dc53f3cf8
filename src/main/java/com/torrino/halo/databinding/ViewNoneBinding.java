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
 * Typed binding for the view_none layout. It declares no view fields, so it only offers typed
 * inflate and bind entry points.
 */
public abstract class ViewNoneBinding extends ViewDataBinding {
  @NonNull
  public static ViewNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default component, which can be null if the app never set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_none, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and handed to the base class unchanged.
    return ViewDataBinding.<ViewNoneBinding>inflateInternal(inflater, R.layout.view_none, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ViewNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_none, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoneBinding>inflateInternal(inflater, R.layout.view_none, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a view_none layout.
   */
  public static ViewNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewNoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNoneBinding)bind(component, view, R.layout.view_none);
  }

  /**
   * The local field count is passed to the base class, which sizes its observer slots from it.
   */
  protected ViewNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
