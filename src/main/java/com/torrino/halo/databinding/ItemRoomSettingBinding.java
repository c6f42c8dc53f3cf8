/*
 * Gives typed access to three views of the item_room_setting layout: an icon, a name and an
 * open-flag text. The static inflate overloads inflate that layout and bind it, and bind wraps an
 * existing root. Each overload without a component argument forwards to the deprecated one with
 * DataBindingUtil.getDefaultComponent(). The generated Impl fills the fields through the protected
 * constructor, and no variables are declared, so callers set the views' content directly.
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

public abstract class ItemRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenFlag;

  /**
   * Called by the Impl with views cast from slots 1 to 3. Parameter order matches the field order,
   * so each slot must be passed in the same position.
   */
  protected ItemRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvOpenFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvOpenFlag = tvOpenFlag;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is added to root.
   */
  @NonNull
  public static ItemRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSettingBinding>inflateInternal(inflater, R.layout.item_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemRoomSettingBinding>inflateInternal(inflater, R.layout.item_room_setting, null, false, component);
  }

  public static ItemRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_room_setting layout, and the result is cast to
    // this type.
    return (ItemRoomSettingBinding)bind(component, view, R.layout.item_room_setting);
  }
}
