/*
 * Abstract holder for the group-child layout. It keeps four members: the root LinearLayout, the
 * nested binding of an included list layout, a ViewStubProxy for a stub that may not yet be
 * inflated, and a top view. It also carries a bindable BaseListViewModel. Subclasses must
 * implement setModel, and getModel returns whatever setModel stored. Static factories inflate or
 * bind R.layout.fragment_group_child through ViewDataBinding.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.BaseListViewModel;

public abstract class FragmentGroupChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commonListRoot;

  /**
   * A binding, not a view, so the included layout's own views are reached through this object.
   */
  @NonNull
  public final IncludeCommonListBinding layoutCommonList;

  /**
   * Wraps the stub; the inflated view and its binding become available through the proxy after
   * inflation.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final View viewTop;

  /**
   * Written only by the subclass's setModel and null until then.
   */
  @Bindable
  protected BaseListViewModel mModel;

  protected FragmentGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commonListRoot, IncludeCommonListBinding layoutCommonList,
      ViewStubProxy viewStub, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonListRoot = commonListRoot;
    this.layoutCommonList = layoutCommonList;
    this.viewStub = viewStub;
    this.viewTop = viewTop;
  }

  /**
   * Each subclass decides what storing a model triggers.
   */
  public abstract void setModel(@Nullable BaseListViewModel model);

  @Nullable
  public BaseListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same factory path as above, so the component given here is the one the new binding and its
    // nested bindings are created with.
    return ViewDataBinding.<FragmentGroupChildBinding>inflateInternal(inflater, R.layout.fragment_group_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentGroupChildBinding>inflateInternal(inflater, R.layout.fragment_group_child, null, false, component);
  }

  public static FragmentGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_group_child layout, or the cast to this type does
    // not hold.
    return (FragmentGroupChildBinding)bind(component, view, R.layout.fragment_group_child);
  }
}
