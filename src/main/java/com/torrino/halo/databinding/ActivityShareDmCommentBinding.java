/*
 * Holds a final reference to each named view of R.layout.activity_share_dm_comment, filled once by
 * a subclass constructor. Static factories either inflate that layout or attach to a view already
 * inflated from it. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin hands the layout id to ViewDataBinding,
 * which chooses the implementing class. Callers then reach the views through the public fields
 * instead of looking them up by id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.DmInfoView;
import com.torrino.halo.ui.view.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityShareDmCommentBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and set only in the constructor, so it refers to
   * the same view for the whole life of the binding.
   */
  @NonNull
  public final IconTextView itvAppInfo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentScore;

  @NonNull
  public final RoundedImageView ivDmAvatar;

  @NonNull
  public final ImageView ivDmLevel;

  @NonNull
  public final RoundedImageView ivMeAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvDmLocation;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvDmUid;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final DmInfoView viewDmInfo;

  /**
   * Only subclasses call this, passing views in parameter order; _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityShareDmCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView itvAppInfo, RoundedImageView ivAvatar, ImageView ivCommentScore,
      RoundedImageView ivDmAvatar, ImageView ivDmLevel, RoundedImageView ivMeAvatar,
      ImageView ivQrcode, RelativeLayout layoutContent, ScrollView layoutRoot,
      TextView tvCommentContent, TextView tvCommentLike, TextView tvDmLocation, TextView tvDmName,
      TextView tvDmUid, TextView tvTitle, TextView tvUserName, View viewDivide,
      DmInfoView viewDmInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvAppInfo = itvAppInfo;
    this.ivAvatar = ivAvatar;
    this.ivCommentScore = ivCommentScore;
    this.ivDmAvatar = ivDmAvatar;
    this.ivDmLevel = ivDmLevel;
    this.ivMeAvatar = ivMeAvatar;
    this.ivQrcode = ivQrcode;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvDmLocation = tvDmLocation;
    this.tvDmName = tvDmName;
    this.tvDmUid = tvDmUid;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewDivide = viewDivide;
    this.viewDmInfo = viewDmInfo;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityShareDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the key that selects which binding class is built for the inflated tree.
    return ViewDataBinding.<ActivityShareDmCommentBinding>inflateInternal(inflater, R.layout.activity_share_dm_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static ActivityShareDmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareDmCommentBinding>inflateInternal(inflater, R.layout.activity_share_dm_comment, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from activity_share_dm_comment; nothing new is
   * inflated.
   */
  @NonNull
  public static ActivityShareDmCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDmCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (ActivityShareDmCommentBinding)bind(component, view, R.layout.activity_share_dm_comment);
  }
}
