/*
 * Holds final references to the sixteen views of the view_dm_detail_info layout: two Groups, five
 * ImageViews, six TextViews, one plain View and two XCFlowLayouts. Static factories inflate that
 * layout or attach to an inflated copy of it. Each overload without a component passes
 * DataBindingUtil's default component to its sibling overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.view_dm_detail_info. The returned object
 * is a concrete subclass that fills every field once through the protected constructor. The fields
 * are final and are never reassigned, so they stay tied to the views found at creation.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.XCFlowLayout;

public abstract class ViewDmDetailInfoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to all the views it references, so
   * the close-friend views can be shown or hidden together.
   */
  @NonNull
  public final Group gCloseFriend;

  /**
   * Another Group; its visibility governs every view it lists in the layout.
   */
  @NonNull
  public final Group gGiftWall;

  @NonNull
  public final ImageView ivCloseFriendArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGiftWallArrow;

  @NonNull
  public final ImageView ivQuotes1;

  @NonNull
  public final ImageView ivQuotes2;

  @NonNull
  public final TextView tvCloseFriend;

  @NonNull
  public final TextView tvCloseFriendClick;

  @NonNull
  public final TextView tvGiftRanking;

  @NonNull
  public final TextView tvGiftWall;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final View vSignBg;

  @NonNull
  public final XCFlowLayout xcfCloseFriend;

  @NonNull
  public final XCFlowLayout xcfGiftWall;

  /**
   * Only subclasses call this. The arguments must arrive in this order, because each is assigned
   * to the field of the same name.
   */
  protected ViewDmDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gCloseFriend, Group gGiftWall, ImageView ivCloseFriendArrow, ImageView ivEdit,
      ImageView ivGiftWallArrow, ImageView ivQuotes1, ImageView ivQuotes2, TextView tvCloseFriend,
      TextView tvCloseFriendClick, TextView tvGiftRanking, TextView tvGiftWall, TextView tvSign,
      TextView tvSignName, View vSignBg, XCFlowLayout xcfCloseFriend, XCFlowLayout xcfGiftWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gCloseFriend = gCloseFriend;
    this.gGiftWall = gGiftWall;
    this.ivCloseFriendArrow = ivCloseFriendArrow;
    this.ivEdit = ivEdit;
    this.ivGiftWallArrow = ivGiftWallArrow;
    this.ivQuotes1 = ivQuotes1;
    this.ivQuotes2 = ivQuotes2;
    this.tvCloseFriend = tvCloseFriend;
    this.tvCloseFriendClick = tvCloseFriendClick;
    this.tvGiftRanking = tvGiftRanking;
    this.tvGiftWall = tvGiftWall;
    this.tvSign = tvSign;
    this.tvSignName = tvSignName;
    this.vSignBg = vSignBg;
    this.xcfCloseFriend = xcfCloseFriend;
    this.xcfGiftWall = xcfGiftWall;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. A null root leaves the tree
   * detached.
   */
  @NonNull
  public static ViewDmDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDmDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDmDetailInfoBinding>inflateInternal(inflater, R.layout.view_dm_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not applied against any
   * container.
   */
  @NonNull
  public static ViewDmDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDmDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDmDetailInfoBinding>inflateInternal(inflater, R.layout.view_dm_detail_info, null, false, component);
  }

  /**
   * The given view must be the root of a view_dm_detail_info instance, because the sibling
   * overload casts the bound result to this type.
   */
  public static ViewDmDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDmDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDmDetailInfoBinding)bind(component, view, R.layout.view_dm_detail_info);
  }
}
