/*
 * Abstract binding for the exchange activity layout, exposing a list, the top bar and three
 * TextViews as public final fields. Its static methods either inflate the layout or bind a view
 * that already exists, both through ViewDataBinding with R.layout.activity_activity_exchange, and
 * take DataBindingUtil's default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_activity_exchange.
 */
public abstract class ActivityActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeInfo;

  @NonNull
  public final TextView tvGoldNumber;

  /**
   * The views arrive in name order; the subclass finds them and supplies _localFieldCount.
   */
  protected ActivityActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      TopBarView topView,
      TextView tvExchange,
      TextView tvExchangeInfo,
      TextView tvGoldNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.topView = topView;
    this.tvExchange = tvExchange;
    this.tvExchangeInfo = tvExchangeInfo;
    this.tvGoldNumber = tvGoldNumber;
  }

  @NonNull
  public static ActivityActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component and returns its binding.
    return ViewDataBinding.<ActivityActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_activity_exchange, null, false, component);
  }

  public static ActivityActivityExchangeBinding bind(@NonNull View view) {
    // Binds with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding created for the view, and the result is cast to this type.
    return (ActivityActivityExchangeBinding)bind(component, view, R.layout.activity_activity_exchange);
  }
}
