/*
 * Declares typed handles for the game-script layout, eleven views including a WebView and two
 * RecyclerView lists, plus a bindable GameScriptViewModel held in mData. Callers read the model
 * through getData and set it through the abstract setData, which a concrete subclass implements.
 * The static inflate overloads without a component supply DataBindingUtil.getDefaultComponent().
 * They forward to deprecated overloads that call inflateInternal with
 * R.layout.activity_game_script, and bind does the same for an existing view.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.viewmodel.GameScriptViewModel;

/**
 * Binding for R.layout.activity_game_script, with the variable data that its screen sets.
 */
public abstract class ActivityGameScriptBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView itvMenu;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final LinearLayout layoutLock;

  @NonNull
  public final RecyclerView rvRoleLock;

  @NonNull
  public final RecyclerView rvRoleUnlock;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final WebView webViewScript;

  @Bindable
  protected GameScriptViewModel mData;

  protected ActivityGameScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView itvMenu,
      ImageView ivClose,
      ImageView ivLock,
      ImageView ivMe,
      LinearLayout layoutLock,
      RecyclerView rvRoleLock,
      RecyclerView rvRoleUnlock,
      TextView tvMe,
      TextView tvProgress,
      View viewClose,
      WebView webViewScript) {
    // The view references are stored once, and this constructor leaves mData untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.itvMenu = itvMenu;
    this.ivClose = ivClose;
    this.ivLock = ivLock;
    this.ivMe = ivMe;
    this.layoutLock = layoutLock;
    this.rvRoleLock = rvRoleLock;
    this.rvRoleUnlock = rvRoleUnlock;
    this.tvMe = tvMe;
    this.tvProgress = tvProgress;
    this.viewClose = viewClose;
    this.webViewScript = webViewScript;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and rebound.
   */
  public abstract void setData(@Nullable GameScriptViewModel data);

  @Nullable
  public GameScriptViewModel getData() {
    // Returns whatever mData currently holds, which is null before any model is stored.
    return mData;
  }

  @NonNull
  public static ActivityGameScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root; if it is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameScriptBinding>inflateInternal(inflater, R.layout.activity_game_script, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGameScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityGameScriptBinding>inflateInternal(inflater, R.layout.activity_game_script, null, false, component);
  }

  public static ActivityGameScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGameScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view before the cast.
    return (ActivityGameScriptBinding)bind(component, view, R.layout.activity_game_script);
  }
}
