/*
 * Holds final references to the views of activity_nft_detail_mall: SettingItemView rows, an
 * ImageView, a NestedScrollView, two MoveImageListView lists, a RecyclerView, a TopBarView, a
 * NiceVideoPlayer and many TextViews. As with the other layout bindings, the static inflate and
 * bind overloads supply DataBindingUtil's default component when none is passed. They delegate to
 * ViewDataBinding with R.layout.activity_nft_detail_mall, which builds the concrete subclass.
 * Fields are assigned once in the constructor and never change.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.videoplayer.NiceVideoPlayer;
import com.torrino.halo.ui.view.MoveImageListView;
import com.torrino.halo.ui.view.SettingItemView;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityNftDetailMallBinding extends ViewDataBinding {

  @NonNull
  public final SettingItemView itemBlockchainId;

  @NonNull
  public final SettingItemView itemNftPublishCount;

  @NonNull
  public final SettingItemView itemNftPublishTime;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Both owner lists share the MoveImageListView type, so mixing up rvOwnerGroup and rvOwnerSingle
   * compiles without error; only the names tell them apart.
   */
  @NonNull
  public final MoveImageListView rvOwnerGroup;

  @NonNull
  public final MoveImageListView rvOwnerSingle;

  @NonNull
  public final RecyclerView rvVoiceFromList;

  @NonNull
  public final TopBarView topBarView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGiftPackage;

  @NonNull
  public final TextView tvNftBuyTips;

  @NonNull
  public final TextView tvNftBuyTipsLabel;

  @NonNull
  public final TextView tvNftDescription;

  @NonNull
  public final TextView tvNftDescriptionLabel;

  @NonNull
  public final TextView tvOwnerGroup;

  @NonNull
  public final TextView tvOwnerSingle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceFromLabel;

  /**
   * The binding only holds the player; starting, pausing or releasing it is left to the code using
   * the binding.
   */
  @NonNull
  public final NiceVideoPlayer videoPlayer;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * order. Since twelve parameters share the TextView type, swapping two still compiles but binds
   * the wrong view.
   */
  protected ActivityNftDetailMallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemView itemBlockchainId, SettingItemView itemNftPublishCount,
      SettingItemView itemNftPublishTime, ImageView ivImage, NestedScrollView nestedScrollView,
      MoveImageListView rvOwnerGroup, MoveImageListView rvOwnerSingle,
      RecyclerView rvVoiceFromList, TopBarView topBarView, TextView tvBuy, TextView tvGiftPackage,
      TextView tvNftBuyTips, TextView tvNftBuyTipsLabel, TextView tvNftDescription,
      TextView tvNftDescriptionLabel, TextView tvOwnerGroup, TextView tvOwnerSingle,
      TextView tvPrice, TextView tvTips, TextView tvTitle, TextView tvVoiceFromLabel,
      NiceVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBlockchainId = itemBlockchainId;
    this.itemNftPublishCount = itemNftPublishCount;
    this.itemNftPublishTime = itemNftPublishTime;
    this.ivImage = ivImage;
    this.nestedScrollView = nestedScrollView;
    this.rvOwnerGroup = rvOwnerGroup;
    this.rvOwnerSingle = rvOwnerSingle;
    this.rvVoiceFromList = rvVoiceFromList;
    this.topBarView = topBarView;
    this.tvBuy = tvBuy;
    this.tvGiftPackage = tvGiftPackage;
    this.tvNftBuyTips = tvNftBuyTips;
    this.tvNftBuyTipsLabel = tvNftBuyTipsLabel;
    this.tvNftDescription = tvNftDescription;
    this.tvNftDescriptionLabel = tvNftDescriptionLabel;
    this.tvOwnerGroup = tvOwnerGroup;
    this.tvOwnerSingle = tvOwnerSingle;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVoiceFromLabel = tvVoiceFromLabel;
    this.videoPlayer = videoPlayer;
  }

  /**
   * root lends layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ActivityNftDetailMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to inflateInternal untouched; the overloads without it pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ActivityNftDetailMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNftDetailMallBinding>inflateInternal(inflater, R.layout.activity_nft_detail_mall, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityNftDetailMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNftDetailMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNftDetailMallBinding>inflateInternal(inflater, R.layout.activity_nft_detail_mall, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the layout id lets the base class choose
   * the binding class.
   */
  public static ActivityNftDetailMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked at compile time and relies on the lookup keyed by
   * R.layout.activity_nft_detail_mall returning a subclass of this type.
   */
  @Deprecated
  public static ActivityNftDetailMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNftDetailMallBinding)bind(component, view, R.layout.activity_nft_detail_mall);
  }
}
