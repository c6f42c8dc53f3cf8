/*
 * Binds the item_report layout, which exposes one text view, reportTv, and declares one String
 * variable, data. mData holds that variable behind a public getter and an abstract setter that the
 * Impl implements, and the Impl's setVariable routes variable id 1 to that setter. The inflate and
 * bind overloads either inflate item_report and bind it or wrap an existing root, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemReportBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  @NonNull
  public final TextView reportTv;

  /**
   * Called by the Impl with the view it found in slot 1.
   */
  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTv = reportTv;
  }

  public String getData() {
    return mData;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mData.
   */
  public abstract void setData(@Nullable String data);

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container layout parameters apply and the view is not attached.
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_report layout.
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
