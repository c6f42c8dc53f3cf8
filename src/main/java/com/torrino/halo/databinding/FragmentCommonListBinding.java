/*
 * Exposes the FrameLayout and RecyclerView of the fragment_common_list layout as final fields.
 * Static factories build the binding in one of two ways: by inflating that layout, or by attaching
 * to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to the
 * ViewDataBinding machinery.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class FragmentCommonListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutCommon;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Subclasses pass in views already resolved from the layout, so the fields are set once and
   * never reassigned. _localFieldCount is how many observable fields the subclass watches.
   */
  protected FragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutCommon, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommon = layoutCommon;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root. A non-null root also
    // supplies the layout params for the inflated top view.
    return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is attached nowhere and gets
    // no parent layout params.
    return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, null, false, component);
  }

  public static FragmentCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build, so the view is expected to be
    // the root of fragment_common_list for the cast to hold.
    return (FragmentCommonListBinding)bind(component, view, R.layout.fragment_common_list);
  }
}
