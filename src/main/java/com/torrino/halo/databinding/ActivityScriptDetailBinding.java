/*
 * Gives typed access to every view of the script detail layout (R.layout.activity_script_detail)
 * and holds the ScriptDetailViewModel bound to it. It also has static factories that inflate that
 * layout or attach to a view already inflated from it. The constructor only stores views that a
 * subclass has resolved and passed in. setData is abstract, so how the view model is stored and
 * applied is left to a subclass, while getData reads mData. The inflate and bind overloads follow
 * the same chain as the other bindings: overloads without a component add DataBindingUtil's
 * default component, then call inflateInternal or bind with the layout id. viewStub is a
 * ViewStubProxy, so its content exists only once the stub has been inflated.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.ExpandTextView;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.StrikeTextView;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.viewmodel.ScriptDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.androidx.XBanner;

public abstract class ActivityScriptDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.stx.xhb.androidx.XBanner banner;

  @NonNull
  public final ConstraintLayout clMoment;

  @NonNull
  public final ConstraintLayout clScriptRank;

  @NonNull
  public final CollapsingToolbarLayout coolLayout;

  @NonNull
  public final CoordinatorLayout coorLayout;

  @NonNull
  public final ExpandTextView etvSubject;

  @NonNull
  public final FrameLayout flMoment;

  /**
   * ConstraintLayout Groups: setting visibility on a Group applies it to every view that Group
   * references in the layout.
   */
  @NonNull
  public final Group gCustomTag;

  @NonNull
  public final Group gVoicePlaying;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final IconTextView itvDmRoom;

  @NonNull
  public final IconTextView itvLike;

  @NonNull
  public final IconTextView itvScore;

  @NonNull
  public final IconTextView itvScript;

  @NonNull
  public final IconTextView itvWriteComment;

  @NonNull
  public final ImageView ivActivityFlag;

  @NonNull
  public final ImageView ivAuthorizeTag;

  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivGameGuide;

  @NonNull
  public final ImageView ivScriptVoice;

  @NonNull
  public final ImageView ivVoiceChangeFlag;

  /**
   * An animation view despite the iv prefix, so it is driven through the Lottie API rather than as
   * an ImageView.
   */
  @NonNull
  public final LottieAnimationView ivVoicePlayingAnim;

  @NonNull
  public final ImageView ivVoicePlayingBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final LinearLayout preSubscribe;

  @NonNull
  public final RecyclerView rvPerformer;

  @NonNull
  public final TagListView rvTag;

  @NonNull
  public final TagListView rvTag2;

  @NonNull
  public final AppBarLayout scriptDetailAppBarLayout;

  @NonNull
  public final RecyclerView stRv;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvCustomTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final StrikeTextView tvOriginPrice;

  @NonNull
  public final TextView tvPerformerSex;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvScriptPrice;

  /**
   * An ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvScriptPriceNotice;

  @NonNull
  public final TextView tvShareRight;

  @NonNull
  public final TextView tvTagLabel;

  /**
   * Plain View references with no widget type, so only generic View calls apply to them.
   */
  @NonNull
  public final View vBtn;

  @NonNull
  public final View vCustomTagBg;

  /**
   * Wraps a ViewStub: until the stub is inflated only getViewStub is usable, and afterwards
   * getRoot or getBinding give the inflated content.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @Bindable
  protected ScriptDetailViewModel mData;

  /**
   * Arguments are stored by position, and many share a type (TextView, ImageView, IconTextView),
   * so a caller that swaps two of the same type still compiles but wires up the wrong view.
   */
  protected ActivityScriptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, ConstraintLayout clMoment, ConstraintLayout clScriptRank,
      CollapsingToolbarLayout coolLayout, CoordinatorLayout coorLayout, ExpandTextView etvSubject,
      FrameLayout flMoment, Group gCustomTag, Group gVoicePlaying, RelativeLayout headerView,
      IndicatorView indicatorView, IconTextView itvDmRoom, IconTextView itvLike,
      IconTextView itvScore, IconTextView itvScript, IconTextView itvWriteComment,
      ImageView ivActivityFlag, ImageView ivAuthorizeTag, RoundedImageView ivAvatar1,
      RoundedImageView ivAvatar2, RoundedImageView ivAvatar3, ImageView ivBackWhite,
      ImageView ivGameGuide, ImageView ivScriptVoice, ImageView ivVoiceChangeFlag,
      LottieAnimationView ivVoicePlayingAnim, ImageView ivVoicePlayingBg,
      LinearLayout layoutContent, LottieAnimationView lottieLike, LinearLayout preSubscribe,
      RecyclerView rvPerformer, TagListView rvTag, TagListView rvTag2,
      AppBarLayout scriptDetailAppBarLayout, RecyclerView stRv, TextView subTitle, TopBarView topView,
      TextView tvCustomTag, TextView tvDesc, StrikeTextView tvOriginPrice,
      TextView tvPerformerSex, TextView tvPriceUnit, TextView tvPublisher, TextView tvReleaseDate,
      TextView tvScriptName, TextView tvScriptPrice, ImageView tvScriptPriceNotice,
      TextView tvShareRight, TextView tvTagLabel, View vBtn, View vCustomTagBg,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clMoment = clMoment;
    this.clScriptRank = clScriptRank;
    this.coolLayout = coolLayout;
    this.coorLayout = coorLayout;
    this.etvSubject = etvSubject;
    this.flMoment = flMoment;
    this.gCustomTag = gCustomTag;
    this.gVoicePlaying = gVoicePlaying;
    this.headerView = headerView;
    this.indicatorView = indicatorView;
    this.itvDmRoom = itvDmRoom;
    this.itvLike = itvLike;
    this.itvScore = itvScore;
    this.itvScript = itvScript;
    this.itvWriteComment = itvWriteComment;
    this.ivActivityFlag = ivActivityFlag;
    this.ivAuthorizeTag = ivAuthorizeTag;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBackWhite = ivBackWhite;
    this.ivGameGuide = ivGameGuide;
    this.ivScriptVoice = ivScriptVoice;
    this.ivVoiceChangeFlag = ivVoiceChangeFlag;
    this.ivVoicePlayingAnim = ivVoicePlayingAnim;
    this.ivVoicePlayingBg = ivVoicePlayingBg;
    this.layoutContent = layoutContent;
    this.lottieLike = lottieLike;
    this.preSubscribe = preSubscribe;
    this.rvPerformer = rvPerformer;
    this.rvTag = rvTag;
    this.rvTag2 = rvTag2;
    this.scriptDetailAppBarLayout = scriptDetailAppBarLayout;
    this.stRv = stRv;
    this.subTitle = subTitle;
    this.topView = topView;
    this.tvCustomTag = tvCustomTag;
    this.tvDesc = tvDesc;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPerformerSex = tvPerformerSex;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPublisher = tvPublisher;
    this.tvReleaseDate = tvReleaseDate;
    this.tvScriptName = tvScriptName;
    this.tvScriptPrice = tvScriptPrice;
    this.tvScriptPriceNotice = tvScriptPriceNotice;
    this.tvShareRight = tvShareRight;
    this.tvTagLabel = tvTagLabel;
    this.vBtn = vBtn;
    this.vCustomTagBg = vCustomTagBg;
    this.viewStub = viewStub;
  }

  /**
   * Abstract: storing the view model and applying it to the views is up to the subclass, and since
   * the parameter is nullable, null must be accepted.
   */
  public abstract void setData(@Nullable ScriptDetailViewModel data);

  @Nullable
  public ScriptDetailViewModel getData() {
    // Returns mData as it stands; it stays null unless something assigns it.
    return mData;
  }

  @NonNull
  public static ActivityScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates R.layout.activity_script_detail under root
    // through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScriptDetailBinding>inflateInternal(inflater, R.layout.activity_script_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<ActivityScriptDetailBinding>inflateInternal(inflater, R.layout.activity_script_detail, null, false, component);
  }

  public static ActivityScriptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScriptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a view already inflated from activity_script_detail; the cast depends on that
    // layout id.
    return (ActivityScriptDetailBinding)bind(component, view, R.layout.activity_script_detail);
  }
}
