/*
 * Gives typed access to the views of the item_follower_fan layout and holds one FollowerFanBean as
 * its bindable data. Callers get an instance from an inflate overload, which builds the view tree
 * from that layout, or from bind, which wraps a view already inflated from it. Either way the
 * result is a concrete subclass, and its constructor fills every final view field exactly once.
 * The item is written through the abstract setData and read back with getData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.UserFlagIcon;

public abstract class ItemFollowerFanBinding extends ViewDataBinding {
  @NonNull
  public final HaloAvatarView avatar;

  @NonNull
  public final TextView followStatus;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivOfficialV;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvGiving;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final View userStatusIcon;

  @NonNull
  public final UserFlagIcon viewUserFlag;

  /**
   * Holds the item last passed to setData; it stays null until then, and getData returns this
   * reference as is.
   */
  @Bindable
  protected FollowerFanBean mData;

  /**
   * The views arrive already located, in this fixed parameter order. A subclass must keep the
   * order, because neighbouring parameters share a type (intro, tvGiving, tvName and userStatus
   * are all TextView), so a swap still compiles but wires the wrong view to a field.
   */
  protected ItemFollowerFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloAvatarView avatar, TextView followStatus, TextView intro, ImageView ivGender,
      ImageView ivOfficialV, LinearLayout llBtn, TextView tvGiving, TextView tvName,
      TextView userStatus, View userStatusIcon, UserFlagIcon viewUserFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.followStatus = followStatus;
    this.intro = intro;
    this.ivGender = ivGender;
    this.ivOfficialV = ivOfficialV;
    this.llBtn = llBtn;
    this.tvGiving = tvGiving;
    this.tvName = tvName;
    this.userStatus = userStatus;
    this.userStatusIcon = userStatusIcon;
    this.viewUserFlag = viewUserFlag;
  }

  public abstract void setData(@Nullable FollowerFanBean data);

  @Nullable
  public FollowerFanBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, the inflated
   * root takes layout params from root without being added to it.
   */
  @NonNull
  public static ItemFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowerFanBinding>inflateInternal(inflater, R.layout.item_follower_fan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the root that depend on a parent are not
   * applied.
   */
  @NonNull
  public static ItemFollowerFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowerFanBinding>inflateInternal(inflater, R.layout.item_follower_fan, null, false, component);
  }

  /**
   * The view must come from item_follower_fan, because the result is cast to this type.
   */
  public static ItemFollowerFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowerFanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowerFanBinding)bind(component, view, R.layout.item_follower_fan);
  }
}
