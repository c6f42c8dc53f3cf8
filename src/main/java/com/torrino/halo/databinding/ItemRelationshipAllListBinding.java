/*
 * Typed holder for the twenty-one views of the relationship all-list item layout. These include a
 * ConstraintLayout Group, two RelativeLayout containers, a nested ConstraintLayout and the
 * project's HaloAvatarView. Static factories inflate item_relationship_all_list or attach to an
 * existing view of it, and each casts the library's result to this type. The view fields are
 * final, so the constructor is the only place they are set and a subclass must supply every view.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemRelationshipAllListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.Group gKeep;
  @NonNull
  public final android.widget.ImageView ivApplying;
  /**
   * ivAvatar is the project's HaloAvatarView, not an ImageView, so callers use that view's own API
   * through this field.
   */
  @NonNull
  public final com.torrino.halo.ui.view.HaloAvatarView ivAvatar;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.ImageView ivKeep;
  @NonNull
  public final android.widget.ImageView ivRelationshipLevelIcon;
  @NonNull
  public final android.widget.ImageView ivTypeCapacityAdd;
  /**
   * layoutDelete is a ConstraintLayout nested inside the item, not the binding's root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDelete;
  /**
   * Despite its name, layoutRoot is an inner RelativeLayout. The binding's actual root is the view
   * returned by getRoot().
   */
  @NonNull
  public final android.widget.RelativeLayout layoutRoot;
  @NonNull
  public final android.widget.RelativeLayout layoutType;
  @NonNull
  public final android.widget.TextView tvApplyDelete;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final android.widget.TextView tvCount;
  @NonNull
  public final android.widget.TextView tvForceDelete;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvRelationshipExp;
  @NonNull
  public final android.widget.TextView tvRelationshipExpLabel;
  @NonNull
  public final android.widget.TextView tvRelationshipLevel;
  @NonNull
  public final android.widget.TextView tvTip;
  @NonNull
  public final android.widget.TextView tvTypeCount;
  @NonNull
  public final android.widget.TextView tvTypeName;

  /**
   * Takes all twenty-one views in the order of the field declarations. localFieldCount tells the
   * parent how many observable fields to track.
   */
  protected ItemRelationshipAllListBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.constraintlayout.widget.Group gKeep,
      android.widget.ImageView ivApplying,
      com.torrino.halo.ui.view.HaloAvatarView ivAvatar, android.widget.ImageView ivIcon,
      android.widget.ImageView ivKeep, android.widget.ImageView ivRelationshipLevelIcon,
      android.widget.ImageView ivTypeCapacityAdd,
      androidx.constraintlayout.widget.ConstraintLayout layoutDelete,
      android.widget.RelativeLayout layoutRoot, android.widget.RelativeLayout layoutType,
      android.widget.TextView tvApplyDelete, android.widget.TextView tvCancel,
      android.widget.TextView tvCount, android.widget.TextView tvForceDelete,
      android.widget.TextView tvName, android.widget.TextView tvRelationshipExp,
      android.widget.TextView tvRelationshipExpLabel, android.widget.TextView tvRelationshipLevel,
      android.widget.TextView tvTip, android.widget.TextView tvTypeCount,
      android.widget.TextView tvTypeName) {
    super(bindingComponent, root, localFieldCount);
    this.gKeep = gKeep;
    this.ivApplying = ivApplying;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivKeep = ivKeep;
    this.ivRelationshipLevelIcon = ivRelationshipLevelIcon;
    this.ivTypeCapacityAdd = ivTypeCapacityAdd;
    this.layoutDelete = layoutDelete;
    this.layoutRoot = layoutRoot;
    this.layoutType = layoutType;
    this.tvApplyDelete = tvApplyDelete;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvForceDelete = tvForceDelete;
    this.tvName = tvName;
    this.tvRelationshipExp = tvRelationshipExp;
    this.tvRelationshipExpLabel = tvRelationshipExpLabel;
    this.tvRelationshipLevel = tvRelationshipLevel;
    this.tvTip = tvTip;
    this.tvTypeCount = tvTypeCount;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new layout is added to
   * root, and when it is false root only supplies layout params.
   */
  @NonNull
  public static ItemRelationshipAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that carries an explicit binding component. The three-argument inflate delegates
   * here.
   */
  @Deprecated
  @NonNull
  public static ItemRelationshipAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemRelationshipAllListBinding)inflateInternal(inflater, R.layout.item_relationship_all_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflate, equivalent to passing a null root and attachToRoot false.
   */
  @NonNull
  public static ItemRelationshipAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelationshipAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemRelationshipAllListBinding)inflateInternal(inflater, R.layout.item_relationship_all_list, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view, which must be the root of an item_relationship_all_list layout.
   */
  @NonNull
  public static ItemRelationshipAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of bind(view). It passes the layout id so the library returns the binding for this
   * layout.
   */
  @Deprecated
  @NonNull
  public static ItemRelationshipAllListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRelationshipAllListBinding)bind(bindingComponent, view, R.layout.item_relationship_all_list);
  }

}
