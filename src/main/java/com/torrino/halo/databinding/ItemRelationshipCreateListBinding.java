/*
 * Gives typed access to six views of the item_relationship_create_list layout: an avatar, an icon,
 * a name, a create text, and an experience value and label. The inflate overloads inflate that
 * layout and bind it, and bind wraps a root that was already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * generated Impl fills the fields through the protected constructor, and no variables are
 * declared, so callers write to these views directly.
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
import com.torrino.halo.ui.view.HaloAvatarView;

public abstract class ItemRelationshipCreateListBinding extends ViewDataBinding {
  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationshipCreate;

  @NonNull
  public final TextView tvRelationshipExp;

  @NonNull
  public final TextView tvRelationshipExpLabel;

  /**
   * The view parameters are ordered alphabetically by field name, so ivIcon comes second even
   * though the Impl finds it in slot 5. Each Impl cast must match this position.
   */
  protected ItemRelationshipCreateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HaloAvatarView ivAvatar, ImageView ivIcon, TextView tvName,
      TextView tvRelationshipCreate, TextView tvRelationshipExp, TextView tvRelationshipExpLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvRelationshipCreate = tvRelationshipCreate;
    this.tvRelationshipExp = tvRelationshipExp;
    this.tvRelationshipExpLabel = tvRelationshipExpLabel;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static ItemRelationshipCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelationshipCreateListBinding>inflateInternal(inflater, R.layout.item_relationship_create_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelationshipCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelationshipCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied and the inflated view is left
    // detached.
    return ViewDataBinding.<ItemRelationshipCreateListBinding>inflateInternal(inflater, R.layout.item_relationship_create_list, null, false, component);
  }

  public static ItemRelationshipCreateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelationshipCreateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_relationship_create_list layout, and the result is
    // cast to this type.
    return (ItemRelationshipCreateListBinding)bind(component, view, R.layout.item_relationship_create_list);
  }
}
