/*
 * Declares the club home screen's binding: public final references to the views of the
 * activity_club_home layout. These are four RecyclerViews, a LineProgressBar, a
 * ShapeableImageView, two ImageViews, two constraint Groups, twenty TextViews, seven plain Views
 * and the included toolbar binding. The static inflate and bind methods resolve that layout and
 * return the concrete subclass the data binding library maps it to. No data variable is declared,
 * so the class only exposes views and has no model getter or setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.progress.LineProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass for
 * this layout.
 */
public abstract class ActivityClubHomeBinding extends ViewDataBinding {
  /**
   * A constraint Group applies its visibility to every view it references, so hiding gOngoing or
   * gTask hides several views at once.
   */
  @NonNull
  public final Group gOngoing;

  @NonNull
  public final Group gTask;

  @NonNull
  public final ShapeableImageView ivClubCover;

  @NonNull
  public final ImageView ivClubTag;

  @NonNull
  public final ImageView ivDescMore;

  @NonNull
  public final LineProgressBar pbExp;

  /**
   * Each RecyclerView still needs a layout manager and an adapter from the caller before it shows
   * any items.
   */
  @NonNull
  public final RecyclerView rvBuilding;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvOngoing;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * The included toolbar layout is held as its own ViewToolbarBinding, so its views are reached as
   * fields of top rather than directly on this class.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvBuildingLabel;

  @NonNull
  public final TextView tvClubDesc;

  @NonNull
  public final TextView tvClubMoney;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvMoreMember;

  @NonNull
  public final TextView tvOngoingLabel;

  @NonNull
  public final TextView tvPreserveMoney;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskLabel;

  /**
   * vClickMember and vClickTask are plain View references; this class sets no listeners, so any
   * click handling has to be attached by callers.
   */
  @NonNull
  public final View vClickMember;

  @NonNull
  public final View vClickTask;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  /**
   * Each argument is stored unchanged. The caller must pass them in exactly this order, because
   * many share a type, such as the twenty TextViews, and a swapped pair would compile yet point
   * fields at the wrong views.
   */
  protected ActivityClubHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gOngoing, Group gTask, ShapeableImageView ivClubCover, ImageView ivClubTag,
      ImageView ivDescMore, LineProgressBar pbExp, RecyclerView rvBuilding, RecyclerView rvMember,
      RecyclerView rvOngoing, RecyclerView rvTag, ViewToolbarBinding top, TextView tvBottomBtn,
      TextView tvBuildingLabel, TextView tvClubDesc, TextView tvClubMoney, TextView tvClubName,
      TextView tvCreateTime, TextView tvDescLabel, TextView tvDonate, TextView tvExp, TextView tvHot,
      TextView tvID, TextView tvLevel, TextView tvMemberLabel, TextView tvMemberNum,
      TextView tvMoneyLabel, TextView tvMoreMember, TextView tvOngoingLabel, TextView tvPreserveMoney,
      TextView tvTaskCount, TextView tvTaskLabel, View vClickMember, View vClickTask, View vLine1,
      View vLine2, View vLine3, View vLine4, View vLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gOngoing = gOngoing;
    this.gTask = gTask;
    this.ivClubCover = ivClubCover;
    this.ivClubTag = ivClubTag;
    this.ivDescMore = ivDescMore;
    this.pbExp = pbExp;
    this.rvBuilding = rvBuilding;
    this.rvMember = rvMember;
    this.rvOngoing = rvOngoing;
    this.rvTag = rvTag;
    this.top = top;
    this.tvBottomBtn = tvBottomBtn;
    this.tvBuildingLabel = tvBuildingLabel;
    this.tvClubDesc = tvClubDesc;
    this.tvClubMoney = tvClubMoney;
    this.tvClubName = tvClubName;
    this.tvCreateTime = tvCreateTime;
    this.tvDescLabel = tvDescLabel;
    this.tvDonate = tvDonate;
    this.tvExp = tvExp;
    this.tvHot = tvHot;
    this.tvID = tvID;
    this.tvLevel = tvLevel;
    this.tvMemberLabel = tvMemberLabel;
    this.tvMemberNum = tvMemberNum;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvMoreMember = tvMoreMember;
    this.tvOngoingLabel = tvOngoingLabel;
    this.tvPreserveMoney = tvPreserveMoney;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskLabel = tvTaskLabel;
    this.vClickMember = vClickMember;
    this.vClickTask = vClickTask;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
  }

  @NonNull
  public static ActivityClubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_club_home through the given inflater and returns its
    // binding; with attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<ActivityClubHomeBinding>inflateInternal(inflater, R.layout.activity_club_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller must set it
    // as content or add it to a parent.
    return ViewDataBinding.<ActivityClubHomeBinding>inflateInternal(inflater, R.layout.activity_club_home, null, false, component);
  }

  @NonNull
  public static ActivityClubHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClubHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the views of a tree already inflated from activity_club_home; the cast assumes the
    // returned binding belongs to that layout.
    return (ActivityClubHomeBinding)bind(component, view, R.layout.activity_club_home);
  }
}
