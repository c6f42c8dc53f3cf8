/*
 * Declares the fourteen view fields and the GroupInfo data of the group-list item layout, with
 * factories that inflate R.layout.item_group_list or bind a view already inflated from it. The
 * constructor stores each view once. Those views then stay fixed for the life of the binding.
 * setData is left to the subclass, which stores the GroupInfo that getData returns.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.ui.view.EllipseImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGroupListBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned only in the constructor.
   */
  @NonNull
  public final ImageView appoint;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final RoundedImageView dmAvatar;

  @NonNull
  public final TextView dmName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView ivDmLevel;

  @NonNull
  public final ImageView ivProLimit;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView needMember;

  @NonNull
  public final TextView scPrice;

  @NonNull
  public final EllipseImageView scriptImage;

  @NonNull
  public final TextView scriptName;

  @NonNull
  public final TextView waiting;

  /**
   * Set by the subclass's setData; it stays null until then.
   */
  @Bindable
  protected GroupInfo mData;

  /**
   * The subclass passes views in this order, which matches the field order, not the ID slot order.
   */
  protected ItemGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appoint, TextView appointmentTime, RoundedImageView dmAvatar, TextView dmName,
      TextView duration, ImageView gender, ImageView ivDmLevel, ImageView ivProLimit,
      TextView member, TextView needMember, TextView scPrice, EllipseImageView scriptImage,
      TextView scriptName, TextView waiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appoint = appoint;
    this.appointmentTime = appointmentTime;
    this.dmAvatar = dmAvatar;
    this.dmName = dmName;
    this.duration = duration;
    this.gender = gender;
    this.ivDmLevel = ivDmLevel;
    this.ivProLimit = ivProLimit;
    this.member = member;
    this.needMember = needMember;
    this.scPrice = scPrice;
    this.scriptImage = scriptImage;
    this.scriptName = scriptName;
    this.waiting = waiting;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setData(@Nullable GroupInfo data);

  @Nullable
  public GroupInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root.
    return ViewDataBinding.<ItemGroupListBinding>inflateInternal(inflater, R.layout.item_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller attaches the view.
    return ViewDataBinding.<ItemGroupListBinding>inflateInternal(inflater, R.layout.item_group_list, null, false, component);
  }

  public static ItemGroupListBinding bind(@NonNull View view) {
    // The view must be the root of an item_group_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, which the layout ID determines.
    return (ItemGroupListBinding)bind(component, view, R.layout.item_group_list);
  }
}
