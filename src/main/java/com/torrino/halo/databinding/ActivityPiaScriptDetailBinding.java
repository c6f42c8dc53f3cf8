/*
 * Exposes twenty-two views of R.layout.activity_pia_script_detail as public final fields. Among
 * them are two RecyclerViews, a Lottie animation view, a ConstraintLayout Group, a
 * NestedScrollView and a custom TopBarView. The constructor stores whatever the concrete subclass
 * found in the inflated tree, so each field is set once and never reassigned. Callers obtain an
 * instance through inflate, which creates the views, or through bind, which wraps views already
 * created. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_pia_script_detail.
 */
public abstract class ActivityPiaScriptDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group gAuthor;

  @NonNull
  public final RoundedImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout layoutScriptRoom;

  /**
   * A LottieAnimationView, so playback is controlled through the Lottie API rather than as a plain
   * image.
   */
  @NonNull
  public final LottieAnimationView ltPlaying;

  /**
   * Kept as a field so the page's scroll position can be read or changed from code.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Two separate lists on this screen, each needing its own adapter and layout manager before
   * items show.
   */
  @NonNull
  public final RecyclerView rvCharterList;

  @NonNull
  public final RecyclerView rvWorkList;

  /**
   * A custom view class from this app's ui.view package, not a platform widget.
   */
  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorDesc;

  @NonNull
  public final TextView tvAuthorLabel;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroLabel;

  @NonNull
  public final TextView tvIntroShowOrHide;

  @NonNull
  public final TextView tvRoleGenderInfo;

  @NonNull
  public final TextView tvRoleLabel;

  @NonNull
  public final TextView tvWordNum;

  protected ActivityPiaScriptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gAuthor,
      RoundedImageView ivAuthorAvatar,
      ImageView ivCover,
      RoundedImageView ivImage,
      LinearLayout layoutScriptRoom,
      LottieAnimationView ltPlaying,
      NestedScrollView nestedScrollView,
      RecyclerView rvCharterList,
      RecyclerView rvWorkList,
      TopBarView topBarView,
      TextView tvAuthor,
      TextView tvAuthorDesc,
      TextView tvAuthorLabel,
      TextView tvAuthorName,
      TextView tvChoose,
      TextView tvFollowStatus,
      TextView tvIntro,
      TextView tvIntroLabel,
      TextView tvIntroShowOrHide,
      TextView tvRoleGenderInfo,
      TextView tvRoleLabel,
      TextView tvWordNum) {
    // The observed-field count goes to ViewDataBinding, then each view is assigned in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.gAuthor = gAuthor;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivCover = ivCover;
    this.ivImage = ivImage;
    this.layoutScriptRoom = layoutScriptRoom;
    this.ltPlaying = ltPlaying;
    this.nestedScrollView = nestedScrollView;
    this.rvCharterList = rvCharterList;
    this.rvWorkList = rvWorkList;
    this.topBarView = topBarView;
    this.tvAuthor = tvAuthor;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvAuthorLabel = tvAuthorLabel;
    this.tvAuthorName = tvAuthorName;
    this.tvChoose = tvChoose;
    this.tvFollowStatus = tvFollowStatus;
    this.tvIntro = tvIntro;
    this.tvIntroLabel = tvIntroLabel;
    this.tvIntroShowOrHide = tvIntroShowOrHide;
    this.tvRoleGenderInfo = tvRoleGenderInfo;
    this.tvRoleLabel = tvRoleLabel;
    this.tvWordNum = tvWordNum;
  }

  @NonNull
  public static ActivityPiaScriptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given parent and attach flag and returns its binding cast to
    // this class.
    return ViewDataBinding.<ActivityPiaScriptDetailBinding>inflateInternal(inflater, R.layout.activity_pia_script_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPiaScriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPiaScriptDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<ActivityPiaScriptDetailBinding>inflateInternal(inflater, R.layout.activity_pia_script_detail, null, false, component);
  }

  public static ActivityPiaScriptDetailBinding bind(@NonNull View view) {
    // Default component, then the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPiaScriptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (ActivityPiaScriptDetailBinding)bind(component, view, R.layout.activity_pia_script_detail);
  }
}
