/*
 * Holds typed, non-null references to the views of the pop_first_charge_gift layout, and offers
 * static methods that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pop_first_charge_gift, and every bind overload
 * ends in ViewDataBinding.bind; overloads that take no component pass DataBindingUtil's default
 * one. The protected constructor only stores the views a subclass hands it, so the subclass
 * decides which view reaches which field. Callers read the views through the public final fields
 * right after creation, and none of these fields can be reassigned later.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.StrikeTextView;

/**
 * Abstract, so the constructor that receives views already found can run only through a subclass;
 * the static methods still return this type.
 */
public abstract class PopFirstChargeGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Group gGift;

  @NonNull
  public final Group gTime;

  @NonNull
  public final ImageView ivDay1;

  @NonNull
  public final ImageView ivDay2;

  @NonNull
  public final ImageView ivDay3;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOriginLabel;

  /**
   * Declared as the app's StrikeTextView rather than a plain TextView, so the view under this id
   * must be of that class or the cast that fills this field fails.
   */
  @NonNull
  public final StrikeTextView tvOriginPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vColon1;

  @NonNull
  public final View vColon2;

  @NonNull
  public final Group vOriginPrice;

  @NonNull
  public final TextView vPrice;

  @NonNull
  public final View vProgress;

  @NonNull
  public final View vRules;

  /**
   * A subclass passes the views by position in exactly this order; two View or TextView arguments
   * swapped by mistake would compile and bind the wrong views. _localFieldCount is the number of
   * observed fields the base class reserves listeners for.
   */
  protected PopFirstChargeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, Group gGift, Group gTime, ImageView ivDay1, ImageView ivDay2,
      ImageView ivDay3, ImageView ivTop, TextView tvHour, TextView tvMinute, TextView tvOriginLabel,
      StrikeTextView tvOriginPrice, TextView tvSecond, TextView tvTip, View vBottomBg, View vColon1,
      View vColon2, Group vOriginPrice, TextView vPrice, View vProgress, View vRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.gGift = gGift;
    this.gTime = gTime;
    this.ivDay1 = ivDay1;
    this.ivDay2 = ivDay2;
    this.ivDay3 = ivDay3;
    this.ivTop = ivTop;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvOriginLabel = tvOriginLabel;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSecond = tvSecond;
    this.tvTip = tvTip;
    this.vBottomBg = vBottomBg;
    this.vColon1 = vColon1;
    this.vColon2 = vColon2;
    this.vOriginPrice = vOriginPrice;
    this.vPrice = vPrice;
    this.vProgress = vProgress;
    this.vRules = vRules;
  }

  @NonNull
  public static PopFirstChargeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_first_charge_gift, root, 
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopFirstChargeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<PopFirstChargeGiftBinding>inflateInternal(inflater, R.layout.pop_first_charge_gift, root, attachToRoot, component);
  }

  @NonNull
  public static PopFirstChargeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_first_charge_gift, null, false, 
   * component)
   */
  @NonNull
  @Deprecated
  public static PopFirstChargeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new hierarchy unattached with no parent layout parameters,
    // so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<PopFirstChargeGiftBinding>inflateInternal(inflater, R.layout.pop_first_charge_gift, null, false, component);
  }

  public static PopFirstChargeGiftBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout elsewhere; it uses the default
    // component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopFirstChargeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the cast holds only for a view
    // inflated from R.layout.pop_first_charge_gift.
    return (PopFirstChargeGiftBinding)bind(component, view, R.layout.pop_first_charge_gift);
  }
}
