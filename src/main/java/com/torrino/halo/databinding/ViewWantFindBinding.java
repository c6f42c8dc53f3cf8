/*
 * Gives typed references to the four TextViews of the view_want_find layout, with static inflate
 * and bind methods that create or attach the binding. The plain overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass R.layout.view_want_find to
 * ViewDataBinding.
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

import com.torrino.halo.R;

public abstract class ViewWantFindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDmMan;

  @NonNull
  public final TextView tvDmWoman;

  @NonNull
  public final TextView tvUnlimited;

  @NonNull
  public final TextView tvWant;

  /**
   * Four arguments of the same type, given in field order, so swapping any two still compiles but
   * wires the wrong text view.
   */
  protected ViewWantFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDmMan, TextView tvDmWoman, TextView tvUnlimited, TextView tvWant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDmMan = tvDmMan;
    this.tvDmWoman = tvDmWoman;
    this.tvUnlimited = tvUnlimited;
    this.tvWant = tvWant;
  }

  @NonNull
  public static ViewWantFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add
    // binding.getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWantFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes the caller's component and performs the actual inflation.
    return ViewDataBinding.<ViewWantFindBinding>inflateInternal(inflater, R.layout.view_want_find, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWantFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWantFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWantFindBinding>inflateInternal(inflater, R.layout.view_want_find, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_want_find instead of inflating a new one.
   */
  public static ViewWantFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWantFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, so the result is cast here.
    return (ViewWantFindBinding)bind(component, view, R.layout.view_want_find);
  }
}
