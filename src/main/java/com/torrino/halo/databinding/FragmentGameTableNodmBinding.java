/*
 * Holds typed references to the views of the fragment_game_table_nodm layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated overload with DataBindingUtil's
 * default component. Those overloads hand the layout id to ViewDataBinding, which builds the
 * concrete subclass for that layout. The constructor only stores the views it is given. All lookup
 * of views by id happens in the subclass before this constructor runs, so every field is final and
 * set once per binding instance.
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
import com.torrino.halo.ui.activity.emoji.view.EmojiView;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.ui.view.GameMessageView;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.RoomActivityView;
import com.torrino.halo.ui.view.RoomBoxView;
import com.torrino.halo.ui.view.ScriptCoverView;

public abstract class FragmentGameTableNodmBinding extends ViewDataBinding {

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
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivScriptMusic;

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
   * The subclass fills this from slot 0 of its bindings array, the root slot, so this
   * RelativeLayout is the outermost view of the layout rather than a child.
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
  public final TextView tvSelectScript;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final TextView tvWaitingCount;

  @NonNull
  public final TextView tvWaitingMore;

  @NonNull
  public final TextView tvWaitingScript;

  @NonNull
  public final EmojiView viewEmoji;

  @NonNull
  public final FansMedalView viewFansMedal;

  @NonNull
  public final GameMessageView viewMessage;

  /**
   * Typed as an ImageView, unlike the other view* fields that hold custom or plain View types, so
   * callers can set an image on it directly.
   */
  @NonNull
  public final ImageView viewRefresh;

  @NonNull
  public final RoomActivityView viewRoomActivity;

  @NonNull
  public final RoomBoxView viewRoomBox;

  @NonNull
  public final ScriptCoverView viewScriptCover;

  /**
   * A plain View, while the RelativeLayout for the same area is held separately in
   * layoutWaitingArea.
   */
  @NonNull
  public final View viewWaitingArea;

  /**
   * Arguments are positional and must arrive in exactly this order, because the subclass passes
   * casts of its bindings array in the same sequence. _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected FragmentGameTableNodmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GameSeatView dmSeatView, View dotView, ImageView ivFansNoMedal, ImageView ivGift,
      ImageView ivMicro, ImageView ivMinimize, ImageView ivRoomBg, ImageView ivRoomLock,
      ImageView ivScriptMusic, ImageView ivSetting, ImageView ivTable, ImageView ivVoice,
      ImageView ivVoiceEffect, LinearLayout layoutBottom, LinearLayout layoutMedal,
      LinearLayout layoutSeatLeft, LinearLayout layoutSeatRight, LinearLayout layoutSetting,
      RelativeLayout layoutTable, LinearLayout layoutVoiceEffectShadow,
      RelativeLayout layoutWaitingArea, RecyclerView rcWaiting, TextView tvBeforeGameButton,
      TextView tvCharterInfo, TextView tvEditMock, TextView tvObFlag, TextView tvProgress,
      TextView tvReverseRole, TextView tvRoomName, TextView tvSelectScript, TextView tvStageName,
      TextView tvWaitingCount, TextView tvWaitingMore, TextView tvWaitingScript, EmojiView viewEmoji,
      FansMedalView viewFansMedal, GameMessageView viewMessage, ImageView viewRefresh,
      RoomActivityView viewRoomActivity, RoomBoxView viewRoomBox, ScriptCoverView viewScriptCover,
      View viewWaitingArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmSeatView = dmSeatView;
    this.dotView = dotView;
    this.ivFansNoMedal = ivFansNoMedal;
    this.ivGift = ivGift;
    this.ivMicro = ivMicro;
    this.ivMinimize = ivMinimize;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomLock = ivRoomLock;
    this.ivScriptMusic = ivScriptMusic;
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
    this.tvSelectScript = tvSelectScript;
    this.tvStageName = tvStageName;
    this.tvWaitingCount = tvWaitingCount;
    this.tvWaitingMore = tvWaitingMore;
    this.tvWaitingScript = tvWaitingScript;
    this.viewEmoji = viewEmoji;
    this.viewFansMedal = viewFansMedal;
    this.viewMessage = viewMessage;
    this.viewRefresh = viewRefresh;
    this.viewRoomActivity = viewRoomActivity;
    this.viewRoomBox = viewRoomBox;
    this.viewScriptCover = viewScriptCover;
    this.viewWaitingArea = viewWaitingArea;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With root null and attachToRoot
   * false, the view comes back unparented and gets no layout params from a container.
   */
  @NonNull
  public static FragmentGameTableNodmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id here is what ties this type to fragment_game_table_nodm. A null
   * component means no custom binding adapters component is used.
   */
  @Deprecated
  @NonNull
  public static FragmentGameTableNodmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameTableNodmBinding>inflateInternal(inflater, R.layout.fragment_game_table_nodm, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false: the returned root has no parent, and the caller must
   * add it to a container.
   */
  @NonNull
  public static FragmentGameTableNodmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameTableNodmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameTableNodmBinding>inflateInternal(inflater, R.layout.fragment_game_table_nodm, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_game_table_nodm layout rather than any
   * child view.
   */
  public static FragmentGameTableNodmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id resolving to a binding whose class extends this one.
   */
  @Deprecated
  public static FragmentGameTableNodmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameTableNodmBinding)bind(component, view, R.layout.fragment_game_table_nodm);
  }
}
