/*
 * Declares typed references to the nine views of the game list item layout, and provides static
 * entry points that inflate that layout or attach to a view that already exists. The class
 * declares no data variable, so it only hands views to callers. Each overload without a component
 * passes the default one on to its deprecated twin, which hands the layout id to the library.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds finished views only. Callers set their content directly, because no binding expression
 * fills them.
 */
public abstract class MineGamelistAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvGoComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTakeTime;

  /**
   * The concrete binding passes 0 as the local field count and supplies views cast from the
   * bindings array in the order of these parameters.
   */
  protected MineGamelistAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ShapeableImageView ivAvatar, ShapeableImageView ivCover,
      TextView tvDetail, TextView tvDmName, TextView tvGoComment, TextView tvName,
      TextView tvStartTime, TextView tvTakeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvDetail = tvDetail;
    this.tvDmName = tvDmName;
    this.tvGoComment = tvGoComment;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTakeTime = tvTakeTime;
  }

  @NonNull
  public static MineGamelistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineGamelistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineGamelistAdapterBinding>inflateInternal(inflater, R.layout.mine_gamelist_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MineGamelistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineGamelistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left unattached.
    return ViewDataBinding.<MineGamelistAdapterBinding>inflateInternal(inflater, R.layout.mine_gamelist_adapter, null, false, component);
  }

  public static MineGamelistAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MineGamelistAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view is expected to be the root of a view inflated from
    // mine_gamelist_adapter.
    return (MineGamelistAdapterBinding)bind(component, view, R.layout.mine_gamelist_adapter);
  }
}
