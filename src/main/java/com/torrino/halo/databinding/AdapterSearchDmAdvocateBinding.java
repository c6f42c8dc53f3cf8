/*
 * Declares the views and data slot shared by the adapter_search_dm_advocate row bindings. It holds
 * seven final view references, filled once by the subclass constructor, and mData, which holds a
 * RecommendDmList that subclasses store through the abstract setData and that getData returns. The
 * static inflate methods build a new binding from that layout, and bind attaches one to a view
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.search.RecommendDmList;
import com.torrino.halo.ui.view.HaloAvatarView;

@SuppressWarnings("unchecked")
public abstract class AdapterSearchDmAdvocateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ImageView ivDmLevel;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvNumGames;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected RecommendDmList mData;

  /**
   * The subclass passes each view already cast from its bindings array; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected AdapterSearchDmAdvocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFollow, HaloAvatarView ivAvatar, ImageView ivDmLevel, ImageView ivGender,
      TextView tvNumGames, TextView tvRating, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.ivDmLevel = ivDmLevel;
    this.ivGender = ivGender;
    this.tvNumGames = tvNumGames;
    this.tvRating = tvRating;
    this.tvUserName = tvUserName;
  }

  public abstract void setData(@Nullable RecommendDmList data);

  @Nullable
  public RecommendDmList getData() {
    return mData;
  }

  @NonNull
  public static AdapterSearchDmAdvocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchDmAdvocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchDmAdvocateBinding>inflateInternal(inflater, R.layout.adapter_search_dm_advocate, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchDmAdvocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchDmAdvocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<AdapterSearchDmAdvocateBinding>inflateInternal(inflater, R.layout.adapter_search_dm_advocate, null, false, component);
  }

  public static AdapterSearchDmAdvocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchDmAdvocateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build this layout's binding over the existing views; the
    // result is cast to this type.
    return (AdapterSearchDmAdvocateBinding)bind(component, view, R.layout.adapter_search_dm_advocate);
  }
}
