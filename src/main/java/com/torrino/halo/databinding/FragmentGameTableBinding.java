/*
 * Declares the typed view references and the GameViewModel slot for the game table layout, plus
 * the static entry points that inflate that layout or attach to it. Each inflate and bind overload
 * without a component fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload calls ViewDataBinding with R.layout.fragment_game_table.
 * The object returned is a concrete subclass that passes the views to the constructor in a fixed
 * order and implements setData. The abstract class itself only keeps the fields and returns mData
 * from getData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.emoji.view.EmojiView;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.ui.view.GameMessageView;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.RoomActivityView;
import com.torrino.halo.ui.view.RoomBoxView;
import com.torrino.halo.ui.view.ScriptCoverView;
import com.torrino.halo.viewmodel.GameViewModel;

public abstract class FragmentGameTableBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding refers to the same
   * view objects for its whole life. A different view tree needs a different binding object.
   */
  @NonNull
  public final GameSeatView dmSeatView;

  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView ivFansNoMedal;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMicro;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivVoiceEffect;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMedal;

  @NonNull
  public final LinearLayout layoutSeatLeft;

  @NonNull
  public final LinearLayout layoutSeatRight;

  @NonNull
  public final LinearLayout layoutSetting;

  /**
   * Root of the layout: the subclass passes slot 0 of the mapped array here.
   */
  @NonNull
  public final RelativeLayout layoutTable;

  @NonNull
  public final LinearLayout layoutVoiceEffectShadow;

  @NonNull
  public final RelativeLayout layoutWaitingArea;

  @NonNull
  public final RecyclerView rcWaiting;

  @NonNull
  public final TextView tvBeforeGameButton;

  @NonNull
  public final TextView tvCharterInfo;

  @NonNull
  public final TextView tvEditMock;

  @NonNull
  public final TextView tvObFlag;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReverseRole;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final TextView tvWaitingCount;

  @NonNull
  public final TextView tvWaitingMore;

  @NonNull
  public final EmojiView viewEmoji;

  @NonNull
  public final FansMedalView viewFansMedal;

  @NonNull
  public final GameMessageView viewMessage;

  @NonNull
  public final RoomActivityView viewRoomActivity;

  @NonNull
  public final RoomBoxView viewRoomBox;

  @NonNull
  public final ScriptCoverView viewScriptCover;

  @NonNull
  public final View viewWaitingArea;

  /**
   * Holds the view model last handed to setData. It is null until setData is called, and getData
   * returns it unchanged.
   */
  @Bindable
  protected GameViewModel mData;

  protected FragmentGameTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GameSeatView dmSeatView, View dotView, ImageView ivFansNoMedal, ImageView ivGift,
      ImageView ivMicro, ImageView ivMinimize, ImageView ivRoomLock, ImageView ivSetting,
      ImageView ivTable, ImageView ivVoice, ImageView ivVoiceEffect, LinearLayout layoutBottom,
      LinearLayout layoutMedal, LinearLayout layoutSeatLeft, LinearLayout layoutSeatRight,
      LinearLayout layoutSetting, RelativeLayout layoutTable, LinearLayout layoutVoiceEffectShadow,
      RelativeLayout layoutWaitingArea, RecyclerView rcWaiting, TextView tvBeforeGameButton,
      TextView tvCharterInfo, TextView tvEditMock, TextView tvObFlag, TextView tvProgress,
      TextView tvReverseRole, TextView tvRoomName, TextView tvScriptName, TextView tvStageName,
      TextView tvWaiting, TextView tvWaitingCount, TextView tvWaitingMore, EmojiView viewEmoji,
      FansMedalView viewFansMedal, GameMessageView viewMessage, RoomActivityView viewRoomActivity,
      RoomBoxView viewRoomBox, ScriptCoverView viewScriptCover, View viewWaitingArea) {
    // localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are positional and many share a type, including twelve TextViews and nine
    // ImageViews. The subclass must pass them in exactly this order: swapping two of the same type
    // still compiles but wires the wrong view to the field.
    this.dmSeatView = dmSeatView;
    this.dotView = dotView;
    this.ivFansNoMedal = ivFansNoMedal;
    this.ivGift = ivGift;
    this.ivMicro = ivMicro;
    this.ivMinimize = ivMinimize;
    this.ivRoomLock = ivRoomLock;
    this.ivSetting = ivSetting;
    this.ivTable = ivTable;
    this.ivVoice = ivVoice;
    this.ivVoiceEffect = ivVoiceEffect;
    this.layoutBottom = layoutBottom;
    this.layoutMedal = layoutMedal;
    this.layoutSeatLeft = layoutSeatLeft;
    this.layoutSeatRight = layoutSeatRight;
    this.layoutSetting = layoutSetting;
    this.layoutTable = layoutTable;
    this.layoutVoiceEffectShadow = layoutVoiceEffectShadow;
    this.layoutWaitingArea = layoutWaitingArea;
    this.rcWaiting = rcWaiting;
    this.tvBeforeGameButton = tvBeforeGameButton;
    this.tvCharterInfo = tvCharterInfo;
    this.tvEditMock = tvEditMock;
    this.tvObFlag = tvObFlag;
    this.tvProgress = tvProgress;
    this.tvReverseRole = tvReverseRole;
    this.tvRoomName = tvRoomName;
    this.tvScriptName = tvScriptName;
    this.tvStageName = tvStageName;
    this.tvWaiting = tvWaiting;
    this.tvWaitingCount = tvWaitingCount;
    this.tvWaitingMore = tvWaitingMore;
    this.viewEmoji = viewEmoji;
    this.viewFansMedal = viewFansMedal;
    this.viewMessage = viewMessage;
    this.viewRoomActivity = viewRoomActivity;
    this.viewRoomBox = viewRoomBox;
    this.viewScriptCover = viewScriptCover;
    this.viewWaitingArea = viewWaitingArea;
  }

  /**
   * Implemented by the subclass; this class never assigns mData itself.
   */
  public abstract void setData(@Nullable GameViewModel data);

  @Nullable
  public GameViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentGameTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Either way, the binding for
    // the new tree is returned.
    return ViewDataBinding.<FragmentGameTableBinding>inflateInternal(inflater, R.layout.fragment_game_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root to
    // a container itself.
    return ViewDataBinding.<FragmentGameTableBinding>inflateInternal(inflater, R.layout.fragment_game_table, null, false, component);
  }

  public static FragmentGameTableBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_game_table. The layout id is passed so the base
    // class can pick the matching binding class.
    return (FragmentGameTableBinding)bind(component, view, R.layout.fragment_game_table);
  }
}
