/*
 * Declares the six view fields and the GroupUserBean data of the group-user item layout, with
 * inflate and bind factories for R.layout.item_group_user. The factories go through
 * inflateInternal or bind, which return a concrete subclass. That subclass passes the mapped views
 * to this constructor and implements setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.GroupUserBean;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.UserFlagIcon;

public abstract class ItemGroupUserBinding extends ViewDataBinding {
  /**
   * Each view is final and is set once in the constructor.
   */
  @NonNull
  public final HaloAvatarView avatar;

  @NonNull
  public final Button chat;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView name;

  @NonNull
  public final UserFlagIcon viewUserFlagIcon;

  /**
   * Written by the subclass's setData; it is null until a user is set.
   */
  @Bindable
  protected GroupUserBean mData;

  /**
   * Views must be passed in this order, since each one is assigned by position.
   */
  protected ItemGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloAvatarView avatar, Button chat, ImageView gender, ImageView ivPro, TextView name,
      UserFlagIcon viewUserFlagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chat = chat;
    this.gender = gender;
    this.ivPro = ivPro;
    this.name = name;
    this.viewUserFlagIcon = viewUserFlagIcon;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setData(@Nullable GroupUserBean data);

  @Nullable
  public GroupUserBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item is added to root.
    return ViewDataBinding.<ItemGroupUserBinding>inflateInternal(inflater, R.layout.item_group_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGroupUserBinding>inflateInternal(inflater, R.layout.item_group_user, null, false, component);
  }

  public static ItemGroupUserBinding bind(@NonNull View view) {
    // The view must be the root of an item_group_user layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks this binding class, and the result is cast to it.
    return (ItemGroupUserBinding)bind(component, view, R.layout.item_group_user);
  }
}
