/*
 * Exposes fourteen views of R.layout.activity_nft_detail_user as public final fields, set once by
 * the protected constructor. It also provides static inflate and bind factories. Every factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * library returns the concrete binding that fills the fields. The class declares no bindable
 * variables, so callers must put data into the views through the fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.core.videoplayer.NiceVideoPlayer;
import com.torrino.halo.ui.view.SettingItemView;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_nft_detail_user.
 */
public abstract class ActivityNftDetailUserBinding extends ViewDataBinding {
  /**
   * Four SettingItemView rows start here; their text is set by code outside this class.
   */
  @NonNull
  public final SettingItemView itemBlockChainId;

  @NonNull
  public final SettingItemView itemCertificationTime;

  @NonNull
  public final SettingItemView itemTransactionHash;

  @NonNull
  public final SettingItemView itemWorkHash;

  /**
   * A RoundedImageView, so rounding comes from the view itself; no image is loaded here.
   */
  @NonNull
  public final RoundedImageView ivOwnerAvatar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Neither an adapter nor a layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvVoiceFromList;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the reference is held; playback setup and release are up to the screen.
   */
  @NonNull
  public final NiceVideoPlayer videoPlayer;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOwnerBg;

  /**
   * _localFieldCount goes to the base class, which sizes its table of field observers from it. The
   * view arguments are stored unchanged.
   */
  protected ActivityNftDetailUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView itemBlockChainId,
      SettingItemView itemCertificationTime,
      SettingItemView itemTransactionHash,
      SettingItemView itemWorkHash,
      RoundedImageView ivOwnerAvatar,
      NestedScrollView nestedScrollView,
      RecyclerView rvVoiceFromList,
      TopBarView topBarView,
      TextView tvDownload,
      TextView tvInformation,
      TextView tvOwnerName,
      TextView tvTitle,
      NiceVideoPlayer videoPlayer,
      View viewOwnerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBlockChainId = itemBlockChainId;
    this.itemCertificationTime = itemCertificationTime;
    this.itemTransactionHash = itemTransactionHash;
    this.itemWorkHash = itemWorkHash;
    this.ivOwnerAvatar = ivOwnerAvatar;
    this.nestedScrollView = nestedScrollView;
    this.rvVoiceFromList = rvVoiceFromList;
    this.topBarView = topBarView;
    this.tvDownload = tvDownload;
    this.tvInformation = tvInformation;
    this.tvOwnerName = tvOwnerName;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewOwnerBg = viewOwnerBg;
  }

  @NonNull
  public static ActivityNftDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNftDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_nft_detail_user and returns the binding for its
    // root.
    return ViewDataBinding.<ActivityNftDetailUserBinding>inflateInternal(inflater, R.layout.activity_nft_detail_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNftDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attach.
    return ViewDataBinding.<ActivityNftDetailUserBinding>inflateInternal(inflater, R.layout.activity_nft_detail_user, null, false, component);
  }

  public static ActivityNftDetailUserBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNftDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view was inflated from R.layout.activity_nft_detail_user.
    return (ActivityNftDetailUserBinding)bind(component, view, R.layout.activity_nft_detail_user);
  }
}
