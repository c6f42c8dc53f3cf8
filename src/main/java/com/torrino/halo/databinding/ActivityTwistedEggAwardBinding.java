/*
 * Holds typed references to the views of the activity_twisted_egg_award layout and creates them,
 * either by inflating the layout or by attaching to a root view that was already inflated. Each
 * overload without a component argument adds DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload hands this layout's id to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for an existing view. The protected
 * constructor is called by a concrete subclass that has already found every view, so each field is
 * set once and never changes.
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

/**
 * Binding for R.layout.activity_twisted_egg_award.
 */
public abstract class ActivityTwistedEggAwardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBody;

  /**
   * The binding of the included toolbar layout rather than a plain view; its own views are reached
   * through this object.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvCrystalBtn;

  @NonNull
  public final TextView tvQiuBtn;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the
   * subclass passes the views in this parameter order, not in layout order.
   */
  protected ActivityTwistedEggAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBody,
      ViewToolbarBinding top,
      TextView tvCrystalBtn,
      TextView tvQiuBtn,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBody = rvBody;
    this.top = top;
    this.tvCrystalBtn = tvCrystalBtn;
    this.tvQiuBtn = tvQiuBtn;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityTwistedEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTwistedEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwistedEggAwardBinding>inflateInternal(inflater, R.layout.activity_twisted_egg_award, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTwistedEggAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTwistedEggAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree has no parent and the
    // caller decides where it goes.
    return ViewDataBinding.<ActivityTwistedEggAwardBinding>inflateInternal(inflater, R.layout.activity_twisted_egg_award, null, false, component);
  }

  public static ActivityTwistedEggAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTwistedEggAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_twisted_egg_award; the cast
    // assumes the base returns this layout's binding.
    return (ActivityTwistedEggAwardBinding)bind(component, view, R.layout.activity_twisted_egg_award);
  }
}
