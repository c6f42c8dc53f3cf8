/*
 * Holds the two views of the activity_game_history layout, a HaloRecyclerView and a TopBarView,
 * and offers inflate and bind entry points. No model variable is declared, so the binding only
 * gives typed access to views. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_game_history. The concrete subclass then fills both final fields through the
 * constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityGameHistoryBinding extends ViewDataBinding {
  public final HaloRecyclerView gameRecycler;

  public final TopBarView viewTopBar;

  /**
   * The subclass passes slot 2 as gameRecycler and slot 1 as viewTopBar, so reordering either list
   * breaks the casts.
   */
  protected ActivityGameHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView gameRecycler, TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRecycler = gameRecycler;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameHistoryBinding>inflateInternal(inflater, R.layout.activity_game_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not added to any parent.
    return ViewDataBinding.<ActivityGameHistoryBinding>inflateInternal(inflater, R.layout.activity_game_history, null, false, component);
  }

  public static ActivityGameHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view that already exists. The cast narrows the base binding type that bind
    // returns.
    return (ActivityGameHistoryBinding)bind(component, view, R.layout.activity_game_history);
  }
}
