/*
 * Declares the two image views and a String data variable for the mine_picture_adapter layout.
 * Every inflate and bind overload goes to the ViewDataBinding helpers with that layout id. The
 * concrete subclass fills the views through the protected constructor and turns each setData call
 * into a rebind that passes the string on together with the img view.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.mine_picture_adapter, with the variable data that its screen sets.
 */
public abstract class MinePictureAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView img;

  @Bindable
  protected String mData;

  protected MinePictureAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete,
      ImageView img) {
    // The subclass passes 0 here, since a plain String variable has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.img = img;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static MinePictureAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MinePictureAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the usual choice for list rows, the parent only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<MinePictureAdapterBinding>inflateInternal(inflater, R.layout.mine_picture_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MinePictureAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MinePictureAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row root gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<MinePictureAdapterBinding>inflateInternal(inflater, R.layout.mine_picture_adapter, null, false, component);
  }

  public static MinePictureAdapterBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from mine_picture_adapter, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MinePictureAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns ViewDataBinding, so the result is cast. The cast only holds for
    // views from this layout.
    return (MinePictureAdapterBinding)bind(component, view, R.layout.mine_picture_adapter);
  }
}
