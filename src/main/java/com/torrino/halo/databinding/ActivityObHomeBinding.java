/*
 * Abstract binding for the activity_ob_home layout, exposing a top bar, a SmartRefreshLayout, a
 * RecyclerView list and a HaloEmptyView. Its root is not exposed as a field; only the four named
 * children are. inflate builds the view tree from R.layout.activity_ob_home and bind wraps an
 * existing tree, with the shorter overloads filling in DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityObHomeBinding extends ViewDataBinding {
  @NonNull
  public final HaloEmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Each view argument is stored in a final field, so these references stay fixed for the life of
   * the binding.
   */
  protected ActivityObHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloEmptyView emptyView, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityObHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding are delegated to the library, which picks the binding class registered
    // for activity_ob_home.
    return ViewDataBinding.<ActivityObHomeBinding>inflateInternal(inflater, R.layout.activity_ob_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityObHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the tree is returned unattached.
    return ViewDataBinding.<ActivityObHomeBinding>inflateInternal(inflater, R.layout.activity_ob_home, null, false, component);
  }

  public static ActivityObHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityObHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the view tree of activity_ob_home, and the cast returns this abstract type.
    return (ActivityObHomeBinding)bind(component, view, R.layout.activity_ob_home);
  }
}
