/*
 * Exposes the fourteen views of the pop_mall_item layout as public final, non-null fields, and
 * builds bindings through static inflate and bind methods. The convenience overloads insert
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_mall_item. The
 * protected constructor stores the views in parameter order and does no lookup of its own.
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
import com.torrino.halo.ui.view.CountInputView;
import com.torrino.halo.ui.view.StrikeTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PopMallItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Material ShapeableImageView; the view under this id must be that class or a subclass for the
   * cast that fills this field to succeed.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiving;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as the app's StrikeTextView, unlike tvPrice, so this view id must carry that class.
   */
  @NonNull
  public final StrikeTextView tvPrice2;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final View vBottomBg;

  /**
   * The app's CountInputView; its cast fails if the layout holds another class under this id.
   */
  @NonNull
  public final CountInputView viewCountInput;

  /**
   * Views are passed by position, and eight of the parameters are plain TextView, so their order
   * must match what the subclass reads from each slot.
   */
  protected PopMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ShapeableImageView ivBg, ImageView ivDiamond, TextView tvBuy,
      TextView tvBuyNum, TextView tvDesc, TextView tvGiving, TextView tvLimit, TextView tvName,
      TextView tvPrice, StrikeTextView tvPrice2, TextView tvValidTime, View vBottomBg,
      CountInputView viewCountInput) {
    // _localFieldCount sizes the base class's listener slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivDiamond = ivDiamond;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvDesc = tvDesc;
    this.tvGiving = tvGiving;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvValidTime = tvValidTime;
    this.vBottomBg = vBottomBg;
    this.viewCountInput = viewCountInput;
  }

  @NonNull
  public static PopMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_mall_item, root, attachToRoot, 
   * component)
   */
  @NonNull
  @Deprecated
  public static PopMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<PopMallItemBinding>inflateInternal(inflater, R.layout.pop_mall_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_mall_item, null, false, 
   * component)
   */
  @NonNull
  @Deprecated
  public static PopMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a container.
    return ViewDataBinding.<PopMallItemBinding>inflateInternal(inflater, R.layout.pop_mall_item, null, false, component);
  }

  public static PopMallItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from pop_mall_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopMallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built, so the cast holds only for views from
    // R.layout.pop_mall_item.
    return (PopMallItemBinding)bind(component, view, R.layout.pop_mall_item);
  }
}
