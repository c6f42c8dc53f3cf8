/*
 * Holds typed, final references to the views of the mine_user_details layout, including three
 * nested bindings for its included layouts, so callers reach each view as a field instead of
 * looking it up by id. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones. The protected constructor only stores views a subclass has already located
 * and hands the bookkeeping arguments to ViewDataBinding, so an instance always comes from a
 * concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.HaloImageView;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.LiveLevelView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.UserGlamourView;
import com.torrino.halo.ui.view.UserNumberView;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MineUserDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addPicture;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView biName;

  @NonNull
  public final Button chat;

  @NonNull
  public final ConstraintLayout clMoment;

  @NonNull
  public final ConstraintLayout clNotice;

  /**
   * A nested binding for an included layout rather than a view; its own fields hold that layout's
   * views, and its root view is reached through getRoot().
   */
  @NonNull
  public final CludeCutViewBinding cludeCut;

  /**
   * Nested binding of another included layout, used the same way as cludeCut.
   */
  @NonNull
  public final CludeUserDetailCardBinding cludeUser;

  @NonNull
  public final CollapsingToolbarLayout coolLayout;

  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final FrameLayout flWearTitle;

  @NonNull
  public final Button follow;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references, so one call shows or hides that set of views together.
   */
  @NonNull
  public final Group gNotice;

  /**
   * Same Group behaviour as gNotice, for its own set of referenced views.
   */
  @NonNull
  public final Group gTwelveCard;

  @NonNull
  public final HaloImageView haloWearName;

  /**
   * Nested binding of the included voice room bar; its root sits inside layoutVoiceRoom.
   */
  @NonNull
  public final IncludeVoiceRoomBarBinding includeVoiceRoom;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout itvOpen;

  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivCloseNotice;

  @NonNull
  public final ImageView ivLiveCenterFlag;

  @NonNull
  public final ImageView ivLiveFlag;

  @NonNull
  public final ImageView ivNftBanner;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivProLogo;

  @NonNull
  public final ImageView ivUserFlag;

  @NonNull
  public final ImageView ivWearName;

  @NonNull
  public final ImageView ivWearTitle;

  @NonNull
  public final ConstraintLayout layoutNameInfo;

  @NonNull
  public final ConstraintLayout layoutNft;

  /**
   * Container of the included voice room bar; the concrete binding clears its view tag once the
   * views are mapped.
   */
  @NonNull
  public final ConstraintLayout layoutVoiceRoom;

  @NonNull
  public final LiveLevelView liveLevelView;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final MagicIndicator miTab;

  @NonNull
  public final TextView numFan;

  @NonNull
  public final TextView numFollow;

  @NonNull
  public final LinearLayout preSubscribe;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvNftList;

  @NonNull
  public final RecyclerView rvTwelveCard;

  @NonNull
  public final RecyclerView stRv;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final NestedScrollView svTab;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final TextView tvFollowLabel;

  /**
   * Typed as ImageView, so it takes a drawable or image resource; TextView text setters are not
   * available on it.
   */
  @NonNull
  public final ImageView tvGender;

  @NonNull
  public final TextView tvNoticeTip;

  @NonNull
  public final TextView tvProTip;

  @NonNull
  public final TextView tvRightMore;

  @NonNull
  public final TextView tvTwelveCardLabel;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvWearTitle;

  @NonNull
  public final AppBarLayout userDetailAppBarLayout;

  @NonNull
  public final UserGlamourView userGlamourView;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final UserWealthView userWealthView;

  /**
   * Typed only as View, so without a cast only generic View operations such as visibility,
   * background and click listeners apply.
   */
  @NonNull
  public final View vBtn;

  @NonNull
  public final View vHonorPoint;

  @NonNull
  public final View vNoticeBg;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vWearTitlePoint;

  @NonNull
  public final View viewNameHolder;

  @NonNull
  public final UserNumberView viewUserNumber;

  @NonNull
  public final VoiceDisplayView voiceView;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Every parameter is assigned straight to the field of the same name, so the argument order must
   * match the field list one to one; a subclass passing two same-typed views in swapped positions
   * still compiles but fills the wrong fields. _bindingComponent and _localFieldCount go to
   * ViewDataBinding unchanged, and the count sizes the table of observed fields the subclass uses.
   */
  protected MineUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPicture, XBanner banner, TextView biName, Button chat,
      ConstraintLayout clMoment, ConstraintLayout clNotice, CludeCutViewBinding cludeCut,
      CludeUserDetailCardBinding cludeUser, CollapsingToolbarLayout coolLayout,
      CoordinatorLayout coorLayout, FrameLayout flWearTitle, Button follow, Group gNotice,
      Group gTwelveCard, HaloImageView haloWearName, IncludeVoiceRoomBarBinding includeVoiceRoom,
      IndicatorView indicatorView, LinearLayout itvOpen, HaloAvatarView ivAvatar,
      ImageView ivBackWhite, ImageView ivBell, ImageView ivCloseNotice, ImageView ivLiveCenterFlag,
      ImageView ivLiveFlag, ImageView ivNftBanner, ImageView ivPro, ImageView ivProLogo,
      ImageView ivUserFlag, ImageView ivWearName, ImageView ivWearTitle,
      ConstraintLayout layoutNameInfo, ConstraintLayout layoutNft,
      ConstraintLayout layoutVoiceRoom, LiveLevelView liveLevelView, ConstraintLayout llInfo,
      MagicIndicator miTab, TextView numFan, TextView numFollow, LinearLayout preSubscribe,
      RelativeLayout rlTopLayout, RecyclerView rvMenu, RecyclerView rvNftList,
      RecyclerView rvTwelveCard, RecyclerView stRv, TextView subTitle, NestedScrollView svTab,
      TopBarView topView, TextView tvFansLabel, TextView tvFollowLabel, ImageView tvGender,
      TextView tvNoticeTip, TextView tvProTip, TextView tvRightMore, TextView tvTwelveCardLabel,
      TextView tvUserLevel, TextView tvWearTitle, AppBarLayout userDetailAppBarLayout,
      UserGlamourView userGlamourView, TextView userStatus, UserWealthView userWealthView,
      View vBtn, View vHonorPoint, View vNoticeBg, View vTop, View vWearTitlePoint,
      View viewNameHolder, UserNumberView viewUserNumber, VoiceDisplayView voiceView,
      ViewPager vpContent) {
    // Java requires the super call first; ViewDataBinding records the root view and component
    // there before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPicture = addPicture;
    this.banner = banner;
    this.biName = biName;
    this.chat = chat;
    this.clMoment = clMoment;
    this.clNotice = clNotice;
    this.cludeCut = cludeCut;
    this.cludeUser = cludeUser;
    this.coolLayout = coolLayout;
    this.coorLayout = coorLayout;
    this.flWearTitle = flWearTitle;
    this.follow = follow;
    this.gNotice = gNotice;
    this.gTwelveCard = gTwelveCard;
    this.haloWearName = haloWearName;
    this.includeVoiceRoom = includeVoiceRoom;
    this.indicatorView = indicatorView;
    this.itvOpen = itvOpen;
    this.ivAvatar = ivAvatar;
    this.ivBackWhite = ivBackWhite;
    this.ivBell = ivBell;
    this.ivCloseNotice = ivCloseNotice;
    this.ivLiveCenterFlag = ivLiveCenterFlag;
    this.ivLiveFlag = ivLiveFlag;
    this.ivNftBanner = ivNftBanner;
    this.ivPro = ivPro;
    this.ivProLogo = ivProLogo;
    this.ivUserFlag = ivUserFlag;
    this.ivWearName = ivWearName;
    this.ivWearTitle = ivWearTitle;
    this.layoutNameInfo = layoutNameInfo;
    this.layoutNft = layoutNft;
    this.layoutVoiceRoom = layoutVoiceRoom;
    this.liveLevelView = liveLevelView;
    this.llInfo = llInfo;
    this.miTab = miTab;
    this.numFan = numFan;
    this.numFollow = numFollow;
    this.preSubscribe = preSubscribe;
    this.rlTopLayout = rlTopLayout;
    this.rvMenu = rvMenu;
    this.rvNftList = rvNftList;
    this.rvTwelveCard = rvTwelveCard;
    this.stRv = stRv;
    this.subTitle = subTitle;
    this.svTab = svTab;
    this.topView = topView;
    this.tvFansLabel = tvFansLabel;
    this.tvFollowLabel = tvFollowLabel;
    this.tvGender = tvGender;
    this.tvNoticeTip = tvNoticeTip;
    this.tvProTip = tvProTip;
    this.tvRightMore = tvRightMore;
    this.tvTwelveCardLabel = tvTwelveCardLabel;
    this.tvUserLevel = tvUserLevel;
    this.tvWearTitle = tvWearTitle;
    this.userDetailAppBarLayout = userDetailAppBarLayout;
    this.userGlamourView = userGlamourView;
    this.userStatus = userStatus;
    this.userWealthView = userWealthView;
    this.vBtn = vBtn;
    this.vHonorPoint = vHonorPoint;
    this.vNoticeBg = vNoticeBg;
    this.vTop = vTop;
    this.vWearTitlePoint = vWearTitlePoint;
    this.viewNameHolder = viewNameHolder;
    this.viewUserNumber = viewUserNumber;
    this.voiceView = voiceView;
    this.vpContent = vpContent;
  }

  @NonNull
  public static MineUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_user_details, adds it to root only when attachToRoot
    // is true and otherwise uses root just for layout parameters, then returns the binding the
    // data binding mapper creates for that layout, cast to this type.
    return ViewDataBinding.<MineUserDetailsBinding>inflateInternal(inflater, R.layout.mine_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static MineUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the inflated view has no parent and gets no layout
    // parameters from one, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<MineUserDetailsBinding>inflateInternal(inflater, R.layout.mine_user_details, null, false, component);
  }

  public static MineUserDetailsBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up a binding for the given layout id on view; the cast
    // assumes view is the root of a mine_user_details inflation.
    return (MineUserDetailsBinding)bind(component, view, R.layout.mine_user_details);
  }
}
