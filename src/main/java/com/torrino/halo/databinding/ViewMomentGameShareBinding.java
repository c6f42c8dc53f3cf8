/*
 * Holds references for view_moment_game_share. The layout combines two constraint barriers,
 * content and expand texts, and three nested bindings for included layouts: buttons, a
 * waiting-room share card and user info. Static inflate and bind factories create or attach to the
 * layout, and the componentless overloads supply DataBindingUtil's default component before
 * delegating to ViewDataBinding. Through vBtn, vShare and vUser, callers reach the views of the
 * included layouts without searching the tree.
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

public abstract class ViewMomentGameShareBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bBtn;

  @NonNull
  public final Barrier roomBarrier;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpandContent;

  /**
   * Nested binding for an included layout. It arrives already built through the constructor, and
   * its own fields expose the button views.
   */
  @NonNull
  public final ViewMomentBtnBinding vBtn;

  @NonNull
  public final ViewMomentWaitingRoomBinding vShare;

  @NonNull
  public final ViewMomentUserInfoBinding vUser;

  /**
   * Barriers, text views and nested bindings are stored exactly as passed. A subclass must supply
   * the included bindings in the order vBtn, vShare, vUser.
   */
  protected ViewMomentGameShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bBtn, Barrier roomBarrier, TextView tvContent, TextView tvExpandContent,
      ViewMomentBtnBinding vBtn, ViewMomentWaitingRoomBinding vShare,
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

  @NonNull
  public static ViewMomentGameShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only applies root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentGameShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_moment_game_share and returns the binding for it, nested
    // included-layout bindings included.
    return ViewDataBinding.<ViewMomentGameShareBinding>inflateInternal(inflater, R.layout.view_moment_game_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentGameShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMomentGameShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached.
    return ViewDataBinding.<ViewMomentGameShareBinding>inflateInternal(inflater, R.layout.view_moment_game_share, null, false, component);
  }

  public static ViewMomentGameShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentGameShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from view_moment_game_share.
    return (ViewMomentGameShareBinding)bind(component, view, R.layout.view_moment_game_share);
  }
}
