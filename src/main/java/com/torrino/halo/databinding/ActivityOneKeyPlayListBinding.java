/*
 * Abstract binding for the activity_one_key_play_list layout, exposing a HaloRecyclerView list and
 * top, a nested ViewToolbarBinding for an included layout. The inflate overloads create the tree
 * from R.layout.activity_one_key_play_list, and the bind overloads wrap a tree that is already
 * inflated. The shorter forms pass DataBindingUtil's default component.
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

public abstract class ActivityOneKeyPlayListBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView hrvList;

  /**
   * This is a child binding rather than a view, so reach the nested layout's views through its own
   * fields.
   */
  @NonNull
  public final ViewToolbarBinding top;

  /**
   * Both fields are final, so these references stay fixed once set.
   */
  protected ActivityOneKeyPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HaloRecyclerView hrvList, ViewToolbarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrvList = hrvList;
    this.top = top;
  }

  @NonNull
  public static ActivityOneKeyPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyPlayListBinding>inflateInternal(inflater, R.layout.activity_one_key_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached.
    return ViewDataBinding.<ActivityOneKeyPlayListBinding>inflateInternal(inflater, R.layout.activity_one_key_play_list, null, false, component);
  }

  public static ActivityOneKeyPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view's tree comes from activity_one_key_play_list.
    return (ActivityOneKeyPlayListBinding)bind(component, view, R.layout.activity_one_key_play_list);
  }
}
