/*
 * Gives typed access to the views of the activity_activity_qiqi_home layout through one object.
 * The static inflate and bind methods hand the layout id to ViewDataBinding, which builds the view
 * tree or reuses a given one and then calls the protected constructor with the views it found. The
 * constructor stores each view in a final field, so callers reach the team, rank, tab and list
 * views through these fields instead of searching the tree. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, so
 * every path ends in the same layout-specific call.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.RankDoubleItemView;
import com.torrino.halo.ui.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because a concrete subclass supplies the rebinding steps; every field is final and
 * assigned once in the constructor, so a reference stays fixed for the life of the binding.
 */
public abstract class ActivityActivityQiqiHomeBinding extends ViewDataBinding {
  @NonNull
  public final Group groupRank;

  @NonNull
  public final IconTextView itvTeamMeAvatar;

  @NonNull
  public final IconTextView itvTeamOtherAvatar;

  @NonNull
  public final ImageView ivListTitle;

  @NonNull
  public final RoundedImageView ivMeAvatar;

  @NonNull
  public final TextView ivMeRank;

  @NonNull
  public final ImageView ivMeTeamBg;

  @NonNull
  public final ImageView ivRankTable;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RankDoubleItemView rankItemA;

  @NonNull
  public final RankDoubleItemView rankItemB;

  @NonNull
  public final RankDoubleItemView rankItemC;

  @NonNull
  public final RadioButton rbtnGift;

  @NonNull
  public final RadioButton rbtnRank;

  @NonNull
  public final RadioButton rbtnReward;

  @NonNull
  public final RecyclerView rvQiQiList;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvMeValue;

  @NonNull
  public final TextView tvTeamValue;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final View viewRankReward;

  @NonNull
  public final View viewRule;

  @NonNull
  public final View viewTask;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass the views in
   * exactly that order. Swapping two arguments of the same type, such as the three
   * RankDoubleItemView items or the four plain View fields, would still compile but leave the
   * fields pointing at the wrong views.
   */
  protected ActivityActivityQiqiHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupRank, IconTextView itvTeamMeAvatar,
      IconTextView itvTeamOtherAvatar, ImageView ivListTitle, RoundedImageView ivMeAvatar,
      TextView ivMeRank, ImageView ivMeTeamBg, ImageView ivRankTable, ImageView ivTop,
      RadioGroup radioGroup, RankDoubleItemView rankItemA, RankDoubleItemView rankItemB,
      RankDoubleItemView rankItemC, RadioButton rbtnGift, RadioButton rbtnRank,
      RadioButton rbtnReward, RecyclerView rvQiQiList, TopBarView topView, TextView tvActivityTime,
      TextView tvMeValue, TextView tvTeamValue, View viewHolder, View viewRankReward, View viewRule,
      View viewTask) {
    // _localFieldCount tells the base class how many observed objects it must track; this class
    // forwards the number unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRank = groupRank;
    this.itvTeamMeAvatar = itvTeamMeAvatar;
    this.itvTeamOtherAvatar = itvTeamOtherAvatar;
    this.ivListTitle = ivListTitle;
    this.ivMeAvatar = ivMeAvatar;
    this.ivMeRank = ivMeRank;
    this.ivMeTeamBg = ivMeTeamBg;
    this.ivRankTable = ivRankTable;
    this.ivTop = ivTop;
    this.radioGroup = radioGroup;
    this.rankItemA = rankItemA;
    this.rankItemB = rankItemB;
    this.rankItemC = rankItemC;
    this.rbtnGift = rbtnGift;
    this.rbtnRank = rbtnRank;
    this.rbtnReward = rbtnReward;
    this.rvQiQiList = rvQiQiList;
    this.topView = topView;
    this.tvActivityTime = tvActivityTime;
    this.tvMeValue = tvMeValue;
    this.tvTeamValue = tvTeamValue;
    this.viewHolder = viewHolder;
    this.viewRankReward = viewRankReward;
    this.viewRule = viewRule;
    this.viewTask = viewTask;
  }

  @NonNull
  public static ActivityActivityQiqiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component given, the default registered with DataBindingUtil is used, and that
    // default may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityQiqiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached and
    // without layout params from any parent.
    return ViewDataBinding.<ActivityActivityQiqiHomeBinding>inflateInternal(inflater, R.layout.activity_activity_qiqi_home, null, false, component);
  }

  @NonNull
  public static ActivityActivityQiqiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same defaulting of the component, but the caller's parent supplies layout params and
    // attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityQiqiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivityQiqiHomeBinding>inflateInternal(inflater, R.layout.activity_activity_qiqi_home, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view must be the
   * root of activity_activity_qiqi_home.
   */
  public static ActivityActivityQiqiHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityQiqiHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup by this layout id returning a binding of this type for the
    // given view.
    return (ActivityActivityQiqiHomeBinding)bind(component, view, R.layout.activity_activity_qiqi_home);
  }
}
