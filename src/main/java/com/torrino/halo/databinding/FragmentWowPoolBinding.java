/*
 * Exposes thirteen views of the fragment_wow_pool layout: a constraint Barrier, seven ImageViews,
 * a RecyclerView, two TextViews, a HaloImageView and a plain View. Instances come from two kinds
 * of overloads. The inflate overloads create the layout, and the bind overloads wrap a view
 * already inflated from it. The non-deprecated overloads pass DataBindingUtil's default component
 * to deprecated twins, which call ViewDataBinding with the layout ID. The protected constructor
 * only stores the views the concrete subclass found, and every field is final.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloImageView;

public abstract class FragmentWowPoolBinding extends ViewDataBinding {
  /**
   * A Barrier only positions constrained views and draws nothing, but it is a View subclass, so it
   * is bound like the others.
   */
  @NonNull
  public final Barrier barrierPool;

  @NonNull
  public final ImageView ivNextPool;

  @NonNull
  public final ImageView ivPoolLogo;

  @NonNull
  public final ImageView ivPrePool;

  @NonNull
  public final ImageView ivTime1;

  @NonNull
  public final ImageView ivTime10;

  @NonNull
  public final ImageView ivTime5;

  @NonNull
  public final ImageView ivTimeAll;

  @NonNull
  public final RecyclerView rvPoolList;

  @NonNull
  public final TextView tvPoolCountInfo;

  @NonNull
  public final TextView tvPoolCurrentInfo;

  @NonNull
  public final HaloImageView viewPoolBorder;

  @NonNull
  public final View viewPoolInfo;

  /**
   * Seven parameters in a row are ImageViews, so mixing up ivTime1, ivTime10, ivTime5 and
   * ivTimeAll still compiles. They are ordered by name, which puts ivTime10 before ivTime5.
   */
  protected FragmentWowPoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPool, ImageView ivNextPool, ImageView ivPoolLogo, ImageView ivPrePool,
      ImageView ivTime1, ImageView ivTime10, ImageView ivTime5, ImageView ivTimeAll,
      RecyclerView rvPoolList, TextView tvPoolCountInfo, TextView tvPoolCurrentInfo,
      HaloImageView viewPoolBorder, View viewPoolInfo) {
    // The parent constructor runs first. The thirteen assignments after it only store the views
    // the caller passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPool = barrierPool;
    this.ivNextPool = ivNextPool;
    this.ivPoolLogo = ivPoolLogo;
    this.ivPrePool = ivPrePool;
    this.ivTime1 = ivTime1;
    this.ivTime10 = ivTime10;
    this.ivTime5 = ivTime5;
    this.ivTimeAll = ivTimeAll;
    this.rvPoolList = rvPoolList;
    this.tvPoolCountInfo = tvPoolCountInfo;
    this.tvPoolCurrentInfo = tvPoolCurrentInfo;
    this.viewPoolBorder = viewPoolBorder;
    this.viewPoolInfo = viewPoolInfo;
  }

  @NonNull
  public static FragmentWowPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentWowPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated view stays
    // unattached.
    return ViewDataBinding.<FragmentWowPoolBinding>inflateInternal(inflater, R.layout.fragment_wow_pool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWowPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentWowPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without container layout params.
    return ViewDataBinding.<FragmentWowPoolBinding>inflateInternal(inflater, R.layout.fragment_wow_pool, null, false, component);
  }

  public static FragmentWowPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWowPoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_wow_pool.
    return (FragmentWowPoolBinding)bind(component, view, R.layout.fragment_wow_pool);
  }
}
