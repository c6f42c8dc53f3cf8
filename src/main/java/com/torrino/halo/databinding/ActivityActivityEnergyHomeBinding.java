/*
 * Abstract binding type for the energy home layout, exposing its six views with ids as public
 * final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * using DataBindingUtil's default component unless one is passed in. bind wraps a view that is
 * already inflated, and the concrete subclass finds the views and passes them to the constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_activity_energy_home.
 */
public abstract class ActivityActivityEnergyHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final RecyclerView rvMallList;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvEnergyTotal;

  @NonNull
  public final View viewRule;

  /**
   * The views arrive in name order, not in layout order; _localFieldCount is how many observed
   * fields the subclass tracks.
   */
  protected ActivityActivityEnergyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGiftList,
      RecyclerView rvMallList,
      TopBarView topView,
      TextView tvActivityTime,
      TextView tvEnergyTotal,
      View viewRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftList = rvGiftList;
    this.rvMallList = rvMallList;
    this.topView = topView;
    this.tvActivityTime = tvActivityTime;
    this.tvEnergyTotal = tvEnergyTotal;
    this.viewRule = viewRule;
  }

  @NonNull
  public static ActivityActivityEnergyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityEnergyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_activity_energy_home and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityActivityEnergyHomeBinding>inflateInternal(inflater, R.layout.activity_activity_energy_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityEnergyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the caller
    // adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityEnergyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityActivityEnergyHomeBinding>inflateInternal(inflater, R.layout.activity_activity_energy_home, null, false, component);
  }

  public static ActivityActivityEnergyHomeBinding bind(@NonNull View view) {
    // Uses the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityActivityEnergyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (ActivityActivityEnergyHomeBinding)bind(component, view, R.layout.activity_activity_energy_home);
  }
}
