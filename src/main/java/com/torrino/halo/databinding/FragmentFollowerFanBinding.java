/*
 * Holds the three views of the fragment_follower_fan layout: a SmartRefreshLayout, a RecyclerView
 * and a HaloEmptyView. It also holds a FollowerFanBaseViewModel as the layout's data variable.
 * inflate and bind go through ViewDataBinding to create or wrap the layout, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The model is written only through
 * the abstract setData that the subclass supplies, and read through getData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.viewmodel.FollowerFanBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowerFanBinding extends ViewDataBinding {
  @NonNull
  public final HaloEmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Protected so the subclass's setData can assign it. It stays null until a model is set.
   */
  @Bindable
  protected FollowerFanBaseViewModel mData;

  /**
   * Views must be passed in this alphabetical order: empty view, refresh layout, list.
   */
  protected FragmentFollowerFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloEmptyView emptyView, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  /**
   * The subclass decides what happens when the variable changes.
   */
  public abstract void setData(@Nullable FollowerFanBaseViewModel data);

  @Nullable
  public FollowerFanBaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout params for the inflated root.
    return ViewDataBinding.<FragmentFollowerFanBinding>inflateInternal(inflater, R.layout.fragment_follower_fan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowerFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentFollowerFanBinding>inflateInternal(inflater, R.layout.fragment_follower_fan, null, false, component);
  }

  public static FragmentFollowerFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowerFanBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_follower_fan.
    return (FragmentFollowerFanBinding)bind(component, view, R.layout.fragment_follower_fan);
  }
}
