/*
 * Gives typed access to the views of the activity_game layout: one final field per view, plus
 * static factories that either inflate R.layout.activity_game or bind a view tree that is already
 * inflated. Each factory goes through ViewDataBinding, which builds the concrete subclass and
 * passes the views it found to the protected constructor, so this abstract class never looks a
 * view up itself. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same library call. No bindable
 * variable is declared here, so the binding carries views only.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.core.game.tts.TtsPlayerLayout;
import com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView;
import com.torrino.halo.ui.activity.gift.view.GiftMessageView;
import com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.view.ConfessionAnimView;
import com.torrino.halo.ui.view.FloatingImageView;
import com.torrino.halo.ui.view.HaloSdkResourceView;
import com.torrino.halo.ui.view.SpotlightAnimView;
import com.torrino.halo.ui.view.SpotlightShadowView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Subclasses must pass every view already located; the fields are final, so a view reference
 * cannot be swapped after construction.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final FloatingImageView fivFirstChargeGift;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final FrameLayout layoutEntrance;

  @NonNull
  public final FrameLayout layoutFansGroup;

  @NonNull
  public final FrameLayout layoutGameScript;

  @NonNull
  public final FrameLayout layoutGift;

  @NonNull
  public final FrameLayout layoutGiftPlayer;

  @NonNull
  public final FrameLayout layoutGoods;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final FrameLayout layoutMusic;

  @NonNull
  public final FrameLayout layoutNote;

  @NonNull
  public final FrameLayout layoutPia;

  @NonNull
  public final FrameLayout layoutPlaying;

  @NonNull
  public final FrameLayout layoutRoles;

  @NonNull
  public final FrameLayout layoutTable;

  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final LottieAnimationView lottiePropCmd;

  @NonNull
  public final SpotlightShadowView spotlightShadow;

  @NonNull
  public final SpotlightAnimView spotlightView;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final TtsPlayerLayout ttsPlayerLayout;

  @NonNull
  public final BlindBoxRedPackageView viewBlindBoxRedPackage;

  @NonNull
  public final ConfessionAnimView viewConfessionAnim;

  /**
   * viewGiftFreeMessage and viewGiftPayMessage share the GiftMessageView type, so swapping them at
   * the constructor call would still compile.
   */
  @NonNull
  public final GiftMessageView viewGiftFreeMessage;

  @NonNull
  public final GiftMessageView viewGiftPayMessage;

  @NonNull
  public final PlatformMessageView viewPlatform;

  @NonNull
  public final RoomMessagePlayer viewRoomMessagePlayer;

  @NonNull
  public final HaloSdkResourceView viewSdkResource;

  /**
   * Each parameter is assigned unchanged to the field of the same name; _localFieldCount tells the
   * base class how many observable fields it must track, and the subclass in this package passes
   * 0.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingImageView fivFirstChargeGift, FrameLayout layoutDownload, FrameLayout layoutEntrance,
      FrameLayout layoutFansGroup, FrameLayout layoutGameScript, FrameLayout layoutGift,
      FrameLayout layoutGiftPlayer, FrameLayout layoutGoods, LinearLayout layoutMessage,
      FrameLayout layoutMusic, FrameLayout layoutNote, FrameLayout layoutPia,
      FrameLayout layoutPlaying, FrameLayout layoutRoles, FrameLayout layoutTable,
      LottieAnimationView lottieGift, LottieAnimationView lottiePropCmd,
      SpotlightShadowView spotlightShadow, SpotlightAnimView spotlightView, SVGAImageView svgaGift,
      TtsPlayerLayout ttsPlayerLayout, BlindBoxRedPackageView viewBlindBoxRedPackage,
      ConfessionAnimView viewConfessionAnim, GiftMessageView viewGiftFreeMessage,
      GiftMessageView viewGiftPayMessage, PlatformMessageView viewPlatform,
      RoomMessagePlayer viewRoomMessagePlayer, HaloSdkResourceView viewSdkResource) {
    // ViewDataBinding stores the root view and the component before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.fivFirstChargeGift = fivFirstChargeGift;
    this.layoutDownload = layoutDownload;
    this.layoutEntrance = layoutEntrance;
    this.layoutFansGroup = layoutFansGroup;
    this.layoutGameScript = layoutGameScript;
    this.layoutGift = layoutGift;
    this.layoutGiftPlayer = layoutGiftPlayer;
    this.layoutGoods = layoutGoods;
    this.layoutMessage = layoutMessage;
    this.layoutMusic = layoutMusic;
    this.layoutNote = layoutNote;
    this.layoutPia = layoutPia;
    this.layoutPlaying = layoutPlaying;
    this.layoutRoles = layoutRoles;
    this.layoutTable = layoutTable;
    this.lottieGift = lottieGift;
    this.lottiePropCmd = lottiePropCmd;
    this.spotlightShadow = spotlightShadow;
    this.spotlightView = spotlightView;
    this.svgaGift = svgaGift;
    this.ttsPlayerLayout = ttsPlayerLayout;
    this.viewBlindBoxRedPackage = viewBlindBoxRedPackage;
    this.viewConfessionAnim = viewConfessionAnim;
    this.viewGiftFreeMessage = viewGiftFreeMessage;
    this.viewGiftPayMessage = viewGiftPayMessage;
    this.viewPlatform = viewPlatform;
    this.viewRoomMessagePlayer = viewRoomMessagePlayer;
    this.viewSdkResource = viewSdkResource;
  }

  /**
   * Inflates with no parent, so the root comes back detached and its layout_ attributes are not
   * resolved against a container; the caller attaches it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attachToParent to false; inflateInternal inflates
    // R.layout.activity_game and returns the binding the library creates for it, typed as this
    // class.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  /**
   * With attachToParent true the inflated tree is added to parent at once; with false, parent only
   * supplies layout params for the root.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, parent, attachToParent, component);
  }

  /**
   * Wraps a view tree that was already inflated from R.layout.activity_game instead of inflating a
   * new one.
   */
  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id and returns a ViewDataBinding, which this cast
    // narrows to this type.
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
