/*
 * Holds final, typed references to the views of the fragment_live_room_table layout and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_live_room_table, so the layout id is fixed here. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts,
 * which do the actual work. The class is abstract: a concrete subclass built by the data binding
 * library passes every view to the protected constructor, and the references never change
 * afterwards.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torrino.halo.ui.activity.voice_room.player.RtcPlayerView;
import com.torrino.halo.ui.activity.voice_room.view.PiaContentView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomOuHActivityView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.view.HaloRoomInputView;
import com.torrino.halo.ui.view.LabelTextView;
import com.torrino.halo.ui.view.RoomActivityView;
import com.torrino.halo.ui.view.RoomBoxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xin.marquee.text.view.MarqueeTextView;

public abstract class FragmentLiveRoomTableBinding extends ViewDataBinding {
  /**
   * Typed as RtcPlayerView, so that class's own methods can be called on it without a cast.
   */
  @NonNull
  public final RtcPlayerView bgmPlayerView;

  @NonNull
  public final View dotView;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMicro;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPK;

  @NonNull
  public final ImageView ivPKMatchFlag;

  @NonNull
  public final ImageView ivSeatApply;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutLivePK;

  @NonNull
  public final FrameLayout layoutLiveSleep;

  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * Declared as PiaContentView rather than a plain layout type, so its own methods are reachable
   * directly even though the name starts with layout.
   */
  @NonNull
  public final PiaContentView layoutPiaContent;

  @NonNull
  public final LinearLayout layoutRightBottom;

  @NonNull
  public final LinearLayout layoutRoomBgm;

  @NonNull
  public final LinearLayout layoutRoomInfo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutVoiceRoomRoot;

  @NonNull
  public final LabelTextView ltvAnchorInfo;

  @NonNull
  public final RecyclerView rvOnlineUser;

  @NonNull
  public final VoiceRoomTableView tableView;

  /**
   * Declared as MarqueeTextView from the marquee library, so that library's methods can be called
   * on it directly without a cast.
   */
  @NonNull
  public final MarqueeTextView tvBgmRoom;

  @NonNull
  public final TextView tvEditMock;

  @NonNull
  public final TextView tvFansGroup;

  @NonNull
  public final TextView tvPiaTitle;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvSitDownApply;

  @NonNull
  public final TextView tvSitUpBed;

  @NonNull
  public final TextView tvSleepBedBuyAll;

  @NonNull
  public final TextView tvSwitchScript;

  @NonNull
  public final TextView tvTopFollow;

  @NonNull
  public final View viewEmptyHolder;

  @NonNull
  public final HaloRoomInputView viewHaloInput;

  @NonNull
  public final VoiceRoomOuHActivityView viewOuH;

  @NonNull
  public final RoomActivityView viewRoomActivity;

  @NonNull
  public final RoomBoxView viewRoomBox;

  @NonNull
  public final VoiceRoomSeatView viewSeatMaster;

  @NonNull
  public final View viewTouch;

  /**
   * Stores each view argument in its same-named final field after handing the component, root and
   * local field count to ViewDataBinding. Arguments are matched only by position and several types
   * repeat (eight ImageViews, ten TextViews, six LinearLayouts, two FrameLayouts, three plain
   * Views). Two swapped arguments of the same type still compile but leave those two fields
   * pointing at each other's views.
   */
  protected FragmentLiveRoomTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtcPlayerView bgmPlayerView, View dotView,
      RoundedImageView ivAnchorAvatar, ImageView ivGift, ImageView ivMicro, ImageView ivMore,
      ImageView ivPK, ImageView ivPKMatchFlag, ImageView ivSeatApply, ImageView ivSetting,
      ImageView ivVoice, LinearLayout layoutBottom, FrameLayout layoutLivePK,
      FrameLayout layoutLiveSleep, LinearLayout layoutMessage, PiaContentView layoutPiaContent,
      LinearLayout layoutRightBottom, LinearLayout layoutRoomBgm, LinearLayout layoutRoomInfo,
      LinearLayout layoutTop, RelativeLayout layoutVoiceRoomRoot, LabelTextView ltvAnchorInfo,
      RecyclerView rvOnlineUser, VoiceRoomTableView tableView, MarqueeTextView tvBgmRoom,
      TextView tvEditMock, TextView tvFansGroup, TextView tvPiaTitle, TextView tvRoomHot,
      TextView tvRoomNotice, TextView tvSitDownApply, TextView tvSitUpBed, TextView tvSleepBedBuyAll,
      TextView tvSwitchScript, TextView tvTopFollow, View viewEmptyHolder,
      HaloRoomInputView viewHaloInput, VoiceRoomOuHActivityView viewOuH,
      RoomActivityView viewRoomActivity, RoomBoxView viewRoomBox,
      VoiceRoomSeatView viewSeatMaster, View viewTouch) {
    // _localFieldCount sizes the set of observable local fields ViewDataBinding watches for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmPlayerView = bgmPlayerView;
    this.dotView = dotView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivGift = ivGift;
    this.ivMicro = ivMicro;
    this.ivMore = ivMore;
    this.ivPK = ivPK;
    this.ivPKMatchFlag = ivPKMatchFlag;
    this.ivSeatApply = ivSeatApply;
    this.ivSetting = ivSetting;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutLivePK = layoutLivePK;
    this.layoutLiveSleep = layoutLiveSleep;
    this.layoutMessage = layoutMessage;
    this.layoutPiaContent = layoutPiaContent;
    this.layoutRightBottom = layoutRightBottom;
    this.layoutRoomBgm = layoutRoomBgm;
    this.layoutRoomInfo = layoutRoomInfo;
    this.layoutTop = layoutTop;
    this.layoutVoiceRoomRoot = layoutVoiceRoomRoot;
    this.ltvAnchorInfo = ltvAnchorInfo;
    this.rvOnlineUser = rvOnlineUser;
    this.tableView = tableView;
    this.tvBgmRoom = tvBgmRoom;
    this.tvEditMock = tvEditMock;
    this.tvFansGroup = tvFansGroup;
    this.tvPiaTitle = tvPiaTitle;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNotice = tvRoomNotice;
    this.tvSitDownApply = tvSitDownApply;
    this.tvSitUpBed = tvSitUpBed;
    this.tvSleepBedBuyAll = tvSleepBedBuyAll;
    this.tvSwitchScript = tvSwitchScript;
    this.tvTopFollow = tvTopFollow;
    this.viewEmptyHolder = viewEmptyHolder;
    this.viewHaloInput = viewHaloInput;
    this.viewOuH = viewOuH;
    this.viewRoomActivity = viewRoomActivity;
    this.viewRoomBox = viewRoomBox;
    this.viewSeatMaster = viewSeatMaster;
    this.viewTouch = viewTouch;
  }

  /**
   * Preferred inflation entry point. With attachToRoot false, root only supplies layout params and
   * the caller adds getRoot() to a parent itself; with true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentLiveRoomTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null when none has been set, on to the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentLiveRoomTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_live_room_table and builds the binding registered for that
    // layout id; the explicit type argument only sets the static return type.
    return ViewDataBinding.<FragmentLiveRoomTableBinding>inflateInternal(inflater, R.layout.fragment_live_room_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentLiveRoomTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentLiveRoomTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean nothing is added to any hierarchy here.
    return ViewDataBinding.<FragmentLiveRoomTableBinding>inflateInternal(inflater, R.layout.fragment_live_room_table, null, false, component);
  }

  /**
   * Use this when the tree was already inflated from fragment_live_room_table, so the layout is
   * not inflated a second time.
   */
  @NonNull
  public static FragmentLiveRoomTableBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated overload, as the inflate variants do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentLiveRoomTableBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; if the object it returns is not a
    // FragmentLiveRoomTableBinding, this cast throws ClassCastException.
    return (FragmentLiveRoomTableBinding)bind(component, view, R.layout.fragment_live_room_table);
  }
}
