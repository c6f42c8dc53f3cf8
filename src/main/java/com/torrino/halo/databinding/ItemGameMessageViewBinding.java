/*
 * Declares the view fields and factory methods for the game-message item layout, plus the
 * RtmGameMessage it carries. The inflate overloads end in inflateInternal with
 * R.layout.item_game_message_view. The bind overloads attach a binding to a view that is already
 * inflated. Both paths return a concrete subclass built from the mapped views, and that subclass
 * implements setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.view.PropImageView;
import com.torrino.halo.ui.view.XCFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGameMessageViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the mapped views, so it
   * can't be swapped after binding.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final PropImageView ivProp;

  @NonNull
  public final XCFlowLayout layoutDiceCup;

  @NonNull
  public final LottieAnimationView ltIcon;

  @NonNull
  public final LinearLayout rootMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewEmpty;

  /**
   * Written by the subclass's setData; it stays null until a message is set, and getData returns
   * it unchanged.
   */
  @Bindable
  protected RtmGameMessage mData;

  /**
   * The subclass passes the views in this parameter order; passing a view in the wrong position
   * would fail only when its cast runs.
   */
  protected ItemGameMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, PropImageView ivProp, XCFlowLayout layoutDiceCup,
      LottieAnimationView ltIcon, LinearLayout rootMessage, TextView tvContent, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivProp = ivProp;
    this.layoutDiceCup = layoutDiceCup;
    this.ltIcon = ltIcon;
    this.rootMessage = rootMessage;
    this.tvContent = tvContent;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setData(@Nullable RtmGameMessage data);

  @Nullable
  public RtmGameMessage getData() {
    return mData;
  }

  @NonNull
  public static ItemGameMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemGameMessageViewBinding>inflateInternal(inflater, R.layout.item_game_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent aren't applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false; the caller must add the view to a container
    // itself.
    return ViewDataBinding.<ItemGameMessageViewBinding>inflateInternal(inflater, R.layout.item_game_message_view, null, false, component);
  }

  public static ItemGameMessageViewBinding bind(@NonNull View view) {
    // The view must be the root of an item_game_message_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the layout ID ties the view to this binding class.
    return (ItemGameMessageViewBinding)bind(component, view, R.layout.item_game_message_view);
  }
}
