/*
 * Typed references to the three views of the team switch divider item, plus static factories that
 * inflate or attach that layout. The views are a divider view, a title text and a SwitchButton.
 * There is no bindable variable, so callers read and set the switch and title directly through the
 * public fields. Each overload without a component argument passes the library default component
 * to its deprecated counterpart. That counterpart calls inflateInternal or bind with
 * R.layout.item_team_switch_divider.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

public abstract class ItemTeamSwitchDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * The root view has no field here; the subclass keeps it privately, and the three child views
   * are stored once in these final fields.
   */
  protected ItemTeamSwitchDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView itemTitle, SwitchButton sbSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemTitle = itemTitle;
    this.sbSwitch = sbSwitch;
  }

  @NonNull
  public static ItemTeamSwitchDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks whether the inflated root is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamSwitchDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamSwitchDividerBinding>inflateInternal(inflater, R.layout.item_team_switch_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamSwitchDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamSwitchDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemTeamSwitchDividerBinding>inflateInternal(inflater, R.layout.item_team_switch_divider, null, false, component);
  }

  public static ItemTeamSwitchDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamSwitchDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_team_switch_divider layout.
    return (ItemTeamSwitchDividerBinding)bind(component, view, R.layout.item_team_switch_divider);
  }
}
