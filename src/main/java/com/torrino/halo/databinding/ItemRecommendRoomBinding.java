/*
 * Typed holder for the twelve views of the recommend-room item layout, with static factories that
 * inflate item_recommend_room or attach to an existing view of it. Each factory ends in a data
 * binding library call keyed on that layout id and casts the result to this type. The view fields
 * are final and set once in the constructor, so a subclass must supply every view when it is
 * built.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemRecommendRoomBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView;
  @NonNull
  public final android.widget.ImageView ivActivityFlag;
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivCover;
  @NonNull
  public final android.widget.ImageView ivDmGender;
  @NonNull
  public final android.widget.ImageView ivRoomLock;
  @NonNull
  public final android.widget.TextView tvDmName;
  /**
   * tvOriginPrice is the project's StrikeTextView rather than a plain TextView, so callers reach
   * that subclass's own API through this field.
   */
  @NonNull
  public final com.torrino.halo.ui.view.StrikeTextView tvOriginPrice;
  @NonNull
  public final android.widget.TextView tvPriceUnit;
  @NonNull
  public final android.widget.TextView tvRoomId;
  @NonNull
  public final android.widget.TextView tvScriptName;
  @NonNull
  public final android.widget.TextView tvScriptPrice;
  @NonNull
  public final android.widget.TextView tvWaiting;

  /**
   * Subclasses pass the views they have already found in the inflated layout. localFieldCount is
   * the number of observable fields the parent tracks.
   */
  protected ItemRecommendRoomBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.cardview.widget.CardView cardView,
      android.widget.ImageView ivActivityFlag,
      com.makeramen.roundedimageview.RoundedImageView ivCover,
      android.widget.ImageView ivDmGender, android.widget.ImageView ivRoomLock,
      android.widget.TextView tvDmName, com.torrino.halo.ui.view.StrikeTextView tvOriginPrice,
      android.widget.TextView tvPriceUnit, android.widget.TextView tvRoomId,
      android.widget.TextView tvScriptName, android.widget.TextView tvScriptPrice,
      android.widget.TextView tvWaiting) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.ivActivityFlag = ivActivityFlag;
    this.ivCover = ivCover;
    this.ivDmGender = ivDmGender;
    this.ivRoomLock = ivRoomLock;
    this.tvDmName = tvDmName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRoomId = tvRoomId;
    this.tvScriptName = tvScriptName;
    this.tvScriptPrice = tvScriptPrice;
    this.tvWaiting = tvWaiting;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new layout is added
   * to root; when it is false, root only supplies layout params.
   */
  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component, which may be null. The three-argument
   * inflate delegates here.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemRecommendRoomBinding)inflateInternal(inflater, R.layout.item_recommend_room, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflate: the new view is not attached and gets no parent layout params, the same as
   * passing a null root and attachToRoot false.
   */
  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemRecommendRoomBinding)inflateInternal(inflater, R.layout.item_recommend_room, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an item_recommend_room layout and uses the default component.
   */
  @NonNull
  public static ItemRecommendRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of bind(view). It passes the layout id so the library returns the binding for this
   * layout.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendRoomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecommendRoomBinding)bind(bindingComponent, view, R.layout.item_recommend_room);
  }

}
