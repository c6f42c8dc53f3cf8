/*
 * Exposes the three views of the fragment_confeesion_list layout as final fields: a
 * HaloRecyclerView and two TextViews. Static factories build the binding by inflating the layout
 * or by binding a view already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which
 * works from R.layout.fragment_confeesion_list.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentConfeesionListBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView rvConfessionList;

  @NonNull
  public final TextView tvAdvancedPublish;

  @NonNull
  public final TextView tvNormalPublish;

  /**
   * Parameters follow the field order, not the order of the views in the layout. The subclass
   * therefore picks each view from its resolved array by slot.
   */
  protected FragmentConfeesionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HaloRecyclerView rvConfessionList, TextView tvAdvancedPublish,
      TextView tvNormalPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConfessionList = rvConfessionList;
    this.tvAdvancedPublish = tvAdvancedPublish;
    this.tvNormalPublish = tvNormalPublish;
  }

  @NonNull
  public static FragmentConfeesionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfeesionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params. attachToRoot controls whether the inflated tree is
    // also added to root.
    return ViewDataBinding.<FragmentConfeesionListBinding>inflateInternal(inflater, R.layout.fragment_confeesion_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfeesionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfeesionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is a detached view tree without parent layout
    // params.
    return ViewDataBinding.<FragmentConfeesionListBinding>inflateInternal(inflater, R.layout.fragment_confeesion_list, null, false, component);
  }

  public static FragmentConfeesionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfeesionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of fragment_confeesion_list, because the layout id decides which
    // binding class the lookup builds and the cast depends on it.
    return (FragmentConfeesionListBinding)bind(component, view, R.layout.fragment_confeesion_list);
  }
}
