/*
 * Holds final references to eleven views of the activity_destory_account layout: a CheckBox, a
 * TopBarView and nine TextViews. Static factories either inflate that layout or wrap a view
 * already inflated from it; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated Object-typed overloads, which pass
 * R.layout.activity_destory_account to ViewDataBinding.inflateInternal or bind. The protected
 * constructor only stores the views a subclass found and hands the local field count to
 * ViewDataBinding, and the final fields never change afterwards.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_destory_account.
 */
public abstract class ActivityDestoryAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountPay;

  @NonNull
  public final TextView tvAccountResource;

  @NonNull
  public final TextView tvCleanBalance;

  @NonNull
  public final TextView tvCleanResource;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRead;

  /**
   * Parameters are in alphabetical field order, which differs from the id order of the mapped
   * slots; for example cbProtocol comes first here, while ActivityDestoryAccountBindingImpl reads
   * it from slot 8.
   */
  protected ActivityDestoryAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol,
      TopBarView topView,
      TextView tvAccountBalance,
      TextView tvAccountPay,
      TextView tvAccountResource,
      TextView tvCleanBalance,
      TextView tvCleanResource,
      TextView tvNext,
      TextView tvPayNow,
      TextView tvProtocol,
      TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.topView = topView;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountPay = tvAccountPay;
    this.tvAccountResource = tvAccountResource;
    this.tvCleanBalance = tvCleanBalance;
    this.tvCleanResource = tvCleanResource;
    this.tvNext = tvNext;
    this.tvPayNow = tvPayNow;
    this.tvProtocol = tvProtocol;
    this.tvRead = tvRead;
  }

  @NonNull
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards, so every inflate path reaches inflateInternal with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDestoryAccountBinding>inflateInternal(inflater, R.layout.activity_destory_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDestoryAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDestoryAccountBinding>inflateInternal(inflater, R.layout.activity_destory_account, null, false, component);
  }

  public static ActivityDestoryAccountBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_destory_account, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDestoryAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view tells ViewDataBinding which layout to bind it as.
    return (ActivityDestoryAccountBinding)bind(component, view, R.layout.activity_destory_account);
  }
}
