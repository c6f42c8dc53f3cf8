/*
 * Holds typed references to the views of the view_moment_voice_room_share layout and offers static
 * ways to inflate that layout or attach to a tree that is already inflated. The abstract class
 * only stores what a subclass passes to its constructor, while ViewMomentVoiceRoomShareBindingImpl
 * finds the views and drives rebinding. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to the
 * base class.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ViewMomentVoiceRoomShareBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bBtn;

  @NonNull
  public final Barrier roomBarrier;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpandContent;

  /**
   * The three child bindings belong to included layouts, and the subclass forwards invalidation,
   * lifecycle and rebinding to each of them.
   */
  @NonNull
  public final ViewMomentBtnBinding vBtn;

  @NonNull
  public final ViewMomentVoiceRoomBinding vShare;

  @NonNull
  public final ViewMomentUserInfoBinding vUser;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 3, one
   * per child binding.
   */
  protected ViewMomentVoiceRoomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bBtn, Barrier roomBarrier, TextView tvContent, TextView tvExpandContent,
      ViewMomentBtnBinding vBtn, ViewMomentVoiceRoomBinding vShare,
      ViewMomentUserInfoBinding vUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBtn = bBtn;
    this.roomBarrier = roomBarrier;
    this.tvContent = tvContent;
    this.tvExpandContent = tvExpandContent;
    this.vBtn = vBtn;
    this.vShare = vShare;
    this.vUser = vUser;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params for the inflated root.
   */
  @NonNull
  public static ViewMomentVoiceRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentVoiceRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding type to build
    // for it.
    return ViewDataBinding.<ViewMomentVoiceRoomShareBinding>inflateInternal(inflater, R.layout.view_moment_voice_room_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentVoiceRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentVoiceRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<ViewMomentVoiceRoomShareBinding>inflateInternal(inflater, R.layout.view_moment_voice_room_share, null, false, component);
  }

  /**
   * Use this for a view tree that is already inflated from this layout instead of inflating a new
   * one.
   */
  public static ViewMomentVoiceRoomShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentVoiceRoomShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (ViewMomentVoiceRoomShareBinding)bind(component, view, R.layout.view_moment_voice_room_share);
  }
}
