/*
 * Declares the typed handle for the club team message layout. It has eight public fields: four
 * images, a FrameLayout container, two text views and a plain View, plus a constructor that stores
 * them. Static inflate and bind factories resolve R.layout.activity_message_club_team through
 * ViewDataBinding. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * deprecated overloads accept the component as Object.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_message_club_team.
 */
public abstract class ActivityMessageClubTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSign;

  /**
   * Typed as FrameLayout, so the view with this id in the layout must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout messageFragmentContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Typed as plain View, so any view class in the layout fits and no view-specific methods are
   * available without a cast.
   */
  @NonNull
  public final View vRedPoint;

  /**
   * Parameters follow the fields' alphabetical order, while the subclass supplies each from its
   * own slot index.
   */
  protected ActivityMessageClubTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApply,
      ImageView ivBack,
      ImageView ivMore,
      ImageView ivSign,
      FrameLayout messageFragmentContainer,
      TextView tvSubTitle,
      TextView tvTeamName,
      View vRedPoint) {
    // The subclass shown passes 0 local fields, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSign = ivSign;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTeamName = tvTeamName;
    this.vRedPoint = vRedPoint;
  }

  @NonNull
  public static ActivityMessageClubTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageClubTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageClubTeamBinding>inflateInternal(inflater, R.layout.activity_message_club_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageClubTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageClubTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout parameters until it is added.
    return ViewDataBinding.<ActivityMessageClubTeamBinding>inflateInternal(inflater, R.layout.activity_message_club_team, null, false, component);
  }

  public static ActivityMessageClubTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMessageClubTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_message_club_team layout for the cast to hold.
    return (ActivityMessageClubTeamBinding)bind(component, view, R.layout.activity_message_club_team);
  }
}
