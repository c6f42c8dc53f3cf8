/*
 * Exposes the views of the activity_game_goods_trans layout (an ImageView, two LinearLayouts and a
 * TopBarView) plus the GameGoodsViewModel bound to it. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_game_goods_trans. Those calls
 * produce the concrete subclass, which supplies the views to the constructor. The model is stored
 * through the subclass's setData and read back with getData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.viewmodel.GameGoodsViewModel;

public abstract class ActivityGameGoodsTransBinding extends ViewDataBinding {
  public final ImageView ivGoods;

  public final LinearLayout layoutSeatLeft;

  public final LinearLayout layoutSeatRight;

  public final TopBarView viewTop;

  /**
   * Null until setData is called. getData returns whatever was last stored, including null.
   */
  @Bindable
  protected GameGoodsViewModel mData;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array slots 4,
   * 2, 3 and 1.
   */
  protected ActivityGameGoodsTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, LinearLayout layoutSeatLeft, LinearLayout layoutSeatRight,
      TopBarView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.layoutSeatLeft = layoutSeatLeft;
    this.layoutSeatRight = layoutSeatRight;
    this.viewTop = viewTop;
  }

  public abstract void setData(@Nullable GameGoodsViewModel data);

  @Nullable
  public GameGoodsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityGameGoodsTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, and the four-argument form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameGoodsTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameGoodsTransBinding>inflateInternal(inflater, R.layout.activity_game_goods_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameGoodsTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as inflate with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameGoodsTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameGoodsTransBinding>inflateInternal(inflater, R.layout.activity_game_goods_trans, null, false, component);
  }

  public static ActivityGameGoodsTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameGoodsTransBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated elsewhere. The result is cast because the superclass bind returns
    // the base binding type.
    return (ActivityGameGoodsTransBinding)bind(component, view, R.layout.activity_game_goods_trans);
  }
}
