/*
 * Typed references to the four views of the team info divider item, plus static factories that
 * inflate or attach that layout. The views are a divider view, detail and title texts, and the
 * root LinearLayout. No bindable variable is declared, so callers set content directly through the
 * public fields. Each overload without a component argument uses the library default component and
 * forwards to its deprecated version. That version calls inflateInternal or bind with
 * R.layout.item_team_info_divider.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemTeamInfoDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * llRoot receives the layout's root view, so the root is reachable both as this public field and
   * through getRoot.
   */
  protected ItemTeamInfoDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView itemDetail, TextView itemTitle, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemDetail = itemDetail;
    this.itemTitle = itemTitle;
    this.llRoot = llRoot;
  }

  @NonNull
  public static ItemTeamInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root joins root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamInfoDividerBinding>inflateInternal(inflater, R.layout.item_team_info_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamInfoDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeamInfoDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<ItemTeamInfoDividerBinding>inflateInternal(inflater, R.layout.item_team_info_divider, null, false, component);
  }

  public static ItemTeamInfoDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamInfoDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_team_info_divider layout.
    return (ItemTeamInfoDividerBinding)bind(component, view, R.layout.item_team_info_divider);
  }
}
