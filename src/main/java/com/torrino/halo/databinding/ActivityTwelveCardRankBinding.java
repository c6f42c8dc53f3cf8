/*
 * Typed entry point for the activity_twelve_card_rank layout. It exposes sixteen child views as
 * final fields, including a RoundedImageView and the app's TopBarView and TwelveTableView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_twelve_card_rank, and bind ends in ViewDataBinding.bind. The implementing
 * subclass supplies all sixteen views through the protected constructor. The root view is not a
 * field; callers reach it through getRoot().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.twelve.view.TwelveTableView;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_twelve_card_rank.
 */
public abstract class ActivityTwelveCardRankBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, like every view field here.
   */
  @NonNull
  public final ConstraintLayout clRankBottom;

  @NonNull
  public final RoundedImageView ivMeAvatar;

  /**
   * Typed as TextView despite its prefix, so code that treats it as an image view will not
   * compile.
   */
  @NonNull
  public final TextView ivMeRank;

  @NonNull
  public final ImageView ivStarerAvatar;

  @NonNull
  public final ImageView ivStarerReward;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The three radio buttons and rgTab are separate fields, so callers can reach each button
   * directly or listen on the group.
   */
  @NonNull
  public final RadioButton rbtnTabRank;

  @NonNull
  public final RadioButton rbtnTabRankAll;

  @NonNull
  public final RadioButton rbtnTabReward;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tvCurrentStarOwner;

  @NonNull
  public final TextView tvMeValue;

  @NonNull
  public final TextView tvStarerName;

  @NonNull
  public final TextView tvStarerValue;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Typed as the app's own table view class; the layout must use that class for this id, or the
   * cast in the subclass fails.
   */
  @NonNull
  public final TwelveTableView viewTwelveTable;

  /**
   * Sixteen views in field name order, from clRankBottom to viewTwelveTable. A subclass must pass
   * them in exactly this order, because several share a type and a swap would still compile.
   */
  protected ActivityTwelveCardRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRankBottom,
      RoundedImageView ivMeAvatar,
      TextView ivMeRank,
      ImageView ivStarerAvatar,
      ImageView ivStarerReward,
      LinearLayout llContent,
      RadioButton rbtnTabRank,
      RadioButton rbtnTabRankAll,
      RadioButton rbtnTabReward,
      RadioGroup rgTab,
      TextView tvCurrentStarOwner,
      TextView tvMeValue,
      TextView tvStarerName,
      TextView tvStarerValue,
      TopBarView viewTopBar,
      TwelveTableView viewTwelveTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRankBottom = clRankBottom;
    this.ivMeAvatar = ivMeAvatar;
    this.ivMeRank = ivMeRank;
    this.ivStarerAvatar = ivStarerAvatar;
    this.ivStarerReward = ivStarerReward;
    this.llContent = llContent;
    this.rbtnTabRank = rbtnTabRank;
    this.rbtnTabRankAll = rbtnTabRankAll;
    this.rbtnTabReward = rbtnTabReward;
    this.rgTab = rgTab;
    this.tvCurrentStarOwner = tvCurrentStarOwner;
    this.tvMeValue = tvMeValue;
    this.tvStarerName = tvStarerName;
    this.tvStarerValue = tvStarerValue;
    this.viewTopBar = viewTopBar;
    this.viewTwelveTable = viewTwelveTable;
  }

  /**
   * Adds the default component and delegates.
   */
  @NonNull
  public static ActivityTwelveCardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTwelveCardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwelveCardRankBinding>inflateInternal(inflater, R.layout.activity_twelve_card_rank, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach, so the root's layout_ attributes are not applied until the view is
   * added to a parent.
   */
  @NonNull
  public static ActivityTwelveCardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTwelveCardRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTwelveCardRankBinding>inflateInternal(inflater, R.layout.activity_twelve_card_rank, null, false, component);
  }

  /**
   * For a view already inflated from activity_twelve_card_rank.
   */
  public static ActivityTwelveCardRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTwelveCardRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTwelveCardRankBinding)bind(component, view, R.layout.activity_twelve_card_rank);
  }
}
