/*
 * Gives typed access to the views of the item_game_message_list layout and holds one
 * RtmGameMessage as bindable data. The views include two flow layouts, an avatar, user badges and
 * the message labels, plus a Lottie animation view. Callers get an instance from an inflate
 * overload, which creates the layout, or from bind, which wraps a view already inflated from it;
 * both return a concrete subclass. That subclass supplies the views through the constructor and
 * implements setData, while getData reads the stored message back.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.PropImageView;
import com.torrino.halo.ui.view.UserFlagIcon;
import com.torrino.halo.ui.view.UserGlamourView;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.ui.view.XCFlowLayout;

public abstract class ItemGameMessageListBinding extends ViewDataBinding {
  /**
   * Both flowDiceCup and flowUserTag are XCFlowLayout, so the constructor order decides which is
   * which.
   */
  @NonNull
  public final XCFlowLayout flowDiceCup;

  @NonNull
  public final XCFlowLayout flowUserTag;

  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ImageView ivDmLevel;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final PropImageView ivPropView;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Lottie view that plays animations inside the message row.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rootMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDmFlag;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTipsMessage;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserGlamourView vGlamourView;

  @NonNull
  public final FansMedalView vMedalView;

  @NonNull
  public final UserWealthView vWealthView;

  @NonNull
  public final UserFlagIcon viewUserFlag;

  /**
   * Holds the message last given to setData; it is null before the first call.
   */
  @Bindable
  protected RtmGameMessage mData;

  /**
   * Takes the views in a fixed order that a subclass must follow. Many neighbours share a type:
   * both XCFlowLayouts, both RelativeLayouts, five TextViews, and ivDmLevel with ivPro as
   * ImageViews. A swapped pair compiles but binds, for example, tvContent to the wrong label.
   */
  protected ItemGameMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCFlowLayout flowDiceCup, XCFlowLayout flowUserTag, HaloAvatarView ivAvatar,
      ImageView ivDmLevel, ImageView ivPro, PropImageView ivPropView, RelativeLayout layoutContent,
      LottieAnimationView lottieView, RelativeLayout rootMessage, TextView tvContent,
      TextView tvDmFlag, TextView tvNickName, TextView tvTipsMessage, TextView tvUserName,
      UserGlamourView vGlamourView, FansMedalView vMedalView, UserWealthView vWealthView,
      UserFlagIcon viewUserFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowDiceCup = flowDiceCup;
    this.flowUserTag = flowUserTag;
    this.ivAvatar = ivAvatar;
    this.ivDmLevel = ivDmLevel;
    this.ivPro = ivPro;
    this.ivPropView = ivPropView;
    this.layoutContent = layoutContent;
    this.lottieView = lottieView;
    this.rootMessage = rootMessage;
    this.tvContent = tvContent;
    this.tvDmFlag = tvDmFlag;
    this.tvNickName = tvNickName;
    this.tvTipsMessage = tvTipsMessage;
    this.tvUserName = tvUserName;
    this.vGlamourView = vGlamourView;
    this.vMedalView = vMedalView;
    this.vWealthView = vWealthView;
    this.viewUserFlag = viewUserFlag;
  }

  /**
   * Left to the subclass, which decides how the stored message reaches mData.
   */
  public abstract void setData(@Nullable RtmGameMessage data);

  /**
   * Returns the field as stored, which may be null.
   */
  @Nullable
  public RtmGameMessage getData() {
    return mData;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the inflated root is added to
   * root before the binding is returned.
   */
  @NonNull
  public static ItemGameMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal along with the fixed layout id, so every overload
   * in this class inflates the same item_game_message_list layout.
   */
  @NonNull
  @Deprecated
  public static ItemGameMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameMessageListBinding>inflateInternal(inflater, R.layout.item_game_message_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so layout attributes on the root that depend on a parent are not applied; the
   * three-argument form with attachToRoot false keeps them.
   */
  @NonNull
  public static ItemGameMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameMessageListBinding>inflateInternal(inflater, R.layout.item_game_message_list, null, false, component);
  }

  /**
   * Uses the default component to find the binding for an existing view.
   */
  public static ItemGameMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed in must be the root inflated from
   * item_game_message_list.
   */
  @Deprecated
  public static ItemGameMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameMessageListBinding)bind(component, view, R.layout.item_game_message_list);
  }
}
