/*
 * Abstract binding for the soup layout. It exposes that screen's animation players, message and
 * gift views, and several container layouts as final fields. It also holds a bindable
 * SoupViewModel in mData, which a subclass sets through the abstract setData and getData reads
 * back. The static inflate overloads without a component forward with DataBindingUtil's default
 * component to inflateInternal with R.layout.activity_soup, and bind follows the same route for a
 * view that already exists. A concrete subclass locates every view and passes them, in parameter
 * order, to the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView;
import com.torrino.halo.ui.activity.gift.view.GiftMessageView;
import com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.view.ConfessionAnimView;
import com.torrino.halo.ui.view.FloatingImageView;
import com.torrino.halo.viewmodel.SoupViewModel;

/**
 * Binding for R.layout.activity_soup, with the variable data that its screen sets.
 */
public abstract class ActivitySoupBinding extends ViewDataBinding {
  @NonNull
  public final FloatingImageView fivFirstScript;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout layoutClue;

  @NonNull
  public final FrameLayout layoutEntrance;

  @NonNull
  public final FrameLayout layoutFansGroup;

  @NonNull
  public final FrameLayout layoutGift;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final FrameLayout layoutTable;

  /**
   * Lottie animation views. Animation files and playback are controlled from outside this binding.
   */
  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final LottieAnimationView lottiePropCmd;

  /**
   * An SVGA player view, separate from the Lottie views above.
   */
  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final BlindBoxRedPackageView viewBlindBoxRedPackage;

  @NonNull
  public final ConfessionAnimView viewConfessionAnim;

  @NonNull
  public final GiftMessageView viewGiftFreeMessage;

  /**
   * Two fields share the GiftMessageView type, so a view cast into the wrong one fails silently,
   * not with a ClassCastException.
   */
  @NonNull
  public final GiftMessageView viewGiftPayMessage;

  @NonNull
  public final PlatformMessageView viewPlatform;

  @NonNull
  public final RoomMessagePlayer viewRoomMessagePlayer;

  @Bindable
  protected SoupViewModel mData;

  /**
   * Parameters are in alphabetical field order. The subclass passes its casts by position, so a
   * mismatch puts a view in the wrong field or fails its cast.
   */
  protected ActivitySoupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingImageView fivFirstScript,
      ImageView ivGuide,
      LinearLayout layoutClue,
      FrameLayout layoutEntrance,
      FrameLayout layoutFansGroup,
      FrameLayout layoutGift,
      LinearLayout layoutMessage,
      FrameLayout layoutTable,
      LottieAnimationView lottieGift,
      LottieAnimationView lottiePropCmd,
      SVGAImageView svgaGift,
      BlindBoxRedPackageView viewBlindBoxRedPackage,
      ConfessionAnimView viewConfessionAnim,
      GiftMessageView viewGiftFreeMessage,
      GiftMessageView viewGiftPayMessage,
      PlatformMessageView viewPlatform,
      RoomMessagePlayer viewRoomMessagePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivFirstScript = fivFirstScript;
    this.ivGuide = ivGuide;
    this.layoutClue = layoutClue;
    this.layoutEntrance = layoutEntrance;
    this.layoutFansGroup = layoutFansGroup;
    this.layoutGift = layoutGift;
    this.layoutMessage = layoutMessage;
    this.layoutTable = layoutTable;
    this.lottieGift = lottieGift;
    this.lottiePropCmd = lottiePropCmd;
    this.svgaGift = svgaGift;
    this.viewBlindBoxRedPackage = viewBlindBoxRedPackage;
    this.viewConfessionAnim = viewConfessionAnim;
    this.viewGiftFreeMessage = viewGiftFreeMessage;
    this.viewGiftPayMessage = viewGiftPayMessage;
    this.viewPlatform = viewPlatform;
    this.viewRoomMessagePlayer = viewRoomMessagePlayer;
  }

  /**
   * Abstract, because storing the model and scheduling any rebind belong to the concrete binding.
   */
  public abstract void setData(@Nullable SoupViewModel data);

  @Nullable
  public SoupViewModel getData() {
    // Returns whatever the subclass last stored in mData, or null if nothing has been stored.
    return mData;
  }

  @NonNull
  public static ActivitySoupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, so the parent-aware entry points share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySoupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned view.
    return ViewDataBinding.<ActivitySoupBinding>inflateInternal(inflater, R.layout.activity_soup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by calling the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySoupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<ActivitySoupBinding>inflateInternal(inflater, R.layout.activity_soup, null, false, component);
  }

  public static ActivitySoupBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySoupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout ID lets the base bind choose the binding for activity_soup, and the
    // result is cast to this type.
    return (ActivitySoupBinding)bind(component, view, R.layout.activity_soup);
  }
}
