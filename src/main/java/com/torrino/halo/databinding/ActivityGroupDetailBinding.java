/*
 * Declares the typed view fields and entry points for the group detail screen, and a concrete
 * subclass supplies the view lookup. Callers either inflate the activity_group_detail layout
 * through one of the inflate overloads or wrap an existing view with bind. Both routes end in
 * ViewDataBinding helpers keyed by that layout id and return the subclass instance. The fields are
 * final and set once in the constructor, so the same view objects are exposed for the binding's
 * lifetime. The GroupDetailViewModel is held in mData, written through the abstract setData and
 * read back with getData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.EllipseImageView;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.torrino.halo.viewmodel.GroupDetailViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView btLookScript;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final EllipseImageView dmAvatar;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final Button itvChat;

  @NonNull
  public final Button itvRegistration;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserGender;

  @NonNull
  public final ConstraintLayout llBtn;

  @NonNull
  public final LinearLayout llDmInfo;

  @NonNull
  public final TextView manRoom;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView needMember;

  @NonNull
  public final ImageView newLongLevel;

  @NonNull
  public final TextView numGames;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RecyclerView rvPlayMan;

  @NonNull
  public final RecyclerView rvPlayWoman;

  @NonNull
  public final TextView scriptName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView share;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final VoiceDisplayView voiceView;

  @NonNull
  public final TextView waiting;

  @NonNull
  public final TextView womenRoom;

  @Bindable
  protected GroupDetailViewModel mData;

  /**
   * Every view argument arrives already cast by the subclass; _localFieldCount tells the base
   * class how many observable fields to track, and the subclass shown passes 0.
   */
  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentTime, XBanner banner, TextView btLookScript, ConstraintLayout clUserInfo,
      EllipseImageView dmAvatar, TextView duration, RelativeLayout headerView,
      IndicatorView indicatorView, Button itvChat, Button itvRegistration, ImageView ivBackWhite,
      ImageView ivGender, RoundedImageView ivUserAvatar, ImageView ivUserGender,
      ConstraintLayout llBtn, LinearLayout llDmInfo, TextView manRoom, TextView member, TextView name,
      TextView needMember, ImageView newLongLevel, TextView numGames, TextView price, TextView rating,
      RecyclerView rvPlayMan, RecyclerView rvPlayWoman, TextView scriptName,
      NestedScrollView scrollView, TextView share, TopBarView topView, TextView tvRemark,
      TextView tvUserName, VoiceDisplayView voiceView, TextView waiting, TextView womenRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTime = appointmentTime;
    this.banner = banner;
    this.btLookScript = btLookScript;
    this.clUserInfo = clUserInfo;
    this.dmAvatar = dmAvatar;
    this.duration = duration;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
    this.itvChat = itvChat;
    this.itvRegistration = itvRegistration;
    this.ivBackWhite = ivBackWhite;
    this.ivGender = ivGender;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserGender = ivUserGender;
    this.llBtn = llBtn;
    this.llDmInfo = llDmInfo;
    this.manRoom = manRoom;
    this.member = member;
    this.name = name;
    this.needMember = needMember;
    this.newLongLevel = newLongLevel;
    this.numGames = numGames;
    this.price = price;
    this.rating = rating;
    this.rvPlayMan = rvPlayMan;
    this.rvPlayWoman = rvPlayWoman;
    this.scriptName = scriptName;
    this.scrollView = scrollView;
    this.share = share;
    this.topView = topView;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
    this.voiceView = voiceView;
    this.waiting = waiting;
    this.womenRoom = womenRoom;
  }

  /**
   * Implemented by the subclass; the view model reference it stores is what getData returns.
   */
  public abstract void setData(@Nullable GroupDetailViewModel data);

  @Nullable
  public GroupDetailViewModel getData() {
    // Null before setData has run, or after null has been passed to it.
    return mData;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds; with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object, so callers need no compile-time DataBindingComponent;
    // inflateInternal inflates the layout id and returns the binding for the new root.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_group_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by layout id, and the cast holds because that id
    // maps to this class.
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
