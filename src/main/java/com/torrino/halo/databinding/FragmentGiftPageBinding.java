/*
 * Binding for fragment_gift_page, exposing an empty-state view, a paged gift list, and one
 * bindable GameViewModel variable named data. setData is left to the subclass, while getData reads
 * back mData. The static inflate and bind factories follow the same pattern as the other bindings:
 * the component-free overloads supply the default component and delegate to ViewDataBinding with
 * this layout id.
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

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;
import com.torrino.halo.viewmodel.GameViewModel;

public abstract class FragmentGiftPageBinding extends ViewDataBinding {

  @NonNull
  public final HaloEmptyView emptyView;

  @NonNull
  public final RecyclerViewPager rvGiftList;

  /**
   * Protected so the subclass's setData can assign it. It stays null until setData is called.
   */
  @Bindable
  protected GameViewModel mData;

  protected FragmentGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloEmptyView emptyView, RecyclerViewPager rvGiftList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvGiftList = rvGiftList;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the value also schedules a
   * rebind.
   */
  public abstract void setData(@Nullable GameViewModel data);

  @Nullable
  public GameViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPageBinding>inflateInternal(inflater, R.layout.fragment_gift_page, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false: the returned view is unattached.
   */
  @NonNull
  public static FragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPageBinding>inflateInternal(inflater, R.layout.fragment_gift_page, null, false, component);
  }

  public static FragmentGiftPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_gift_page resolving to a subclass of this type.
    return (FragmentGiftPageBinding)bind(component, view, R.layout.fragment_gift_page);
  }
}
