/*
 * Declares the public handles for the played-script layout: a ConstraintLayout Group, an arrow
 * ImageView, a RecyclerViewUserDetail list and two TextViews, plus the static inflate and bind
 * entry points. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Those inflate or bind R.layout.view_moment_played_script
 * through ViewDataBinding. All five fields are final and set only by the constructor, which the
 * implementing subclass calls with views picked out of its bindings array.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.RecyclerViewUserDetail;

public abstract class ViewMomentPlayedScriptBinding extends ViewDataBinding {
  /**
   * A Group applies visibility changes to every view it references in the ConstraintLayout, so
   * toggling gAllPlayed shows or hides that set together.
   */
  @NonNull
  public final Group gAllPlayed;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerViewUserDetail rvList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field order, which differs from the slot order the subclass reads them
   * from; the subclass does that mapping.
   */
  protected ViewMomentPlayedScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gAllPlayed, ImageView ivArrow, RecyclerViewUserDetail rvList, TextView tvCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gAllPlayed = gAllPlayed;
    this.ivArrow = ivArrow;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewMomentPlayedScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentPlayedScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides its
    // layout parameters.
    return ViewDataBinding.<ViewMomentPlayedScriptBinding>inflateInternal(inflater, R.layout.view_moment_played_script, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentPlayedScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentPlayedScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewMomentPlayedScriptBinding>inflateInternal(inflater, R.layout.view_moment_played_script, null, false, component);
  }

  public static ViewMomentPlayedScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentPlayedScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the played-script layout.
    return (ViewMomentPlayedScriptBinding)bind(component, view, R.layout.view_moment_played_script);
  }
}
