/*
 * Exposes the two HaloImageViews of the fragment_decoration_seat layout as final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated siblings,
 * which give R.layout.fragment_decoration_seat to ViewDataBinding.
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
import com.torrino.halo.ui.view.HaloImageView;

public abstract class FragmentDecorationSeatBinding extends ViewDataBinding {
  @NonNull
  public final HaloImageView viewSeatLock;

  @NonNull
  public final HaloImageView viewSeatNormal;

  /**
   * The two image views come in field order, lock then normal. The subclass fetches them from
   * slots 2 and 1 respectively.
   */
  protected FragmentDecorationSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HaloImageView viewSeatLock, HaloImageView viewSeatNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSeatLock = viewSeatLock;
    this.viewSeatNormal = viewSeatNormal;
  }

  @NonNull
  public static FragmentDecorationSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params; attachToRoot controls whether the new tree is
    // also added to root.
    return ViewDataBinding.<FragmentDecorationSeatBinding>inflateInternal(inflater, R.layout.fragment_decoration_seat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecorationSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecorationSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, leaving the root view detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentDecorationSeatBinding>inflateInternal(inflater, R.layout.fragment_decoration_seat, null, false, component);
  }

  public static FragmentDecorationSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecorationSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is keyed by layout id, so the view should be the root of fragment_decoration_seat
    // for the cast to hold.
    return (FragmentDecorationSeatBinding)bind(component, view, R.layout.fragment_decoration_seat);
  }
}
