/*
 * Exposes the views of the activity_common_recyclerview layout as typed fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and ActivityCommonRecyclerviewBindingImpl fills the fields through the
 * protected constructor.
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
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityCommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView rvList;

  /**
   * top is the binding of an included layout rather than a plain View, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding top;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the Impl passes 1 so
   * the included toolbar binding can be watched.
   */
  protected ActivityCommonRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvList, ViewToolbarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.top = top;
  }

  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new view is also added to root.
    return ViewDataBinding.<ActivityCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_common_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree has no parent.
    return ViewDataBinding.<ActivityCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_common_recyclerview, null, false, component);
  }

  public static ActivityCommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityCommonRecyclerviewBinding)bind(component, view, R.layout.activity_common_recyclerview);
  }
}
