/*
 * Declares the four view fields and the inflate and bind factories for the gift-wall item layout.
 * The layout has no data variable, so callers get a binding only to reach the views. The inflate
 * overloads inflate R.layout.item_gift_wall through inflateInternal, and bind wraps a view that is
 * already inflated.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.gift.view.GiftItemView;

public abstract class ItemGiftWallBinding extends ViewDataBinding {
  /**
   * The views are final and assigned only in the constructor.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final GiftItemView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes views in this order; tvCount comes before tvName, the reverse of their ID
   * slots.
   */
  protected ItemGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, GiftItemView ivIcon, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item is added to root as part of inflation.
    return ViewDataBinding.<ItemGiftWallBinding>inflateInternal(inflater, R.layout.item_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params aren't applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached; the caller must add it to a container itself.
    return ViewDataBinding.<ItemGiftWallBinding>inflateInternal(inflater, R.layout.item_gift_wall, null, false, component);
  }

  public static ItemGiftWallBinding bind(@NonNull View view) {
    // The view must be the root of an item_gift_wall layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects this binding class, and the result is cast to it.
    return (ItemGiftWallBinding)bind(component, view, R.layout.item_gift_wall);
  }
}
