/*
 * Gives typed access to the user group child layout's play button image and HaloRecyclerView list.
 * Every inflate overload ends in inflateInternal with fragment_user_group_child. Each bind
 * overload turns an already inflated view of that layout into a binding. The overloads that take
 * no component fill one in from DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentUserGroupChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOneKeyPlay;

  @NonNull
  public final HaloRecyclerView rvList;

  /**
   * Subclasses pass in the views already found in the layout. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected FragmentUserGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOneKeyPlay, HaloRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOneKeyPlay = ivOneKeyPlay;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentUserGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGroupChildBinding>inflateInternal(inflater, R.layout.fragment_user_group_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentUserGroupChildBinding>inflateInternal(inflater, R.layout.fragment_user_group_child, null, false, component);
  }

  public static FragmentUserGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserGroupChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Works from an existing view instead of inflating one. The layout id tells the data binding
    // mapper which binding class to build, and the result is cast to this type.
    return (FragmentUserGroupChildBinding)bind(component, view, R.layout.fragment_user_group_child);
  }
}
