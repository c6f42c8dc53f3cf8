/*
 * Typed holder for the five views of the recommend-user item layout, with static factories that
 * inflate item_recommend_user or attach to an existing view of it. Every factory ends in a library
 * call keyed on that layout id and casts the result to this type.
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

public abstract class ItemRecommendUserBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
  @NonNull
  public final android.widget.ImageView ivSelect;
  @NonNull
  public final android.widget.LinearLayout llTags;
  @NonNull
  public final android.widget.TextView tvGenderAge;
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The views arrive already looked up by the subclass. They are stored in final fields and never
   * reassigned.
   */
  protected ItemRecommendUserBinding(Object bindingComponent, View root,
      int localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivAvatar,
      android.widget.ImageView ivSelect, android.widget.LinearLayout llTags,
      android.widget.TextView tvGenderAge, android.widget.TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.llTags = llTags;
    this.tvGenderAge = tvGenderAge;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared target of the three-argument inflate; bindingComponent may be null.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemRecommendUserBinding)inflateInternal(inflater, R.layout.item_recommend_user, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflate; the result is not attached to any view group.
   */
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemRecommendUserBinding)inflateInternal(inflater, R.layout.item_recommend_user, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated item_recommend_user layout.
   */
  @NonNull
  public static ItemRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecommendUserBinding)bind(bindingComponent, view, R.layout.item_recommend_user);
  }

}
