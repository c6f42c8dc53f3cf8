/*
 * Gives typed access to the ten views of view_moment_user_info: the avatar, the name, date and
 * follow labels, a ConstraintLayout Barrier and Group, and the app's own HaloAvatarView and
 * UserFlagIcon. Static inflate overloads create the layout, and bind overloads wrap existing
 * views. Both paths end in ViewDataBinding, and the result is cast to this type.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.UserFlagIcon;

public abstract class ViewMomentUserInfoBinding extends ViewDataBinding {
  /**
   * Barrier and Group are ConstraintLayout helpers, not drawn widgets. A Group's visibility
   * applies to each view it references, so hiding gUser hides that whole set.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group gUser;

  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateMoment;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYearMoment;

  @NonNull
  public final UserFlagIcon viewUserFlag;

  /**
   * The parameters follow field-name order, not the order in which the views are found; the
   * concrete class matches slots to parameters.
   */
  protected ViewMomentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group gUser, HaloAvatarView ivAvatar, ImageView ivPro, TextView tvDate,
      TextView tvDateMoment, TextView tvFollow, TextView tvName, TextView tvYearMoment,
      UserFlagIcon viewUserFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.gUser = gUser;
    this.ivAvatar = ivAvatar;
    this.ivPro = ivPro;
    this.tvDate = tvDate;
    this.tvDateMoment = tvDateMoment;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvYearMoment = tvYearMoment;
    this.viewUserFlag = viewUserFlag;
  }

  @NonNull
  public static ViewMomentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates with the given parent. attachToParent decides whether the new views are added to it
    // or only take their layout parameters from it.
    return ViewDataBinding.<ViewMomentUserInfoBinding>inflateInternal(inflater, R.layout.view_moment_user_info, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMomentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the inflated views get no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMomentUserInfoBinding>inflateInternal(inflater, R.layout.view_moment_user_info, null, false, component);
  }

  public static ViewMomentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from view_moment_user_info, because the base lookup uses
    // the layout id to choose the binding class.
    return (ViewMomentUserInfoBinding)bind(component, view, R.layout.view_moment_user_info);
  }
}
