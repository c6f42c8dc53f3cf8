/*
 * Typed handle to the activity_twisted_egg_shop layout: ten view fields plus top, the binding of
 * an included toolbar layout. The static inflate and bind overloads build it through the data
 * binding library, which returns a concrete subclass. That subclass's constructor supplies every
 * final field once.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;

public abstract class ActivityTwistedEggShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A child binding rather than a view. The toolbar's own views are reached through its fields,
   * and the implementation tracks it as local field 0.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ConstraintLayout Layer, which applies rotation, scale and translation to all the views it
   * references as one unit.
   */
  @NonNull
  public final Layer vTopBg;

  /**
   * Subclasses must pass the views in this parameter order. The implementation passes 1 for
   * _localFieldCount because of the included toolbar binding.
   */
  protected ActivityTwistedEggShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivBottom, ImageView ivCoin, ImageView ivLine1, ImageView ivLine2,
      ImageView ivTop1, RecyclerView rvList, ViewToolbarBinding top, TextView tvCoin, TextView tvTitle,
      Layer vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivCoin = ivCoin;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivTop1 = ivTop1;
    this.rvList = rvList;
    this.top = top;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
    this.vTopBg = vTopBg;
  }

  /**
   * Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called.
   */
  @NonNull
  public static ActivityTwistedEggShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwistedEggShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<ActivityTwistedEggShopBinding>inflateInternal(inflater, R.layout.activity_twisted_egg_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTwistedEggShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwistedEggShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from the XML until it is
    // added to a container.
    return ViewDataBinding.<ActivityTwistedEggShopBinding>inflateInternal(inflater, R.layout.activity_twisted_egg_shop, null, false, component);
  }

  public static ActivityTwistedEggShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwistedEggShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_twisted_egg_shop inflation; the cast relies on that
    // layout resolving to a subclass of this class.
    return (ActivityTwistedEggShopBinding)bind(component, view, R.layout.activity_twisted_egg_shop);
  }
}
