/*
 * Holds typed references to the views of the activity_voice_room_decoration_detail layout. These
 * include a constraint Group, a StrikeTextView, a plain View and the root ConstraintLayout exposed
 * as layoutRoot. Callers get it through the static inflate or bind factories. These hand the
 * layout id to ViewDataBinding and receive the layout's concrete subclass, in which every field is
 * set once in the constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.StrikeTextView;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityVoiceRoomDecorationDetailBinding extends ViewDataBinding {
  /**
   * A Group draws nothing itself; setting its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHaveCount;

  @NonNull
  public final TextView tvLimitInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as StrikeTextView, so its own methods are available without a cast.
   */
  @NonNull
  public final StrikeTextView tvOriginPrice;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed only as View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * The views arrive in alphabetical field order, and the subclass call must keep that order.
   */
  protected ActivityVoiceRoomDecorationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPrice, ImageView ivDiamond, FrameLayout layoutContent,
      ConstraintLayout layoutRoot, TextView tvBuy, TextView tvDesc, TextView tvHaveCount,
      TextView tvLimitInfo, TextView tvName, StrikeTextView tvOriginPrice, TextView tvPeriod,
      TextView tvPrice, View viewBg, TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPrice = groupPrice;
    this.ivDiamond = ivDiamond;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvHaveCount = tvHaveCount;
    this.tvLimitInfo = tvLimitInfo;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Fills in the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityVoiceRoomDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRoomDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates under root and returns the binding; with attachToRoot false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityVoiceRoomDecorationDetailBinding>inflateInternal(inflater, R.layout.activity_voice_room_decoration_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVoiceRoomDecorationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRoomDecorationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityVoiceRoomDecorationDetailBinding>inflateInternal(inflater, R.layout.activity_voice_room_decoration_detail, null, false, bindingComponent);
  }

  /**
   * Attaches to a view tree that is already inflated; the view must be this layout's root.
   */
  public static ActivityVoiceRoomDecorationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRoomDecorationDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base lookup returning the binding class registered for this layout
    // id.
    return (ActivityVoiceRoomDecorationDetailBinding)bind(bindingComponent, view, R.layout.activity_voice_room_decoration_detail);
  }
}
