/*
 * Gives typed access to the views of view_moment_voice_room: a waiting-room card, a room-info
 * frame, background, lock and cover images, a Lottie animation, a RecyclerView and four labels.
 * Static inflate overloads create the layout, and bind overloads wrap existing views. Each
 * overload routes through ViewDataBinding with this layout id and casts the result to this type.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewMomentVoiceRoomBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvWaitingRoom;

  @NonNull
  public final FrameLayout flRoomInfo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ShapeableImageView ivScriptCover;

  /**
   * A LottieAnimationView from the Lottie library; nothing in this binding starts or stops its
   * playback.
   */
  @NonNull
  public final LottieAnimationView ltGo;

  /**
   * The RecyclerView needs a layout manager and an adapter set by the caller before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGoVoiceRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRoomType;

  /**
   * The parameters follow field-name order; the concrete class matches them to the slots it finds
   * in the view tree.
   */
  protected ViewMomentVoiceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvWaitingRoom, FrameLayout flRoomInfo, ImageView ivBg, ImageView ivLock,
      ShapeableImageView ivScriptCover, LottieAnimationView ltGo, RecyclerView rvList,
      TextView tvGoVoiceRoom, TextView tvName, TextView tvNum, TextView tvRoomType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvWaitingRoom = cvWaitingRoom;
    this.flRoomInfo = flRoomInfo;
    this.ivBg = ivBg;
    this.ivLock = ivLock;
    this.ivScriptCover = ivScriptCover;
    this.ltGo = ltGo;
    this.rvList = rvList;
    this.tvGoVoiceRoom = tvGoVoiceRoom;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRoomType = tvRoomType;
  }

  @NonNull
  public static ViewMomentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component. attachToParent true adds the views to parent at
    // once, while false only takes layout parameters from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewMomentVoiceRoomBinding>inflateInternal(inflater, R.layout.view_moment_voice_room, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMomentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root comes back without layout parameters from any
    // container.
    return ViewDataBinding.<ViewMomentVoiceRoomBinding>inflateInternal(inflater, R.layout.view_moment_voice_room, null, false, component);
  }

  public static ViewMomentVoiceRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentVoiceRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from view_moment_voice_room, because the base lookup uses
    // the layout id to choose the binding class.
    return (ViewMomentVoiceRoomBinding)bind(component, view, R.layout.view_moment_voice_room);
  }
}
