/*
 * Wraps view_moment_empty, whose only referenced view is a HaloEmptyView, and provides the inflate
 * and bind entry points for that layout. Overloads without a component argument supply
 * DataBindingUtil's default component and fall through to the @Deprecated overloads, which call
 * ViewDataBinding.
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
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

public abstract class ViewMomentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final HaloEmptyView evNoData;

  /**
   * The single view parameter is stored as evNoData; the subclass passes slot 1 of its bindings
   * array here.
   */
  protected ViewMomentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloEmptyView evNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evNoData = evNoData;
  }

  @NonNull
  public static ViewMomentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMomentEmptyBinding>inflateInternal(inflater, R.layout.view_moment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the result.
    return ViewDataBinding.<ViewMomentEmptyBinding>inflateInternal(inflater, R.layout.view_moment_empty, null, false, component);
  }

  public static ViewMomentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from view_moment_empty.
    return (ViewMomentEmptyBinding)bind(component, view, R.layout.view_moment_empty);
  }
}
