/*
 * Holds non-null references to the five views of fragment_nodm_waiting: two IconTextView fields, a
 * HaloRecyclerWithHeaderView list, a plain View and the ConstraintLayout root. It also provides
 * the static inflate and bind factories for that layout. Overloads without a component fill in
 * DataBindingUtil's default one and forward, so every path ends in ViewDataBinding.inflateInternal
 * or the base bind with this layout id. The final fields are set only by the protected
 * constructor, which the generated subclass calls after finding the views.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerWithHeaderView;

public abstract class FragmentNodmWaitingBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView itvCreateRoom;

  @NonNull
  public final IconTextView itvFastStart;

  @NonNull
  public final HaloRecyclerWithHeaderView rvWaitingList;

  @NonNull
  public final View viewTouch;

  @NonNull
  public final ConstraintLayout viewWaitingRoot;

  /**
   * Parameters are in alphabetical field order, and the subclass must match it. itvCreateRoom and
   * itvFastStart share a type, so a swap would compile and wire each field to the other view.
   */
  protected FragmentNodmWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView itvCreateRoom, IconTextView itvFastStart,
      HaloRecyclerWithHeaderView rvWaitingList, View viewTouch,
      ConstraintLayout viewWaitingRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvCreateRoom = itvCreateRoom;
    this.itvFastStart = itvFastStart;
    this.rvWaitingList = rvWaitingList;
    this.viewTouch = viewTouch;
    this.viewWaitingRoot = viewWaitingRoot;
  }

  @NonNull
  public static FragmentNodmWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the new root view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nodm_waiting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNodmWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNodmWaitingBinding>inflateInternal(inflater, R.layout.fragment_nodm_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNodmWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nodm_waiting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNodmWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNodmWaitingBinding>inflateInternal(inflater, R.layout.fragment_nodm_waiting, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout, using the default component.
   */
  public static FragmentNodmWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNodmWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentNodmWaitingBinding)bind(component, view, R.layout.fragment_nodm_waiting);
  }
}
