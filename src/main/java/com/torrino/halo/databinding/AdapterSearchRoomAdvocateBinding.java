/*
 * Declares the views and data slot for adapter_search_room_advocate row bindings. It holds eight
 * final view references, set once from the subclass constructor, and mData, which holds a
 * RecommendRoomList. Subclasses store data through the abstract setData, and getData returns it.
 * New rows come from the inflate overloads and existing views go through bind. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() before forwarding to the deprecated forms
 * that accept one.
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
import com.torrino.halo.bean.search.RecommendRoomList;
import com.torrino.halo.ui.view.CircleImageView;
import com.torrino.halo.ui.view.EllipseImageView;

@SuppressWarnings("unchecked")
public abstract class AdapterSearchRoomAdvocateBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoRoom;

  @NonNull
  public final CircleImageView cvDmAvatar;

  @NonNull
  public final EllipseImageView evScriptImage;

  @NonNull
  public final ImageView ivDmLevel;

  @NonNull
  public final TextView scPrice;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvWaiting;

  @Bindable
  protected RecommendRoomList mData;

  /**
   * The eight views come pre-cast from the subclass in this parameter order; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected AdapterSearchRoomAdvocateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btGoRoom, CircleImageView cvDmAvatar,
      EllipseImageView evScriptImage, ImageView ivDmLevel, TextView scPrice, TextView tvDmName,
      TextView tvScriptName, TextView tvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoRoom = btGoRoom;
    this.cvDmAvatar = cvDmAvatar;
    this.evScriptImage = evScriptImage;
    this.ivDmLevel = ivDmLevel;
    this.scPrice = scPrice;
    this.tvDmName = tvDmName;
    this.tvScriptName = tvScriptName;
    this.tvWaiting = tvWaiting;
  }

  public abstract void setData(@Nullable RecommendRoomList data);

  @Nullable
  public RecommendRoomList getData() {
    return mData;
  }

  @NonNull
  public static AdapterSearchRoomAdvocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot decide whether the row joins the parent or only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchRoomAdvocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchRoomAdvocateBinding>inflateInternal(inflater, R.layout.adapter_search_room_advocate, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchRoomAdvocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchRoomAdvocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached row with no parent layout parameters.
    return ViewDataBinding.<AdapterSearchRoomAdvocateBinding>inflateInternal(inflater, R.layout.adapter_search_room_advocate, null, false, component);
  }

  public static AdapterSearchRoomAdvocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchRoomAdvocateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds over the view's existing tree; the
    // result is cast here.
    return (AdapterSearchRoomAdvocateBinding)bind(component, view, R.layout.adapter_search_room_advocate);
  }
}
