/*
 * Declares the typed handle for the mall item list layout. It has two public view fields, a
 * constructor that stores them, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_mall_item_list. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the
 * component typed as Object.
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

/**
 * Binding for R.layout.activity_mall_item_list.
 */
public abstract class ActivityMallItemListBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView rvList;

  /**
   * Holds a binding for the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarRightTextBinding top;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass shown
   * passes 1, for top.
   */
  protected ActivityMallItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvList,
      ViewToolbarRightTextBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.top = top;
  }

  @NonNull
  public static ActivityMallItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMallItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallItemListBinding>inflateInternal(inflater, R.layout.activity_mall_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMallItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityMallItemListBinding>inflateInternal(inflater, R.layout.activity_mall_item_list, null, false, component);
  }

  public static ActivityMallItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMallItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_mall_item_list layout for the cast to hold.
    return (ActivityMallItemListBinding)bind(component, view, R.layout.activity_mall_item_list);
  }
}
