/*
 * Exposes the two id-bearing views of fragment_nodm_waiting_home: a RecyclerView and a
 * HaloEmptyView. It also provides the static inflate and bind factories for that layout. The root
 * view has no field here, and callers reach it through getRoot. Overloads without a component
 * forward with DataBindingUtil's default component, ending in ViewDataBinding.inflateInternal or
 * the base bind with this layout id. The fields are final and set once by the protected
 * constructor, which the generated subclass calls.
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
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

public abstract class FragmentNodmWaitingHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWaitingList;

  @NonNull
  public final HaloEmptyView viewWaitingEmpty;

  /**
   * Called by the generated subclass with views already found by id. The argument order must match
   * rvWaitingList, then viewWaitingEmpty.
   */
  protected FragmentNodmWaitingHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWaitingList, HaloEmptyView viewWaitingEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWaitingList = rvWaitingList;
    this.viewWaitingEmpty = viewWaitingEmpty;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the new root joins root.
   */
  @NonNull
  public static FragmentNodmWaitingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nodm_waiting_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNodmWaitingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNodmWaitingHomeBinding>inflateInternal(inflater, R.layout.fragment_nodm_waiting_home, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root comes back detached and the
   * caller adds it.
   */
  @NonNull
  public static FragmentNodmWaitingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nodm_waiting_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNodmWaitingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNodmWaitingHomeBinding>inflateInternal(inflater, R.layout.fragment_nodm_waiting_home, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_nodm_waiting_home view and uses the default
   * component.
   */
  public static FragmentNodmWaitingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNodmWaitingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows the result.
    return (FragmentNodmWaitingHomeBinding)bind(component, view, R.layout.fragment_nodm_waiting_home);
  }
}
