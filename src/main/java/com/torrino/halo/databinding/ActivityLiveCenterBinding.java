/*
 * Gives typed access to the twenty-four id-bearing views of activity_live_center, among them two
 * RecyclerViews, three LabelTextViews and a RoundedImageView from the roundedimageview library.
 * The static inflate and bind overloads all funnel into ViewDataBinding calls keyed by
 * R.layout.activity_live_center. Those calls construct the concrete subclass, which fills every
 * final field once through the protected constructor. Nothing here observes data, so the fields
 * are plain handles for the screen's own code.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.LabelTextView;
import com.torrino.halo.ui.view.LiveLevelView;
import com.torrino.halo.ui.view.MarqueeVerticalView;
import com.torrino.halo.ui.view.TopBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityLiveCenterBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LiveLevelView ivLiveLevel;

  @NonNull
  public final ImageView ivRuleFlag;

  @NonNull
  public final RelativeLayout layoutFans;

  @NonNull
  public final LinearLayout layoutNotices;

  @NonNull
  public final LabelTextView ltvAverageHot;

  @NonNull
  public final LabelTextView ltvTotalFans;

  @NonNull
  public final LabelTextView ltvTotalTime;

  /**
   * A RecyclerView shows no items until a layout manager and an adapter are set, and this binding
   * sets neither for rvFansList or rvLiveList.
   */
  @NonNull
  public final RecyclerView rvFansList;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final TextView tv7DayDataLabel;

  @NonNull
  public final TextView tvFansEmpty;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final TextView tvFansRank;

  @NonNull
  public final TextView tvIncomeBalance;

  @NonNull
  public final TextView tvIncomeLabel;

  @NonNull
  public final TextView tvIncomeShow;

  @NonNull
  public final TextView tvLiveInfo;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartLive;

  @NonNull
  public final TextView tvYesterdayIncomeBalance;

  @NonNull
  public final MarqueeVerticalView viewMarquee;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Parameters follow alphabetical field order, so a view's position here says nothing about where
   * it sits in the layout. For example, tv7DayDataLabel sorts after rvLiveList but before
   * tvFansEmpty, because the digit 7 sorts before letters.
   */
  protected ActivityLiveCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, LiveLevelView ivLiveLevel, ImageView ivRuleFlag,
      RelativeLayout layoutFans, LinearLayout layoutNotices, LabelTextView ltvAverageHot,
      LabelTextView ltvTotalFans, LabelTextView ltvTotalTime, RecyclerView rvFansList,
      RecyclerView rvLiveList, TextView tv7DayDataLabel, TextView tvFansEmpty,
      TextView tvFansLabel, TextView tvFansRank, TextView tvIncomeBalance, TextView tvIncomeLabel,
      TextView tvIncomeShow, TextView tvLiveInfo, TextView tvLoadMore, TextView tvName,
      TextView tvStartLive, TextView tvYesterdayIncomeBalance, MarqueeVerticalView viewMarquee,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLiveLevel = ivLiveLevel;
    this.ivRuleFlag = ivRuleFlag;
    this.layoutFans = layoutFans;
    this.layoutNotices = layoutNotices;
    this.ltvAverageHot = ltvAverageHot;
    this.ltvTotalFans = ltvTotalFans;
    this.ltvTotalTime = ltvTotalTime;
    this.rvFansList = rvFansList;
    this.rvLiveList = rvLiveList;
    this.tv7DayDataLabel = tv7DayDataLabel;
    this.tvFansEmpty = tvFansEmpty;
    this.tvFansLabel = tvFansLabel;
    this.tvFansRank = tvFansRank;
    this.tvIncomeBalance = tvIncomeBalance;
    this.tvIncomeLabel = tvIncomeLabel;
    this.tvIncomeShow = tvIncomeShow;
    this.tvLiveInfo = tvLiveInfo;
    this.tvLoadMore = tvLoadMore;
    this.tvName = tvName;
    this.tvStartLive = tvStartLive;
    this.tvYesterdayIncomeBalance = tvYesterdayIncomeBalance;
    this.viewMarquee = viewMarquee;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new tree its layout params, and with attachToRoot true the tree is
    // also added to root. With a null root, attachToRoot has no effect.
    return ViewDataBinding.<ActivityLiveCenterBinding>inflateInternal(inflater, R.layout.activity_live_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityLiveCenterBinding>inflateInternal(inflater, R.layout.activity_live_center, null, false, component);
  }

  public static ActivityLiveCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_live_center tree; the returned ViewDataBinding
    // is narrowed by cast to this type.
    return (ActivityLiveCenterBinding)bind(component, view, R.layout.activity_live_center);
  }
}
