/*
 * Holds final references to three views of the view_home_script_img layout: a ShapeableImageView,
 * an ImageView and a plain View. Static factories inflate that layout or bind an existing root of
 * it. Overloads without a component forward DataBindingUtil's default component to
 * ViewDataBinding.inflateInternal or bind with R.layout.view_home_script_img. The concrete binding
 * that comes back fills the fields through the protected constructor. Callers then work with
 * ivCover, ivVoiceChangeFlag and vSelected directly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewHomeScriptImgBinding extends ViewDataBinding {
  /**
   * A Material ShapeableImageView, so its corner shape comes from a shape appearance model rather
   * than from the image itself.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivVoiceChangeFlag;

  @NonNull
  public final View vSelected;

  /**
   * Only subclasses call this, and the arguments are stored in the fields of the same names.
   */
  protected ViewHomeScriptImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, ImageView ivVoiceChangeFlag, View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivVoiceChangeFlag = ivVoiceChangeFlag;
    this.vSelected = vSelected;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When root is null it stays
   * detached.
   */
  @NonNull
  public static ViewHomeScriptImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeScriptImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeScriptImgBinding>inflateInternal(inflater, R.layout.view_home_script_img, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the layout root unattached.
   */
  @NonNull
  public static ViewHomeScriptImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeScriptImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeScriptImgBinding>inflateInternal(inflater, R.layout.view_home_script_img, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_home_script_img, because the sibling overload
   * casts the result.
   */
  public static ViewHomeScriptImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeScriptImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeScriptImgBinding)bind(component, view, R.layout.view_home_script_img);
  }
}
