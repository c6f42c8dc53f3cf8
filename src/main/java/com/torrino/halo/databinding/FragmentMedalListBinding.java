/*
 * Abstract binding for layout fragment_medal_list that holds one RecyclerView as a final field,
 * set once by the constructor. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that was already inflated. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMedalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMedalList;

  /**
   * Called by the generated subclass with the view it looked up; _localFieldCount sizes the
   * superclass table of observed fields.
   */
  protected FragmentMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMedalList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMedalList = rvMedalList;
  }

  @NonNull
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_medal_list under root, attaching only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalListBinding>inflateInternal(inflater, R.layout.fragment_medal_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attach false, the layout's root layout params are not applied by a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalListBinding>inflateInternal(inflater, R.layout.fragment_medal_list, null, false, component);
  }

  public static FragmentMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class; the cast holds only when view came from
   * fragment_medal_list.
   */
  @Deprecated
  public static FragmentMedalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMedalListBinding)bind(component, view, R.layout.fragment_medal_list);
  }
}
