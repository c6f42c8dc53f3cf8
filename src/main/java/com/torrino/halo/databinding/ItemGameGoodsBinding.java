/*
 * Gives typed access to the three views of the item_game_goods layout: a cover image, a name label
 * and the root row. There is no bindable data variable, so callers fill the views themselves
 * through the public fields. Instances come from an inflate overload, which builds the layout, or
 * from bind, which wraps views already inflated from it.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGameGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGoodsCover;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Each reference is assigned once here and stays fixed for the life of the binding.
   */
  protected ItemGameGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGoodsCover, LinearLayout rootItem, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsCover = ivGoodsCover;
    this.rootItem = rootItem;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * Uses the default component. Passing the list parent with attachToRoot false gives the root its
   * layout params without adding it to the parent.
   */
  @NonNull
  public static ItemGameGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameGoodsBinding>inflateInternal(inflater, R.layout.item_game_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root that depend on a parent are ignored.
   */
  @NonNull
  public static ItemGameGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameGoodsBinding>inflateInternal(inflater, R.layout.item_game_goods, null, false, component);
  }

  /**
   * The view must come from item_game_goods, because the result is cast to this type.
   */
  public static ItemGameGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameGoodsBinding)bind(component, view, R.layout.item_game_goods);
  }
}
