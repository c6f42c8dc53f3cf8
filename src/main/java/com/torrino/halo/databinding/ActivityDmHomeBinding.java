/*
 * Holds typed references to the views of the activity_dm_home layout and one bindable variable, a
 * DmRoomViewModel kept in mData. The abstract setData leaves it to a subclass to decide how a new
 * model is stored and reaches the views, while getData just returns the field. The inflate
 * overloads build the layout and its binding together. The bind overloads wrap a view that already
 * holds the layout, and each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(). Every view field is final, so the set of views is fixed
 * once construction ends.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.FlowLayout;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.torrino.halo.viewmodel.DmRoomViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityDmHomeBinding extends ViewDataBinding {
  /**
   * XBanner is a paging banner view from a third-party library; this class only holds the
   * reference and sets no data or adapter on it.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cdSelectedScript;

  @NonNull
  public final ConstraintLayout clMoment;

  @NonNull
  public final ConstraintLayout clSelectedScript;

  /**
   * coolLayout, coorLayout and dmHomeAppBarLayout are Material scrolling containers exposed one by
   * one; any offset listener or scroll behaviour is attached by callers through these references,
   * not here.
   */
  @NonNull
  public final CollapsingToolbarLayout coolLayout;

  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final AppBarLayout dmHomeAppBarLayout;

  @NonNull
  public final TextView dmStatus;

  /**
   * UserWealthView, like the other view types imported from the project's own ui.view package, is
   * typed here only so callers can use its own methods without a cast.
   */
  @NonNull
  public final UserWealthView dmWealthView;

  @NonNull
  public final FrameLayout flMoment;

  @NonNull
  public final FrameLayout flWearTitle;

  @NonNull
  public final RelativeLayout headerView;

  /**
   * includeVoiceRoom is a nested binding for an included layout, not a view, so the voice room
   * bar's views are reached through it rather than as fields of this class.
   */
  @NonNull
  public final IncludeVoiceRoomBarBinding includeVoiceRoom;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ImageView ivBackWhite;

  /**
   * RoundedImageView is an ImageView from a third-party library that draws the image with rounded
   * corners; its corner settings come from the layout or the caller.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDmLevel;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivNftBanner;

  @NonNull
  public final ImageView ivOfficialV;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivSendMoment;

  @NonNull
  public final ImageView ivWearTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNft;

  @NonNull
  public final ConstraintLayout layoutVoiceRoom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout preStatus;

  @NonNull
  public final LinearLayout preSubscribe;

  @NonNull
  public final TextView roomId;

  /**
   * rvNftList, rvPlayer, rvScript and stRv are four separate RecyclerViews; none gets an adapter
   * or layout manager here, so each must be set up by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvNftList;

  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final RecyclerView rvScript;

  @NonNull
  public final RecyclerView stRv;

  @NonNull
  public final TextView subTitle;

  /**
   * tags is the project's FlowLayout type, held as is without any children added by this class.
   */
  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvCommentRatio;

  @NonNull
  public final TextView tvDmFans;

  @NonNull
  public final TextView tvDmFansLabel;

  @NonNull
  public final TextView tvDmFollow;

  @NonNull
  public final TextView tvDmFollowLabel;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvDmWait;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final TextView tvRightMore;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvSelectDesc;

  @NonNull
  public final TextView tvSelectPlayed;

  @NonNull
  public final TextView tvSelectScriptName;

  @NonNull
  public final TextView tvWearTitle;

  @NonNull
  public final TextView tvWindowTitle;

  @NonNull
  public final View vBtn;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vWearTitlePoint;

  @NonNull
  public final VoiceDisplayView voiceView;

  @Bindable
  protected DmRoomViewModel mData;

  /**
   * Stores each argument in the field of the same name. Many arguments share a type, so a caller
   * that swapped two, for example tvDmFans and tvDmFansLabel, would still compile but put each
   * reference in the wrong field; the argument order must match the field list exactly.
   */
  protected ActivityDmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, Button btnChat, Button btnFollow, Button btnJoin, CardView cardView,
      CardView cdSelectedScript, ConstraintLayout clMoment, ConstraintLayout clSelectedScript,
      CollapsingToolbarLayout coolLayout, CoordinatorLayout coorLayout,
      AppBarLayout dmHomeAppBarLayout, TextView dmStatus, UserWealthView dmWealthView,
      FrameLayout flMoment, FrameLayout flWearTitle, RelativeLayout headerView,
      IncludeVoiceRoomBarBinding includeVoiceRoom, IndicatorView indicatorView,
      HaloAvatarView ivAvatar, ImageView ivBackWhite, RoundedImageView ivCover,
      ImageView ivDmLevel, ImageView ivGender, ImageView ivNftBanner,
      ImageView ivOfficialV, ImageView ivRoomLock, ImageView ivSendMoment,
      ImageView ivWearTitle, LinearLayout layoutContent, ConstraintLayout layoutNft,
      ConstraintLayout layoutVoiceRoom, LinearLayout llInfo, LinearLayout preStatus,
      LinearLayout preSubscribe, TextView roomId, RecyclerView rvNftList, RecyclerView rvPlayer,
      RecyclerView rvScript, RecyclerView stRv, TextView subTitle, FlowLayout tags,
      TopBarView topView, TextView tvCommentRatio, TextView tvDmFans, TextView tvDmFansLabel,
      TextView tvDmFollow, TextView tvDmFollowLabel, TextView tvDmName, TextView tvDmWait,
      TextView tvIdCard, TextView tvOnlineState, TextView tvOpenCount, TextView tvRightMore,
      TextView tvScriptName, TextView tvSelectDesc, TextView tvSelectPlayed,
      TextView tvSelectScriptName, TextView tvWearTitle, TextView tvWindowTitle, View vBtn,
      View vTop, View vWearTitlePoint, VoiceDisplayView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnJoin = btnJoin;
    this.cardView = cardView;
    this.cdSelectedScript = cdSelectedScript;
    this.clMoment = clMoment;
    this.clSelectedScript = clSelectedScript;
    this.coolLayout = coolLayout;
    this.coorLayout = coorLayout;
    this.dmHomeAppBarLayout = dmHomeAppBarLayout;
    this.dmStatus = dmStatus;
    this.dmWealthView = dmWealthView;
    this.flMoment = flMoment;
    this.flWearTitle = flWearTitle;
    this.headerView = headerView;
    this.includeVoiceRoom = includeVoiceRoom;
    this.indicatorView = indicatorView;
    this.ivAvatar = ivAvatar;
    this.ivBackWhite = ivBackWhite;
    this.ivCover = ivCover;
    this.ivDmLevel = ivDmLevel;
    this.ivGender = ivGender;
    this.ivNftBanner = ivNftBanner;
    this.ivOfficialV = ivOfficialV;
    this.ivRoomLock = ivRoomLock;
    this.ivSendMoment = ivSendMoment;
    this.ivWearTitle = ivWearTitle;
    this.layoutContent = layoutContent;
    this.layoutNft = layoutNft;
    this.layoutVoiceRoom = layoutVoiceRoom;
    this.llInfo = llInfo;
    this.preStatus = preStatus;
    this.preSubscribe = preSubscribe;
    this.roomId = roomId;
    this.rvNftList = rvNftList;
    this.rvPlayer = rvPlayer;
    this.rvScript = rvScript;
    this.stRv = stRv;
    this.subTitle = subTitle;
    this.tags = tags;
    this.topView = topView;
    this.tvCommentRatio = tvCommentRatio;
    this.tvDmFans = tvDmFans;
    this.tvDmFansLabel = tvDmFansLabel;
    this.tvDmFollow = tvDmFollow;
    this.tvDmFollowLabel = tvDmFollowLabel;
    this.tvDmName = tvDmName;
    this.tvDmWait = tvDmWait;
    this.tvIdCard = tvIdCard;
    this.tvOnlineState = tvOnlineState;
    this.tvOpenCount = tvOpenCount;
    this.tvRightMore = tvRightMore;
    this.tvScriptName = tvScriptName;
    this.tvSelectDesc = tvSelectDesc;
    this.tvSelectPlayed = tvSelectPlayed;
    this.tvSelectScriptName = tvSelectScriptName;
    this.tvWearTitle = tvWearTitle;
    this.tvWindowTitle = tvWindowTitle;
    this.vBtn = vBtn;
    this.vTop = vTop;
    this.vWearTitlePoint = vWearTitlePoint;
    this.voiceView = voiceView;
  }

  /**
   * Accepts null; how the model is applied to the views is left to the subclass.
   */
  public abstract void setData(@Nullable DmRoomViewModel data);

  /**
   * Returns the reference held in mData, so it reflects whatever setData last stored, or null
   * before any call.
   */
  @Nullable
  public DmRoomViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that never configured a component still get the
    // standard binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only provides layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<ActivityDmHomeBinding>inflateInternal(inflater, R.layout.activity_dm_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, suited to setting the result's root as an
    // activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the root view has no parent layout parameters until it
    // is added to a container.
    return ViewDataBinding.<ActivityDmHomeBinding>inflateInternal(inflater, R.layout.activity_dm_home, null, false, component);
  }

  public static ActivityDmHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_dm_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view and this layout id; the cast narrows the
    // general ViewDataBinding result to this type.
    return (ActivityDmHomeBinding)bind(component, view, R.layout.activity_dm_home);
  }
}
