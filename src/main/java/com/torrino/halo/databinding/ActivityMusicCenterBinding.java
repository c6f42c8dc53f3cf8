/*
 * Holds final references to the views of activity_music_center: an ImageView, a MagicIndicator tab
 * strip, two TextViews, a RelativeLayout and a ViewPager. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is passed. They then delegate to
 * ViewDataBinding, which inflates or wraps R.layout.activity_music_center and returns the concrete
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMusicCenterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Although it sits among the child views, the subclass fills this field from slot 0, so it is
   * the layout's root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout vRight;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Views are passed in alphabetical order of field name, and the subclass must keep that order
   * when it casts its slots.
   */
  protected ActivityMusicCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MagicIndicator magicIndicator, TextView tvAdd, TextView tvTitle,
      RelativeLayout vRight, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
    this.vRight = vRight;
    this.vpContent = vpContent;
  }

  /**
   * root lends layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ActivityMusicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicCenterBinding>inflateInternal(inflater, R.layout.activity_music_center, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller adds the root to a window or parent itself.
   */
  @NonNull
  public static ActivityMusicCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicCenterBinding>inflateInternal(inflater, R.layout.activity_music_center, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static ActivityMusicCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicCenterBinding)bind(component, view, R.layout.activity_music_center);
  }
}
