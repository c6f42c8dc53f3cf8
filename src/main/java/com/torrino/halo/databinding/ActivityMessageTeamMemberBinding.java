/*
 * Gives typed access to the views of the activity_message_team_member layout: a search field, a
 * back image, a grid of team members and an empty-state view. An instance comes either from one of
 * the inflate overloads, which create the view tree, or from bind, which attaches to a tree
 * already inflated from this layout. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones, and those hand the layout id to
 * ViewDataBinding. The concrete subclass finds the views and passes them to the protected
 * constructor, so each field is set once and never reassigned.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

@SuppressWarnings("unchecked")
public abstract class ActivityMessageTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editUserSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GridView teamMemberGridView;

  @NonNull
  public final HaloEmptyView viewEmpty;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the implementation
   * passes 0 because this layout observes none.
   */
  protected ActivityMessageTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText editUserSearch, ImageView ivBack,
      GridView teamMemberGridView, HaloEmptyView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserSearch = editUserSearch;
    this.ivBack = ivBack;
    this.teamMemberGridView = teamMemberGridView;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityMessageTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use inflate(LayoutInflater, ViewGroup, boolean).
   */
  @NonNull
  @Deprecated
  public static ActivityMessageTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding inflateInternal builds; root receives the new
    // tree only when attachToRoot is true.
    return ViewDataBinding.<ActivityMessageTeamMemberBinding>inflateInternal(inflater, R.layout.activity_message_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use inflate(LayoutInflater).
   */
  @NonNull
  @Deprecated
  public static ActivityMessageTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new tree detached, so the caller must add it
    // or hand getRoot() to setContentView.
    return ViewDataBinding.<ActivityMessageTeamMemberBinding>inflateInternal(inflater, R.layout.activity_message_team_member, null, false, component);
  }

  public static ActivityMessageTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use bind(View).
   */
  @Deprecated
  public static ActivityMessageTeamMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_message_team_member, because the
    // lookup is keyed by that layout id.
    return (ActivityMessageTeamMemberBinding)bind(component, view, R.layout.activity_message_team_member);
  }
}
