/*
 * Declares the view fields and static factories for the gift wall layout, which binds no variables
 * and so has no setter or getter. Besides plain views, it holds the binding of an included toolbar
 * in top. Each inflate overload goes through inflateInternal with R.layout.activity_gift_wall, and
 * each bind overload casts the binding found for that layout id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

/**
 * Binding for R.layout.activity_gift_wall.
 */
public abstract class ActivityGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ShapeableImageView ivTopBg;

  @NonNull
  public final HaloRecyclerView rvList;

  /**
   * Binding object of the included toolbar layout rather than a view. Its own views are reached
   * through this field.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvListLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * The superclass receives only the component, root and observed-field count. The named views are
   * then stored in final fields.
   */
  protected ActivityGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloAvatarView ivAvatar,
      ShapeableImageView ivTopBg,
      HaloRecyclerView rvList,
      ViewToolbarBinding top,
      TextView tvGiftCount,
      TextView tvListLabel,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.top = top;
    this.tvGiftCount = tvGiftCount;
    this.tvListLabel = tvListLabel;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftWallBinding>inflateInternal(inflater, R.layout.activity_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftWallBinding>inflateInternal(inflater, R.layout.activity_gift_wall, null, false, component);
  }

  public static ActivityGiftWallBinding bind(@NonNull View view) {
    // The view must be the root of an activity_gift_wall layout, since that id is passed to bind
    // and the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftWallBinding)bind(component, view, R.layout.activity_gift_wall);
  }
}
