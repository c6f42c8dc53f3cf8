/*
 * Abstract binding for the activity_one_key_play layout. Besides thirteen plain views (eight
 * ShapeableImageView avatars, a back image, centre, history and title text views, and a
 * DMInfoText), it holds info, a nested ViewOneKeyPlayInfoBinding for an included layout, so
 * callers reach the included views through info rather than directly. Construction stores each
 * reference. The inflate overloads create the tree from R.layout.activity_one_key_play, the bind
 * overloads wrap an existing tree, and the short forms use DataBindingUtil's default component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.DMInfoText;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityOneKeyPlayBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view: its own fields hold the included layout's views, and it
   * is bound along with this one.
   */
  @NonNull
  public final ViewOneKeyPlayInfoBinding info;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar3;

  @NonNull
  public final ShapeableImageView ivAvatar4;

  @NonNull
  public final ShapeableImageView ivAvatar5;

  @NonNull
  public final ShapeableImageView ivAvatar6;

  @NonNull
  public final ShapeableImageView ivAvatar7;

  @NonNull
  public final ShapeableImageView ivAvatar8;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final DMInfoText tvDMInfo;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * The _localFieldCount passed here counts observed objects, and the subclass passes 1 for the
   * included info binding.
   */
  protected ActivityOneKeyPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewOneKeyPlayInfoBinding info, ShapeableImageView ivAvatar1, ShapeableImageView ivAvatar2,
      ShapeableImageView ivAvatar3, ShapeableImageView ivAvatar4, ShapeableImageView ivAvatar5,
      ShapeableImageView ivAvatar6, ShapeableImageView ivAvatar7, ShapeableImageView ivAvatar8,
      ImageView ivBack, TextView tvCenter, DMInfoText tvDMInfo, TextView tvHistory,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.ivAvatar7 = ivAvatar7;
    this.ivAvatar8 = ivAvatar8;
    this.ivBack = ivBack;
    this.tvCenter = tvCenter;
    this.tvDMInfo = tvDMInfo;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOneKeyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so they yield the same
    // binding class.
    return ViewDataBinding.<ActivityOneKeyPlayBinding>inflateInternal(inflater, R.layout.activity_one_key_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyPlayBinding>inflateInternal(inflater, R.layout.activity_one_key_play, null, false, component);
  }

  /**
   * Uses the default component, while the deprecated overload below accepts an explicit one.
   */
  public static ActivityOneKeyPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_one_key_play.
    return (ActivityOneKeyPlayBinding)bind(component, view, R.layout.activity_one_key_play);
  }
}
