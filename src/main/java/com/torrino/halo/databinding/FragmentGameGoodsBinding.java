/*
 * Exposes the views of the game-goods layout, including three BadgeTextView tabs, a goods list, an
 * empty-state text and a DragMicrophoneLayout, as public final fields. Static factories inflate
 * fragment_game_goods or bind to an existing view of it, and the overloads without a component
 * fill in DataBindingUtil's default. A GameGoodsViewModel is held in mData, set through the
 * subclass's setData and read back through getData. The constructor stores views the subclass has
 * already resolved from the tree.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.BadgeTextView;
import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.viewmodel.GameGoodsViewModel;

public abstract class FragmentGameGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutCollection;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final DragMicrophoneLayout microphoneView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final BadgeTextView tvGoodsCollection;

  @NonNull
  public final BadgeTextView tvGoodsMine;

  @NonNull
  public final BadgeTextView tvGoodsPublic;

  /**
   * Protected so the subclass's setData can assign it; null until the first setData call.
   */
  @Bindable
  protected GameGoodsViewModel mData;

  /**
   * The first three arguments go to ViewDataBinding; the views are stored in parameter order,
   * which the subclass must match when it casts its bindings array.
   */
  protected FragmentGameGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, FrameLayout layoutCollection, RelativeLayout layoutRoot,
      LinearLayout layoutTop, DragMicrophoneLayout microphoneView, RecyclerView rvGoods,
      TextView tvEmpty, BadgeTextView tvGoodsCollection, BadgeTextView tvGoodsMine,
      BadgeTextView tvGoodsPublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutCollection = layoutCollection;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.microphoneView = microphoneView;
    this.rvGoods = rvGoods;
    this.tvEmpty = tvEmpty;
    this.tvGoodsCollection = tvGoodsCollection;
    this.tvGoodsMine = tvGoodsMine;
    this.tvGoodsPublic = tvGoodsPublic;
  }

  /**
   * Abstract so the concrete binding decides whether storing a model schedules a rebind.
   */
  public abstract void setData(@Nullable GameGoodsViewModel data);

  @Nullable
  public GameGoodsViewModel getData() {
    // Returns the last model passed to setData, or null if none was passed.
    return mData;
  }

  @NonNull
  public static FragmentGameGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_game_goods; when attachToRoot is false, root only provides layout params
    // and the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentGameGoodsBinding>inflateInternal(inflater, R.layout.fragment_game_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params and stays detached.
    return ViewDataBinding.<FragmentGameGoodsBinding>inflateInternal(inflater, R.layout.fragment_game_goods, null, false, component);
  }

  @NonNull
  public static FragmentGameGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_game_goods, since the library creates the
    // binding class registered for that layout id and the cast depends on it.
    return (FragmentGameGoodsBinding)bind(component, view, R.layout.fragment_game_goods);
  }
}
