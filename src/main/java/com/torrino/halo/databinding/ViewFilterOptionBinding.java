/*
 * Holds a RecyclerView and a title TextView from the view_filter_option layout, and offers
 * factories that inflate the layout or bind an existing root view of it. Overloads without a
 * component forward DataBindingUtil's default component to ViewDataBinding.inflateInternal or
 * bind, using R.layout.view_filter_option. The concrete subclass returned sets both final fields
 * through the protected constructor. Callers then use rvOption and tvTitle directly.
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

public abstract class ViewFilterOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only by subclasses. The concrete subclass passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected ViewFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOption, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOption = rvOption;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A null root leaves it detached.
   */
  @NonNull
  public static ViewFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterOptionBinding>inflateInternal(inflater, R.layout.view_filter_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root is returned unattached.
   */
  @NonNull
  public static ViewFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilterOptionBinding>inflateInternal(inflater, R.layout.view_filter_option, null, false, component);
  }

  /**
   * The view must be the root of a view_filter_option instance, because the sibling overload casts
   * the result to this type.
   */
  public static ViewFilterOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFilterOptionBinding)bind(component, view, R.layout.view_filter_option);
  }
}
