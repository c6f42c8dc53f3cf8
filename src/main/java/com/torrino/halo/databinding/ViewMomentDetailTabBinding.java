/*
 * Holds typed references to the views of the view_moment_detail_tab layout: a guideline, three
 * text views and two plain views. It also offers static factories that either inflate that layout
 * or attach to a view that was already inflated. Each inflate overload without a component
 * argument forwards to its component-taking twin, passing DataBindingUtil's default component, and
 * that twin asks ViewDataBinding.inflateInternal for the concrete binding. The view fields are set
 * once in the constructor and never reassigned, so callers can read them as soon as any factory
 * returns.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ViewMomentDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTabComment;

  @NonNull
  public final TextView tvTabGood;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Receives views that the subclass has already located and only stores them. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable fields this binding tracks, and
   * the subclass passes 0.
   */
  protected ViewMomentDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLine, TextView tvDesc, TextView tvTabComment, TextView tvTabGood, View vLine1,
      View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLine = glLine;
    this.tvDesc = tvDesc;
    this.tvTabComment = tvTabComment;
    this.tvTabGood = tvTabGood;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @NonNull
  public static ViewMomentDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, following the usual LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMomentDetailTabBinding>inflateInternal(inflater, R.layout.view_moment_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ViewMomentDetailTabBinding>inflateInternal(inflater, R.layout.view_moment_detail_tab, null, false, component);
  }

  public static ViewMomentDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, and the cast holds only
    // for a view inflated from view_moment_detail_tab.
    return (ViewMomentDetailTabBinding)bind(component, view, R.layout.view_moment_detail_tab);
  }
}
