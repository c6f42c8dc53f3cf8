/*
 * Typed handle on the view_home_top_entrance layout, exposing its ConstraintLayout root and four
 * child views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component. A generated subclass calls the
 * constructor with views it has already found, and the constructor sets the fields once.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ViewHomeTopEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vGuide;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in field-name order, not layout order.
   */
  protected ViewHomeTopEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBg, TextView tvDesc, TextView tvName, View vGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vGuide = vGuide;
  }

  @NonNull
  public static ViewHomeTopEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHomeTopEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTopEntranceBinding>inflateInternal(inflater, R.layout.view_home_top_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTopEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHomeTopEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach. The root's layout params are therefore not
    // resolved against any parent, and the caller must add the returned root view itself.
    return ViewDataBinding.<ViewHomeTopEntranceBinding>inflateInternal(inflater, R.layout.view_home_top_entrance, null, false, component);
  }

  @NonNull
  public static ViewHomeTopEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHomeTopEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view already inflated from view_home_top_entrance. The
    // cast relies on that layout producing this type.
    return (ViewHomeTopEntranceBinding)bind(component, view, R.layout.view_home_top_entrance);
  }
}
