/*
 * Gives typed access to the three id'd views of activity_fans_gift_bill: a tips text view, a
 * HaloRecyclerView and a TopBarView. The static inflate overloads all end in inflateInternal with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. The variants that take no
 * component use DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor.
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
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityFansGiftBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTipsInfo;

  @NonNull
  public final HaloRecyclerView viewRecycler;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * The three views are taken in order of field name, and each is stored once in a final field.
   */
  protected ActivityFansGiftBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTipsInfo, HaloRecyclerView viewRecycler,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipsInfo = tvTipsInfo;
    this.viewRecycler = viewRecycler;
    this.viewTopBar = viewTopBar;
  }

  /**
   * When root is non-null and attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityFansGiftBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansGiftBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only four-argument path, keyed on R.layout.activity_fans_gift_bill.
    return ViewDataBinding.<ActivityFansGiftBillBinding>inflateInternal(inflater, R.layout.activity_fans_gift_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansGiftBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansGiftBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansGiftBillBinding>inflateInternal(inflater, R.layout.activity_fans_gift_bill, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating.
   */
  public static ActivityFansGiftBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansGiftBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is keyed on the layout id.
    return (ActivityFansGiftBillBinding)bind(component, view, R.layout.activity_fans_gift_bill);
  }
}
