/*
 * Abstract binding for layout fragment_live_sleep that exposes its root ConstraintLayout and one
 * RecyclerView as final fields, set once by the constructor. The inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, while bind wraps a tree that was already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentLiveSleepBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSleepRoot;

  @NonNull
  public final RecyclerView rvBedList;

  /**
   * Called by the generated subclass with views it has already looked up; _localFieldCount sizes
   * the superclass's table of observed fields.
   */
  protected FragmentLiveSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutSleepRoot, RecyclerView rvBedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSleepRoot = layoutSleepRoot;
    this.rvBedList = rvBedList;
  }

  @NonNull
  public static FragmentLiveSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_live_sleep under root, attaching only when attachToRoot is true, and returns
   * the binding class the library has registered for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSleepBinding>inflateInternal(inflater, R.layout.fragment_live_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the layout's root
   * are not applied by a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSleepBinding>inflateInternal(inflater, R.layout.fragment_live_sleep, null, false, component);
  }

  public static FragmentLiveSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching binding class for view; the cast holds only
   * when view was inflated from fragment_live_sleep.
   */
  @Deprecated
  public static FragmentLiveSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveSleepBinding)bind(component, view, R.layout.fragment_live_sleep);
  }
}
