/*
 * Exposes the seven views of the activity_nft_home_user layout as final, non-null fields, so a
 * screen can reach them without id lookups. A caller obtains an instance either by inflating the
 * layout through one of the inflate overloads or by wrapping an already inflated view with bind.
 * The public overloads fill in DataBindingUtil's default component, and the Object-typed overloads
 * pass the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_nft_home_user.
 */
public abstract class ActivityNftHomeUserBinding extends ViewDataBinding {
  /**
   * Every field is assigned exactly once in the constructor and refers to a view inside this
   * binding's root.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGotoMallHome;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvNftCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Values are copied into fields in the declared order. A subclass must pass views that really
   * come from activity_nft_home_user, because the types alone do not check that.
   */
  protected ActivityNftHomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit,
      ImageView ivGotoMallHome,
      RoundedImageView ivUserAvatar,
      RecyclerView recyclerView,
      TopBarView topBarView,
      TextView tvNftCount,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivGotoMallHome = ivGotoMallHome;
    this.ivUserAvatar = ivUserAvatar;
    this.recyclerView = recyclerView;
    this.topBarView = topBarView;
    this.tvNftCount = tvNftCount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityNftHomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has registered one, and passing null is
    // accepted by the overload that follows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNftHomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root; when false root only lends its layout params,
    // and it may be null.
    return ViewDataBinding.<ActivityNftHomeUserBinding>inflateInternal(inflater, R.layout.activity_nft_home_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNftHomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the tree's root has no parent-derived layout params
    // until the caller adds it to a parent.
    return ViewDataBinding.<ActivityNftHomeUserBinding>inflateInternal(inflater, R.layout.activity_nft_home_user, null, false, component);
  }

  public static ActivityNftHomeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNftHomeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on view; the cast is valid only if view came from
    // activity_nft_home_user.
    return (ActivityNftHomeUserBinding)bind(component, view, R.layout.activity_nft_home_user);
  }
}
