/*
 * Holds final, typed references to the views of the fragment_live_room_song layout and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_live_room_song, so callers never pass a layout id. The non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * counterparts. The class is abstract: FragmentLiveRoomSongBindingImpl collects the views in one
 * array and passes them positionally to the protected constructor, and no field changes after
 * that.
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
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomOuHActivityView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.view.HaloRoomInputView;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.LabelTextView;
import com.torrino.halo.ui.view.RoomActivityView;
import com.torrino.halo.ui.view.RoomBoxView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * There are 38 view fields, one for each slot 0 to 37 of the array the Impl subclass builds, and
 * none of them may be null once construction ends.
 */
public abstract class FragmentLiveRoomSongBinding extends ViewDataBinding {
  @NonNull
  public final View dotView;

  @NonNull
  public final FrameLayout flSongContainer;

  @NonNull
  public final IconTextView itvPlayingHolder;

  @NonNull
  public final IconTextView itvSongBookList;

  @NonNull
  public final IconTextView itvSongWaitingList;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHallBG;

  @NonNull
  public final ImageView ivMicro;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSeatApply;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutRightBottom;

  @NonNull
  public final LinearLayout layoutRoomInfo;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The Impl subclass fills this from bindings[0], the slot that mapBindings reserves for the
   * layout's root view, and clears that view's tag after construction.
   */
  @NonNull
  public final RelativeLayout layoutVoiceRoomRoot;

  @NonNull
  public final LabelTextView ltvAnchorInfo;

  @NonNull
  public final RecyclerView rvOnlineUser;

  @NonNull
  public final VoiceRoomTableView tableView;

  @NonNull
  public final TextView tvCurrentSongName;

  @NonNull
  public final TextView tvEditMock;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvSitDownApply;

  @NonNull
  public final TextView tvSongBook;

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

  /**
   * This is one of three VoiceRoomSeatView fields, filled from slots 14, 13 and 15 for
   * viewSeatBoss, viewSeatMaster and viewSeatPlaying, so their declaration order differs from
   * their slot order.
   */
  @NonNull
  public final VoiceRoomSeatView viewSeatBoss;

  @NonNull
  public final VoiceRoomSeatView viewSeatMaster;

  @NonNull
  public final VoiceRoomSeatView viewSeatPlaying;

  @NonNull
  public final View viewTouch;

  /**
   * Stores each view argument in its same-named final field after handing the component, root and
   * local field count to ViewDataBinding. Arguments are matched only by position and several types
   * repeat (seven ImageViews, seven TextViews, five LinearLayouts, three VoiceRoomSeatViews, three
   * plain Views). Two swapped arguments of the same type still compile but leave those two fields
   * pointing at each other's views.
   */
  protected FragmentLiveRoomSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotView, FrameLayout flSongContainer, IconTextView itvPlayingHolder,
      IconTextView itvSongBookList, IconTextView itvSongWaitingList,
      RoundedImageView ivAnchorAvatar, ImageView ivGift, ImageView ivHallBG, ImageView ivMicro,
      ImageView ivMore, ImageView ivSeatApply, ImageView ivSetting, ImageView ivVoice,
      LinearLayout layoutBottom, LinearLayout layoutMessage, LinearLayout layoutRightBottom,
      LinearLayout layoutRoomInfo, LinearLayout layoutTop, RelativeLayout layoutVoiceRoomRoot,
      LabelTextView ltvAnchorInfo, RecyclerView rvOnlineUser, VoiceRoomTableView tableView,
      TextView tvCurrentSongName, TextView tvEditMock, TextView tvRoomHot, TextView tvRoomNotice,
      TextView tvSitDownApply, TextView tvSongBook, TextView tvTopFollow, View viewEmptyHolder,
      HaloRoomInputView viewHaloInput, VoiceRoomOuHActivityView viewOuH,
      RoomActivityView viewRoomActivity, RoomBoxView viewRoomBox, VoiceRoomSeatView viewSeatBoss,
      VoiceRoomSeatView viewSeatMaster, VoiceRoomSeatView viewSeatPlaying, View viewTouch) {
    // _localFieldCount sizes the set of observable local fields ViewDataBinding watches for this
    // binding; the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.flSongContainer = flSongContainer;
    this.itvPlayingHolder = itvPlayingHolder;
    this.itvSongBookList = itvSongBookList;
    this.itvSongWaitingList = itvSongWaitingList;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivGift = ivGift;
    this.ivHallBG = ivHallBG;
    this.ivMicro = ivMicro;
    this.ivMore = ivMore;
    this.ivSeatApply = ivSeatApply;
    this.ivSetting = ivSetting;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutMessage = layoutMessage;
    this.layoutRightBottom = layoutRightBottom;
    this.layoutRoomInfo = layoutRoomInfo;
    this.layoutTop = layoutTop;
    this.layoutVoiceRoomRoot = layoutVoiceRoomRoot;
    this.ltvAnchorInfo = ltvAnchorInfo;
    this.rvOnlineUser = rvOnlineUser;
    this.tableView = tableView;
    this.tvCurrentSongName = tvCurrentSongName;
    this.tvEditMock = tvEditMock;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNotice = tvRoomNotice;
    this.tvSitDownApply = tvSitDownApply;
    this.tvSongBook = tvSongBook;
    this.tvTopFollow = tvTopFollow;
    this.viewEmptyHolder = viewEmptyHolder;
    this.viewHaloInput = viewHaloInput;
    this.viewOuH = viewOuH;
    this.viewRoomActivity = viewRoomActivity;
    this.viewRoomBox = viewRoomBox;
    this.viewSeatBoss = viewSeatBoss;
    this.viewSeatMaster = viewSeatMaster;
    this.viewSeatPlaying = viewSeatPlaying;
    this.viewTouch = viewTouch;
  }

  /**
   * Preferred inflation entry point. With attachToRoot false, root only supplies layout params and
   * the caller must add getRoot() to a parent itself; with true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentLiveRoomSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentLiveRoomSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_live_room_song and builds the binding registered for that
    // layout id; the explicit type argument only sets the static return type.
    return ViewDataBinding.<FragmentLiveRoomSongBinding>inflateInternal(inflater, R.layout.fragment_live_room_song, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static FragmentLiveRoomSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentLiveRoomSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean nothing is added to any hierarchy here; the caller
    // owns placing getRoot().
    return ViewDataBinding.<FragmentLiveRoomSongBinding>inflateInternal(inflater, R.layout.fragment_live_room_song, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated from fragment_live_room_song, for example by
   * another inflater, so the layout is not inflated a second time.
   */
  @NonNull
  public static FragmentLiveRoomSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentLiveRoomSongBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; if the object it returns is not a
    // FragmentLiveRoomSongBinding, this cast throws ClassCastException.
    return (FragmentLiveRoomSongBinding)bind(component, view, R.layout.fragment_live_room_song);
  }
}
