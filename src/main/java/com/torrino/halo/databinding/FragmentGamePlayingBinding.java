/*
 * Holds final references to the twenty-six views of the fragment_game_playing layout, plus one
 * bindable GameViewModel property named data. Instances come from the inflate overloads, which
 * pass the fragment_game_playing id to ViewDataBinding.inflateInternal, or from bind on an
 * existing root view. The model is read through getData, while storing it is left to the concrete
 * subclass's setData. The constructor only copies the view arguments, in the order the subclass
 * supplies them.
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

import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.ui.view.CluesCardView;
import com.torrino.halo.ui.view.CluesView;
import com.torrino.halo.ui.view.DMFollowView;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.viewmodel.GameViewModel;

public abstract class FragmentGamePlayingBinding extends ViewDataBinding {
  @NonNull
  public final CluesCardView cluesPrivateView;

  @NonNull
  public final CluesView cluesPublicView;

  @NonNull
  public final IconTextView itvChannel;

  @NonNull
  public final IconTextView itvGameProp;

  @NonNull
  public final IconTextView itvNote;

  @NonNull
  public final IconTextView itvScript;

  @NonNull
  public final ImageView ivFansNoMedalOb;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftOb;

  @NonNull
  public final ImageView ivObPrivate;

  @NonNull
  public final ImageView ivVoiceChangeTips;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomOb;

  @NonNull
  public final LinearLayout layoutMedalOb;

  @NonNull
  public final RelativeLayout layoutScript;

  /**
   * Holds the layout's root view, which the subclass takes from slot 0 of its binding array.
   */
  @NonNull
  public final RelativeLayout layoutTable;

  @NonNull
  public final TextView tvCountOb;

  @NonNull
  public final TextView tvEditMock;

  @NonNull
  public final TextView tvEditMockOb;

  @NonNull
  public final TextView tvPlayingGameButton;

  @NonNull
  public final DMFollowView viewDmFollow;

  @NonNull
  public final FansMedalView viewFansMedalOb;

  @NonNull
  public final View viewGameProp;

  @NonNull
  public final RelativeLayout viewGoods;

  @NonNull
  public final View viewScriptUnread;

  @NonNull
  public final GameSeatView viewSeatMine;

  @Bindable
  protected GameViewModel mData;

  /**
   * The view parameters are in alphabetical order, not layout order, so a subclass must pass each
   * view by name. _localFieldCount is 0 from the subclass shown, meaning no observable fields are
   * tracked.
   */
  protected FragmentGamePlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CluesCardView cluesPrivateView, CluesView cluesPublicView, IconTextView itvChannel,
      IconTextView itvGameProp, IconTextView itvNote, IconTextView itvScript,
      ImageView ivFansNoMedalOb, ImageView ivGift, ImageView ivGiftOb, ImageView ivObPrivate,
      ImageView ivVoiceChangeTips, LinearLayout layoutBottom, LinearLayout layoutBottomOb,
      LinearLayout layoutMedalOb, RelativeLayout layoutScript, RelativeLayout layoutTable,
      TextView tvCountOb, TextView tvEditMock, TextView tvEditMockOb, TextView tvPlayingGameButton,
      DMFollowView viewDmFollow, FansMedalView viewFansMedalOb, View viewGameProp,
      RelativeLayout viewGoods, View viewScriptUnread, GameSeatView viewSeatMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cluesPrivateView = cluesPrivateView;
    this.cluesPublicView = cluesPublicView;
    this.itvChannel = itvChannel;
    this.itvGameProp = itvGameProp;
    this.itvNote = itvNote;
    this.itvScript = itvScript;
    this.ivFansNoMedalOb = ivFansNoMedalOb;
    this.ivGift = ivGift;
    this.ivGiftOb = ivGiftOb;
    this.ivObPrivate = ivObPrivate;
    this.ivVoiceChangeTips = ivVoiceChangeTips;
    this.layoutBottom = layoutBottom;
    this.layoutBottomOb = layoutBottomOb;
    this.layoutMedalOb = layoutMedalOb;
    this.layoutScript = layoutScript;
    this.layoutTable = layoutTable;
    this.tvCountOb = tvCountOb;
    this.tvEditMock = tvEditMock;
    this.tvEditMockOb = tvEditMockOb;
    this.tvPlayingGameButton = tvPlayingGameButton;
    this.viewDmFollow = viewDmFollow;
    this.viewFansMedalOb = viewFansMedalOb;
    this.viewGameProp = viewGameProp;
    this.viewGoods = viewGoods;
    this.viewScriptUnread = viewScriptUnread;
    this.viewSeatMine = viewSeatMine;
  }

  /**
   * Returns whatever setData last stored, or null if nothing has been set.
   */
  @Nullable
  public GameViewModel getData() {
    return mData;
  }

  /**
   * The concrete binding implements this, and setVariable forwards here when it is given this
   * property's id.
   */
  public abstract void setData(@Nullable GameViewModel data);

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentGamePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_game_playing, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGamePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, passing the fragment_game_playing id that fixes which layout
    // this class describes.
    return ViewDataBinding.<FragmentGamePlayingBinding>inflateInternal(inflater, com.torrino.halo.R.layout.fragment_game_playing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentGamePlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_game_playing, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGamePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamePlayingBinding>inflateInternal(inflater, com.torrino.halo.R.layout.fragment_game_playing, null, false, component);
  }

  /**
   * Fills in the default component and delegates to the two-argument bind.
   */
  public static FragmentGamePlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGamePlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, picks which binding is built, so view should be the
    // root of a fragment_game_playing layout. The result is cast to this type.
    return (FragmentGamePlayingBinding)bind(component, view, com.torrino.halo.R.layout.fragment_game_playing);
  }
}
