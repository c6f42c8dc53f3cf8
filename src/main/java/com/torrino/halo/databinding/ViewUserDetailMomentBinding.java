/*
 * Gives typed, final references to the views of the view_user_detail_moment layout: an
 * AppBarLayout, an XBanner, RecyclerViews, labels, buttons and several app view types. It also
 * exposes two included layouts as their own bindings, cludeCut and cludeUser, rather than as
 * views. The plain inflate and bind overloads supply DataBindingUtil's default component and call
 * the deprecated overloads, which pass R.layout.view_user_detail_moment to ViewDataBinding. Only a
 * subclass can call the constructor, and it must resolve each view and nested binding first,
 * because the fields cannot be reassigned afterwards.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.torrino.halo.ui.view.FlowLayout;
import com.torrino.halo.ui.view.HaloLevelTextView;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.torrino.halo.ui.view.recycler.StretchRecycle;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class ViewUserDetailMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView beLocate;

  @NonNull
  public final TextView biIntro;

  @NonNull
  public final TextView biName;

  @NonNull
  public final TextView biUserId;

  @NonNull
  public final Button chat;

  /**
   * Holds the binding of an included layout, not a View. Its views are reached through that
   * binding, and its root through cludeCut.getRoot().
   */
  @NonNull
  public final CludeCutViewBinding cludeCut;

  /**
   * A nested binding like cludeCut. Its pending work and dirty state are kept separately from this
   * binding's own.
   */
  @NonNull
  public final CludeUserDetailCardBinding cludeUser;

  @NonNull
  public final LinearLayout defaultView;

  @NonNull
  public final FrameLayout flMoment;

  @NonNull
  public final Button follow;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout itvOpen;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivSendMoment;

  @NonNull
  public final ImageView ivUserFlag;

  @NonNull
  public final LinearLayout lvFan;

  @NonNull
  public final RecyclerView myplayRv;

  @NonNull
  public final TextView numFan;

  @NonNull
  public final TextView numFollow;

  @NonNull
  public final LinearLayout preSubscribe;

  @NonNull
  public final RecyclerView rvUserMedal;

  @NonNull
  public final StretchRecycle stRv;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final Button turnPhoto;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final TextView tvFollowLabel;

  /**
   * Typed as ImageView despite the tv prefix, so code that calls setText on it will not compile.
   */
  @NonNull
  public final ImageView tvGender;

  @NonNull
  public final TextView tvMedalEmpty;

  @NonNull
  public final TextView tvMedalLabel;

  @NonNull
  public final TextView tvRightMore;

  @NonNull
  public final HaloLevelTextView tvUserLevel;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final UserWealthView userWealthView;

  @NonNull
  public final VoiceDisplayView voiceView;

  /**
   * Takes the component, root and local field count, then 41 views and bindings in field order.
   * Thirteen of them are TextViews, so swapping two same-typed arguments still compiles but wires
   * the wrong view.
   */
  protected ViewUserDetailMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPicture, AppBarLayout appBarLayout, XBanner banner, TextView beLocate,
      TextView biIntro, TextView biName, TextView biUserId, Button chat,
      CludeCutViewBinding cludeCut, CludeUserDetailCardBinding cludeUser, LinearLayout defaultView,
      FrameLayout flMoment, Button follow, RelativeLayout headerView, IndicatorView indicatorView,
      LinearLayout itvOpen, ImageView ivBackWhite, ImageView ivPro, ImageView ivSendMoment,
      ImageView ivUserFlag, LinearLayout lvFan, RecyclerView myplayRv, TextView numFan,
      TextView numFollow, LinearLayout preSubscribe, RecyclerView rvUserMedal, StretchRecycle stRv,
      TextView subTitle, FlowLayout tags, TopBarView topView, Button turnPhoto,
      TextView tvFansLabel, TextView tvFollowLabel, ImageView tvGender, TextView tvMedalEmpty,
      TextView tvMedalLabel, TextView tvRightMore, HaloLevelTextView tvUserLevel,
      TextView userStatus, UserWealthView userWealthView, VoiceDisplayView voiceView) {
    // The base class records the component, root and local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicture = addPicture;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.beLocate = beLocate;
    this.biIntro = biIntro;
    this.biName = biName;
    this.biUserId = biUserId;
    this.chat = chat;
    this.cludeCut = cludeCut;
    this.cludeUser = cludeUser;
    this.defaultView = defaultView;
    this.flMoment = flMoment;
    this.follow = follow;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
    this.itvOpen = itvOpen;
    this.ivBackWhite = ivBackWhite;
    this.ivPro = ivPro;
    this.ivSendMoment = ivSendMoment;
    this.ivUserFlag = ivUserFlag;
    this.lvFan = lvFan;
    this.myplayRv = myplayRv;
    this.numFan = numFan;
    this.numFollow = numFollow;
    this.preSubscribe = preSubscribe;
    this.rvUserMedal = rvUserMedal;
    this.stRv = stRv;
    this.subTitle = subTitle;
    this.tags = tags;
    this.topView = topView;
    this.turnPhoto = turnPhoto;
    this.tvFansLabel = tvFansLabel;
    this.tvFollowLabel = tvFollowLabel;
    this.tvGender = tvGender;
    this.tvMedalEmpty = tvMedalEmpty;
    this.tvMedalLabel = tvMedalLabel;
    this.tvRightMore = tvRightMore;
    this.tvUserLevel = tvUserLevel;
    this.userStatus = userStatus;
    this.userWealthView = userWealthView;
    this.voiceView = voiceView;
  }

  /**
   * Adds DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params and the new view is not added to it.
   */
  @NonNull
  public static ViewUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component. This overload performs the inflation of
   * R.layout.view_user_detail_moment.
   */
  @NonNull
  @Deprecated
  public static ViewUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserDetailMomentBinding>inflateInternal(inflater, R.layout.view_user_detail_moment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so binding.getRoot() must be added to a container by the caller.
   */
  @NonNull
  public static ViewUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserDetailMomentBinding>inflateInternal(inflater, R.layout.view_user_detail_moment, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from this layout rather than inflating a new one.
   */
  public static ViewUserDetailMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserDetailMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, so it is cast to this type.
    return (ViewUserDetailMomentBinding)bind(component, view, R.layout.view_user_detail_moment);
  }
}
