/*
 * Abstract binding for the energy rank layout: a ranking RecyclerView, the top bar, and
 * viewRankMe, which is the binding of an included item layout rather than a plain view. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.activity_activity_energy_rank
 * and default to DataBindingUtil's component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_activity_energy_rank.
 */
public abstract class ActivityActivityEnergyRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final TopBarView topView;

  /**
   * A nested binding, so the views of the included item are reached through it rather than
   * directly on this class.
   */
  @NonNull
  public final ItemEnergyRankBinding viewRankMe;

  protected ActivityActivityEnergyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRankList,
      TopBarView topView,
      ItemEnergyRankBinding viewRankMe) {
    // _localFieldCount counts observed fields; the subclass passes 1 for viewRankMe.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRankList = rvRankList;
    this.topView = topView;
    this.viewRankMe = viewRankMe;
  }

  @NonNull
  public static ActivityActivityEnergyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityEnergyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component and returns its binding.
    return ViewDataBinding.<ActivityActivityEnergyRankBinding>inflateInternal(inflater, R.layout.activity_activity_energy_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityEnergyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's XML layout params wait until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityEnergyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityActivityEnergyRankBinding>inflateInternal(inflater, R.layout.activity_activity_energy_rank, null, false, component);
  }

  public static ActivityActivityEnergyRankBinding bind(@NonNull View view) {
    // Binds with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityActivityEnergyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding created for the view, and the result is cast to this type.
    return (ActivityActivityEnergyRankBinding)bind(component, view, R.layout.activity_activity_energy_rank);
  }
}
