/*
 * Gives typed, final references to the nineteen views of the view_user_detail_info layout: three
 * Groups, six ImageViews, seven TextViews, a background View and two XCFlowLayout containers. The
 * static inflate and bind methods are the entry points. The plain overloads add the default
 * component from DataBindingUtil and hand off to the deprecated ones, which call into
 * ViewDataBinding with R.layout.view_user_detail_info. The constructor is protected, so only a
 * subclass can build this type, and it must pass each view already resolved from the inflated
 * hierarchy.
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

public abstract class ViewUserDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final Group gBlindBoxGift;

  @NonNull
  public final Group gCloseFriend;

  @NonNull
  public final Group gGiftWall;

  @NonNull
  public final ImageView ivBlindBoxGift;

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
  public final TextView tvBlindBoxGift;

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
   * Takes the binding component, the root view and the count of observed local fields for
   * ViewDataBinding, then one view per field in field order. Many arguments share a type, such as
   * tvSign and tvSignName, so swapping two of them still compiles but wires the wrong view.
   */
  protected ViewUserDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gBlindBoxGift, Group gCloseFriend, Group gGiftWall, ImageView ivBlindBoxGift,
      ImageView ivCloseFriendArrow, ImageView ivEdit, ImageView ivGiftWallArrow,
      ImageView ivQuotes1, ImageView ivQuotes2, TextView tvBlindBoxGift, TextView tvCloseFriend,
      TextView tvCloseFriendClick, TextView tvGiftRanking, TextView tvGiftWall, TextView tvSign,
      TextView tvSignName, View vSignBg, XCFlowLayout xcfCloseFriend, XCFlowLayout xcfGiftWall) {
    // The base class is built first. Each view field is then assigned exactly once, because all of
    // them are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.gBlindBoxGift = gBlindBoxGift;
    this.gCloseFriend = gCloseFriend;
    this.gGiftWall = gGiftWall;
    this.ivBlindBoxGift = ivBlindBoxGift;
    this.ivCloseFriendArrow = ivCloseFriendArrow;
    this.ivEdit = ivEdit;
    this.ivGiftWallArrow = ivGiftWallArrow;
    this.ivQuotes1 = ivQuotes1;
    this.ivQuotes2 = ivQuotes2;
    this.tvBlindBoxGift = tvBlindBoxGift;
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
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout params and the new view is not added to it.
   */
  @NonNull
  public static ViewUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass the component. This overload does the actual inflation of
   * R.layout.view_user_detail_info.
   */
  @NonNull
  @Deprecated
  public static ViewUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserDetailInfoBinding>inflateInternal(inflater, R.layout.view_user_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static ViewUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserDetailInfoBinding>inflateInternal(inflater, R.layout.view_user_detail_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ViewUserDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, so the result
    // is cast to this type.
    return (ViewUserDetailInfoBinding)bind(component, view, R.layout.view_user_detail_info);
  }
}
