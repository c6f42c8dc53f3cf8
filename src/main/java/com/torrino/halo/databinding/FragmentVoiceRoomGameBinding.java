/*
 * Gives typed access to the voice room game layout: 33 view references covering image buttons,
 * LinearLayout containers, text views, a RelativeLayout and several custom room views. The
 * constructor takes every view in the same name-sorted order as the fields and stores each one
 * once. Every inflate overload reaches inflateInternal with fragment_voice_room_game. The bind
 * overloads wrap an already inflated view of that layout, and the shorter overloads fill in
 * DataBindingUtil's default component. The class sets no listeners, text or images on any view, so
 * callers configure them through these references.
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

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.emoji.view.EmojiView;
import com.torrino.halo.ui.activity.voice_room.player.RtcPlayerView;
import com.torrino.halo.ui.activity.voice_room.view.PiaContentView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomOuHActivityView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.view.HaloRoomInfoView;
import com.torrino.halo.ui.view.HaloRoomInputView;
import com.torrino.halo.ui.view.RoomActivityView;
import com.torrino.halo.ui.view.RoomBoxView;
import com.xin.marquee.text.view.MarqueeTextView;

public abstract class FragmentVoiceRoomGameBinding extends ViewDataBinding {
  /**
   * Each reference is final and filled once by the constructor. It always points at the view that
   * existed when the binding was made.
   */
  @NonNull
  public final RtcPlayerView bgmPlayerView;

  @NonNull
  public final ImageView ivAIVoiceChangeFlag;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMicro;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceEffect;

  /**
   * Six of the layout fields are LinearLayout. layoutPiaContent is a PiaContentView and
   * layoutVoiceRoomRoot is a RelativeLayout, so those two cannot be treated as LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final PiaContentView layoutPiaContent;

  @NonNull
  public final LinearLayout layoutRightBottom;

  @NonNull
  public final LinearLayout layoutRoomBgmHi;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVoiceEffectShadow;

  /**
   * The only RelativeLayout in this binding.
   */
  @NonNull
  public final RelativeLayout layoutVoiceRoomRoot;

  @NonNull
  public final VoiceRoomTableView tableView;

  @NonNull
  public final TextView tvAIVoiceChange;

  /**
   * Typed as MarqueeTextView from the marquee text library rather than TextView, so its own
   * methods can be called without a cast.
   */
  @NonNull
  public final MarqueeTextView tvBgmRoomHi;

  @NonNull
  public final TextView tvEditMock;

  @NonNull
  public final TextView tvPiaTitle;

  @NonNull
  public final TextView tvRoomUserCount;

  @NonNull
  public final TextView tvSitDownApply;

  @NonNull
  public final TextView tvSwitchScript;

  @NonNull
  public final EmojiView viewEmoji;

  /**
   * viewEmptyHolder and viewTouch are plain Views, so only View methods are available on them
   * without a cast.
   */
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
  public final HaloRoomInfoView viewRoomInfo;

  @NonNull
  public final VoiceRoomSeatView viewSeatMaster;

  @NonNull
  public final View viewTouch;

  /**
   * There are 33 view parameters, sorted by name to match the fields. Many share the ImageView,
   * LinearLayout or TextView type, so passing two of them in swapped order would still compile but
   * would point fields at the wrong views.
   */
  protected FragmentVoiceRoomGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtcPlayerView bgmPlayerView, ImageView ivAIVoiceChangeFlag,
      ImageView ivGift, ImageView ivMicro, ImageView ivMore, ImageView ivSetting, ImageView ivVoice,
      ImageView ivVoiceEffect, LinearLayout layoutBottom, LinearLayout layoutMessage,
      PiaContentView layoutPiaContent, LinearLayout layoutRightBottom,
      LinearLayout layoutRoomBgmHi, LinearLayout layoutTop, LinearLayout layoutVoiceEffectShadow,
      RelativeLayout layoutVoiceRoomRoot, VoiceRoomTableView tableView, TextView tvAIVoiceChange,
      MarqueeTextView tvBgmRoomHi, TextView tvEditMock, TextView tvPiaTitle,
      TextView tvRoomUserCount, TextView tvSitDownApply, TextView tvSwitchScript,
      EmojiView viewEmoji, View viewEmptyHolder, HaloRoomInputView viewHaloInput,
      VoiceRoomOuHActivityView viewOuH, RoomActivityView viewRoomActivity, RoomBoxView viewRoomBox,
      HaloRoomInfoView viewRoomInfo, VoiceRoomSeatView viewSeatMaster, View viewTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgmPlayerView = bgmPlayerView;
    this.ivAIVoiceChangeFlag = ivAIVoiceChangeFlag;
    this.ivGift = ivGift;
    this.ivMicro = ivMicro;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.ivVoice = ivVoice;
    this.ivVoiceEffect = ivVoiceEffect;
    this.layoutBottom = layoutBottom;
    this.layoutMessage = layoutMessage;
    this.layoutPiaContent = layoutPiaContent;
    this.layoutRightBottom = layoutRightBottom;
    this.layoutRoomBgmHi = layoutRoomBgmHi;
    this.layoutTop = layoutTop;
    this.layoutVoiceEffectShadow = layoutVoiceEffectShadow;
    this.layoutVoiceRoomRoot = layoutVoiceRoomRoot;
    this.tableView = tableView;
    this.tvAIVoiceChange = tvAIVoiceChange;
    this.tvBgmRoomHi = tvBgmRoomHi;
    this.tvEditMock = tvEditMock;
    this.tvPiaTitle = tvPiaTitle;
    this.tvRoomUserCount = tvRoomUserCount;
    this.tvSitDownApply = tvSitDownApply;
    this.tvSwitchScript = tvSwitchScript;
    this.viewEmoji = viewEmoji;
    this.viewEmptyHolder = viewEmptyHolder;
    this.viewHaloInput = viewHaloInput;
    this.viewOuH = viewOuH;
    this.viewRoomActivity = viewRoomActivity;
    this.viewRoomBox = viewRoomBox;
    this.viewRoomInfo = viewRoomInfo;
    this.viewSeatMaster = viewSeatMaster;
    this.viewTouch = viewTouch;
  }

  @NonNull
  public static FragmentVoiceRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When root is non-null but attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceRoomGameBinding>inflateInternal(inflater, R.layout.fragment_voice_room_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentVoiceRoomGameBinding>inflateInternal(inflater, R.layout.fragment_voice_room_game, null, false, component);
  }

  public static FragmentVoiceRoomGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceRoomGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Works from an existing view. The layout id chooses the binding class the mapper builds, and
    // the result is cast to this type.
    return (FragmentVoiceRoomGameBinding)bind(component, view, R.layout.fragment_voice_room_game);
  }
}
