/*
 * Gives typed access to the views of view_moment_dm_info: a card container, an avatar, level and
 * sex icons, name, open-count and rating texts, a spacer view and a VoiceDisplayView. Callers get
 * an instance through inflate, which creates the view tree from the layout, or through bind, which
 * wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component on. The subclass locates every view before calling the
 * constructor, which only stores them, so all nine fields are usable as soon as a factory returns.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.VoiceDisplayView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewMomentDmInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDm;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivDmLevel;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final View vCenter;

  /**
   * The view in the layout must really be a VoiceDisplayView, or the subclass's cast of its slot
   * throws.
   */
  @NonNull
  public final VoiceDisplayView voiceView;

  /**
   * The subclass pulls each argument from its own bindings slot in this order, so the slot numbers
   * and this parameter order must change together.
   */
  protected ViewMomentDmInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDm, ShapeableImageView ivAvatar, ImageView ivDmLevel, ImageView ivSex,
      TextView tvName, TextView tvOpenCount, TextView tvRating, View vCenter,
      VoiceDisplayView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDm = cvDm;
    this.ivAvatar = ivAvatar;
    this.ivDmLevel = ivDmLevel;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvOpenCount = tvOpenCount;
    this.tvRating = tvRating;
    this.vCenter = vCenter;
    this.voiceView = voiceView;
  }

  @NonNull
  public static ViewMomentDmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views join root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentDmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMomentDmInfoBinding>inflateInternal(inflater, R.layout.view_moment_dm_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentDmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentDmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewMomentDmInfoBinding>inflateInternal(inflater, R.layout.view_moment_dm_info, null, false, component);
  }

  public static ViewMomentDmInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentDmInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for views that come from view_moment_dm_info.
    return (ViewMomentDmInfoBinding)bind(component, view, R.layout.view_moment_dm_info);
  }
}
