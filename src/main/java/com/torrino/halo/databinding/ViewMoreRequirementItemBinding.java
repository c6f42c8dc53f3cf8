/*
 * Holds typed references to the four views of the view_more_requirement_item layout: two image
 * views and two text views. The constructor only stores them, and
 * ViewMoreRequirementItemBindingImpl finds each view. The static inflate and bind methods build
 * the binding either from a fresh inflation or from a tree already inflated, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ViewMoreRequirementItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, as the layout observes nothing.
   */
  protected ViewMoreRequirementItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivIcon, TextView tvRequirement,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvRequirement = tvRequirement;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ViewMoreRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreRequirementItemBinding>inflateInternal(inflater, R.layout.view_more_requirement_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreRequirementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMoreRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<ViewMoreRequirementItemBinding>inflateInternal(inflater, R.layout.view_more_requirement_item, null, false, component);
  }

  /**
   * Binds to a tree already inflated from this layout.
   */
  public static ViewMoreRequirementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreRequirementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast.
    return (ViewMoreRequirementItemBinding)bind(component, view, R.layout.view_more_requirement_item);
  }
}
