/*
 * Holds typed references to the seven views of the task item layout and provides static factories
 * that inflate or attach that layout. The seven views are a gift image, three IconTextViews and
 * three TextViews. The class declares no bindable variable, so callers set view content directly
 * through the public final fields. Each inflate and bind overload without a component argument
 * forwards to its deprecated counterpart using the library default component. Those counterparts
 * call inflateInternal or bind with R.layout.item_task.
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

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivGiftIcon;

  @NonNull
  public final IconTextView tvExpValue;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final IconTextView tvHaloValue;

  @NonNull
  public final IconTextView tvProValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivGiftIcon, IconTextView tvExpValue, TextView tvGiftNum,
      IconTextView tvHaloValue, IconTextView tvProValue, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftIcon = ivGiftIcon;
    this.tvExpValue = tvExpValue;
    this.tvGiftNum = tvGiftNum;
    this.tvHaloValue = tvHaloValue;
    this.tvProValue = tvProValue;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no parent layout params apply to the
    // returned root.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_task layout.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
