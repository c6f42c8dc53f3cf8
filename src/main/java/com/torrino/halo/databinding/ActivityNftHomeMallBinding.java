/*
 * Holds typed references to the views of the activity_nft_home_mall layout and gives two ways to
 * obtain them: inflate builds the layout and returns its binding, and bind wraps a view tree that
 * already exists. The fields are filled once by a subclass constructor and cannot be reassigned.
 * The non-Object overloads supply DataBindingUtil's default component and pass on to the
 * Object-typed overloads, which make the single call into ViewDataBinding that does the work.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stx.xhb.androidx.XBanner;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_nft_home_mall.
 */
public abstract class ActivityNftHomeMallBinding extends ViewDataBinding {
  /**
   * Like every view field in this class, it is non-null and final, and the constructor assigns it
   * once from the inflated tree.
   */
  @NonNull
  public final XBanner headerBanner;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutNftGroup;

  @NonNull
  public final LinearLayout layoutNftSingle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvNftGroup;

  @NonNull
  public final RecyclerView rvNftSingle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Parameters after _localFieldCount come in field order, and a subclass passes each view only
   * after it has located it in the tree; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityNftHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner headerBanner,
      IndicatorView indicatorView,
      ImageView ivBack,
      LinearLayout layoutNftGroup,
      LinearLayout layoutNftSingle,
      NestedScrollView nestedScrollView,
      RecyclerView rvNftGroup,
      RecyclerView rvNftSingle,
      TextView tvTitle,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBanner = headerBanner;
    this.indicatorView = indicatorView;
    this.ivBack = ivBack;
    this.layoutNftGroup = layoutNftGroup;
    this.layoutNftSingle = layoutNftSingle;
    this.nestedScrollView = nestedScrollView;
    this.rvNftGroup = rvNftGroup;
    this.rvNftSingle = rvNftSingle;
    this.tvTitle = tvTitle;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityNftHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNftHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
    // false root only supplies layout params.
    return ViewDataBinding.<ActivityNftHomeMallBinding>inflateInternal(inflater, R.layout.activity_nft_home_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNftHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must attach it, for example
    // through setContentView on the binding's root.
    return ViewDataBinding.<ActivityNftHomeMallBinding>inflateInternal(inflater, R.layout.activity_nft_home_mall, null, false, component);
  }

  public static ActivityNftHomeMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNftHomeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_nft_home_mall, because the layout
    // id decides which binding is returned.
    return (ActivityNftHomeMallBinding)bind(component, view, R.layout.activity_nft_home_mall);
  }
}
