/*
 * Holds typed references to the four id-bearing views of R.layout.activity_destory_protocol and
 * offers static factories that return them. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings, which hand the layout id to
 * the base class's inflateInternal or bind. The concrete subclass then fills the final view fields
 * through the protected constructor. No bindable variables are declared, so callers only read the
 * view fields.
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

/**
 * Binding for R.layout.activity_destory_protocol.
 */
public abstract class ActivityDestoryProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDestroyCancel;

  @NonNull
  public final TextView tvDestroyNow;

  /**
   * Called by the concrete subclass with the views it found in the inflated tree; _localFieldCount
   * is the number of observed fields, which ActivityDestoryProtocolBindingImpl passes as zero.
   */
  protected ActivityDestoryProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView topView,
      TextView tvContent,
      TextView tvDestroyCancel,
      TextView tvDestroyNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvDestroyCancel = tvDestroyCancel;
    this.tvDestroyNow = tvDestroyNow;
  }

  /**
   * root may be null; if attachToRoot is true the new tree is added to root, otherwise root only
   * lends layout parameters.
   */
  @NonNull
  public static ActivityDestoryProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDestoryProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDestoryProtocolBinding>inflateInternal(inflater, R.layout.activity_destory_protocol, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityDestoryProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDestoryProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDestoryProtocolBinding>inflateInternal(inflater, R.layout.activity_destory_protocol, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_destory_protocol instead of inflating a
   * new tree.
   */
  public static ActivityDestoryProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDestoryProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, so the base bind returns this binding type.
    return (ActivityDestoryProtocolBinding)bind(component, view, R.layout.activity_destory_protocol);
  }
}
