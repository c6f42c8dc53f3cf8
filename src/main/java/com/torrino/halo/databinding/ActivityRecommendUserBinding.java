/*
 * Abstract binding for the recommend-user layout. It exposes the layout's list and three text
 * views as final fields and provides static ways to get an instance. Each inflate overload without
 * a component forwards to the one that takes DataBindingUtil's default component, and that
 * overload calls inflateInternal with R.layout.activity_recommend_user. bind follows the same
 * route for a view that already exists. A concrete subclass supplies the located views through the
 * protected constructor.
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

/**
 * Binding for R.layout.activity_recommend_user.
 */
public abstract class ActivityRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSkip;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TextView tvAttention,
      TextView tvCancel,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers who need no custom binding adapters can ignore
    // that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivityRecommendUserBinding>inflateInternal(inflater, R.layout.activity_recommend_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with false gives a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityRecommendUserBinding>inflateInternal(inflater, R.layout.activity_recommend_user, null, false, component);
  }

  public static ActivityRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityRecommendUserBinding)bind(component, view, R.layout.activity_recommend_user);
  }
}
