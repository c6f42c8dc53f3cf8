/*
 * Gives typed access to the seven views of the item_relationship_apply_list layout: an avatar, a
 * name, an experience label and value, apply info, and accept and reject text views. The static
 * inflate overloads inflate that layout and bind it, and bind wraps a root that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The generated Impl subclass supplies the view references
 * through the protected constructor and declares no data variables, so callers set text and
 * listeners on these fields directly.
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

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;

public abstract class ItemRelationshipApplyListBinding extends ViewDataBinding {
  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRelationshipExp;

  @NonNull
  public final TextView tvRelationshipExpLabel;

  /**
   * The view parameters follow the alphabetical order of the field names, so the Impl must cast
   * each slot of its bindings array to the matching position.
   */
  protected ItemRelationshipApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloAvatarView ivAvatar, TextView tvAccept, TextView tvApplyInfo, TextView tvName,
      TextView tvReject, TextView tvRelationshipExp, TextView tvRelationshipExpLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAccept = tvAccept;
    this.tvApplyInfo = tvApplyInfo;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvRelationshipExp = tvRelationshipExp;
    this.tvRelationshipExpLabel = tvRelationshipExpLabel;
  }

  /**
   * root gives the inflated view its layout parameters, and attachToRoot decides whether the view
   * is also added to root as a child.
   */
  @NonNull
  public static ItemRelationshipApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationshipApplyListBinding>inflateInternal(inflater, R.layout.item_relationship_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationshipApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout parameters are applied to the inflated root and it
    // is not attached anywhere.
    return ViewDataBinding.<ItemRelationshipApplyListBinding>inflateInternal(inflater, R.layout.item_relationship_apply_list, null, false, component);
  }

  public static ItemRelationshipApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationshipApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelationshipApplyListBinding)bind(component, view, R.layout.item_relationship_apply_list);
  }
}
