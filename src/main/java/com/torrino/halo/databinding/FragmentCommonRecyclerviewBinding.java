/*
 * Exposes the FrameLayout and HaloRecyclerView of the fragment_common_recyclerview layout as final
 * fields. Static factories either inflate that layout or wrap a view already inflated from it. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * versions, which pass R.layout.fragment_common_recyclerview to ViewDataBinding.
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

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentCommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutCommon;

  @NonNull
  public final HaloRecyclerView rvList;

  /**
   * The view arguments arrive already cast by the subclass from its resolved view array. The
   * fields are assigned here only, after the superclass has recorded the root.
   */
  protected FragmentCommonRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutCommon, HaloRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommon = layoutCommon;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params; attachToRoot then decides whether the
    // inflated tree is also added to root.
    return ViewDataBinding.<FragmentCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_common_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root view stays detached and has no layout params from any
    // container.
    return ViewDataBinding.<FragmentCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_common_recyclerview, null, false, component);
  }

  public static FragmentCommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the layout id to pick the binding class, so the view should be the root of
    // fragment_common_recyclerview; otherwise the cast will not hold.
    return (FragmentCommonRecyclerviewBinding)bind(component, view, R.layout.fragment_common_recyclerview);
  }
}
