/*
 * Declares the views and data slot for adapter_search_room row bindings. It holds ten final view
 * references, among them ivRoomLock and tvRoomId, plus mData, which holds a RoomList. A subclass
 * constructor supplies every view, and the subclass setData stores the data that getData returns.
 * The inflate overloads build rows from adapter_search_room and bind wraps existing views. The
 * overloads without a component hand DataBindingUtil.getDefaultComponent() to the deprecated
 * variants.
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
import com.torrino.halo.bean.search.RoomList;
import com.torrino.halo.ui.view.CircleImageView;
import com.torrino.halo.ui.view.EllipseImageView;

@SuppressWarnings("unchecked")
public abstract class AdapterSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btGoRoom;

  @NonNull
  public final CircleImageView cvDmAvatar;

  @NonNull
  public final EllipseImageView evScriptImage;

  @NonNull
  public final ImageView ivDmLevel;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final TextView scPrice;

  @NonNull
  public final TextView tvDmName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvScriptName;

  @NonNull
  public final TextView tvWaiting;

  @Bindable
  protected RoomList mData;

  /**
   * Ten views arrive in alphabetical field order, each already cast by the subclass;
   * _localFieldCount passes to ViewDataBinding.
   */
  protected AdapterSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGoRoom, CircleImageView cvDmAvatar, EllipseImageView evScriptImage,
      ImageView ivDmLevel, ImageView ivRoomLock, TextView scPrice, TextView tvDmName,
      TextView tvRoomId, TextView tvScriptName, TextView tvWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoRoom = btGoRoom;
    this.cvDmAvatar = cvDmAvatar;
    this.evScriptImage = evScriptImage;
    this.ivDmLevel = ivDmLevel;
    this.ivRoomLock = ivRoomLock;
    this.scPrice = scPrice;
    this.tvDmName = tvDmName;
    this.tvRoomId = tvRoomId;
    this.tvScriptName = tvScriptName;
    this.tvWaiting = tvWaiting;
  }

  public abstract void setData(@Nullable RoomList data);

  @Nullable
  public RoomList getData() {
    return mData;
  }

  @NonNull
  public static AdapterSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set, the row is added to root; with it cleared, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchRoomBinding>inflateInternal(inflater, R.layout.adapter_search_room, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the row carries no parent layout parameters.
    return ViewDataBinding.<AdapterSearchRoomBinding>inflateInternal(inflater, R.layout.adapter_search_room, null, false, component);
  }

  public static AdapterSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the adapter_search_room binding over the existing view tree and casts the result to
    // this type.
    return (AdapterSearchRoomBinding)bind(component, view, R.layout.adapter_search_room);
  }
}
