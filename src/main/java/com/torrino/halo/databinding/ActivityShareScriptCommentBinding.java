/*
 * Declares typed, final references to the views of the activity_share_script_comment layout, plus
 * the static ways to obtain an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload wraps a view already
 * inflated from it. The short overloads pass DataBindingUtil.getDefaultComponent() as the
 * component. The protected constructor only stores the views it is handed, so a subclass must
 * supply them already cast and in parameter order.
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
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.ui.view.XCFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityShareScriptCommentBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView itvAppInfo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivMeAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final TagListView viewTagScript;

  @NonNull
  public final XCFlowLayout xflTag;

  /**
   * Parameters follow the alphabetical field order, and the subclass passes slots of its bindings
   * array in exactly this order. Reordering them here without changing that caller would hand
   * views to the wrong fields.
   */
  protected ActivityShareScriptCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView itvAppInfo, RoundedImageView ivAvatar, RoundedImageView ivCover,
      RoundedImageView ivMeAvatar, ImageView ivQrcode, ImageView ivStar,
      RelativeLayout layoutContent, ScrollView layoutRoot, TextView tvCommentContent,
      TextView tvCommentCount, TextView tvCommentLike, TextView tvDuration, TextView tvScore,
      TextView tvScriptName, TextView tvTitle, TextView tvUserName, View viewDivide,
      TagListView viewTagScript, XCFlowLayout xflTag) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0, so no field changes are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itvAppInfo = itvAppInfo;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMeAvatar = ivMeAvatar;
    this.ivQrcode = ivQrcode;
    this.ivStar = ivStar;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentLike = tvCommentLike;
    this.tvDuration = tvDuration;
    this.tvScore = tvScore;
    this.tvScriptName = tvScriptName;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewDivide = viewDivide;
    this.viewTagScript = viewTagScript;
    this.xflTag = xflTag;
  }

  @NonNull
  public static ActivityShareScriptCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareScriptCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_share_script_comment and returns the binding created for
    // its root view.
    return ViewDataBinding.<ActivityShareScriptCommentBinding>inflateInternal(inflater, R.layout.activity_share_script_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareScriptCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareScriptCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must attach it.
    return ViewDataBinding.<ActivityShareScriptCommentBinding>inflateInternal(inflater, R.layout.activity_share_script_comment, null, false, component);
  }

  public static ActivityShareScriptCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareScriptCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_share_script_comment; the result
    // is the binding for that view.
    return (ActivityShareScriptCommentBinding)bind(component, view, R.layout.activity_share_script_comment);
  }
}
