/*
 * Holds final references to the sixteen named views of R.layout.activity_share_game_history,
 * including several RoundedImageView avatars, a TagListView and an IconTextView. A subclass
 * constructor fills them once. Static factories either inflate the layout or wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated twins, which give ViewDataBinding the layout id so it can construct the matching
 * implementation. Callers use the public fields in place of view lookups.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityShareGameHistoryBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned only in the constructor, so each keeps the view it was
   * given for the binding's lifetime.
   */
  @NonNull
  public final IconTextView itvAppInfo;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivDmAvatar;

  @NonNull
  public final RoundedImageView ivDmRoleAvatar;

  @NonNull
  public final RoundedImageView ivMeAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvDmRoleName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final TagListView viewTagScript;

  /**
   * Subclasses must pass the views in parameter order, since two arguments of the same type, such
   * as the RoundedImageView avatars, cannot be told apart by the compiler if swapped;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityShareGameHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView itvAppInfo, RoundedImageView ivCover,
      RoundedImageView ivDmAvatar, RoundedImageView ivDmRoleAvatar, RoundedImageView ivMeAvatar,
      ImageView ivQrcode, RelativeLayout layoutContent, ScrollView layoutRoot,
      LinearLayout layoutUser, TextView tvDmName, TextView tvDmRoleName, TextView tvDuration,
      TextView tvScriptName, TextView tvTitle, View viewDivide, TagListView viewTagScript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvAppInfo = itvAppInfo;
    this.ivCover = ivCover;
    this.ivDmAvatar = ivDmAvatar;
    this.ivDmRoleAvatar = ivDmRoleAvatar;
    this.ivMeAvatar = ivMeAvatar;
    this.ivQrcode = ivQrcode;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.layoutUser = layoutUser;
    this.tvDmName = tvDmName;
    this.tvDmRoleName = tvDmRoleName;
    this.tvDuration = tvDuration;
    this.tvScriptName = tvScriptName;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
    this.viewTagScript = viewTagScript;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout parameters
   * and may be null.
   */
  @NonNull
  public static ActivityShareGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects the concrete binding class.
    return ViewDataBinding.<ActivityShareGameHistoryBinding>inflateInternal(inflater, R.layout.activity_share_game_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static ActivityShareGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareGameHistoryBinding>inflateInternal(inflater, R.layout.activity_share_game_history, null, false, component);
  }

  /**
   * For a view already inflated from activity_share_game_history; no new views are created.
   */
  @NonNull
  public static ActivityShareGameHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareGameHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (ActivityShareGameHistoryBinding)bind(component, view, R.layout.activity_share_game_history);
  }
}
