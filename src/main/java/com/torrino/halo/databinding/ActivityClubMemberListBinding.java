/*
 * Typed handle for the activity_club_member_list layout, exposing only the root and no child
 * views. The static inflate and bind overloads lead to ViewDataBinding's inflateInternal or bind
 * with this layout's id, using DataBindingUtil's default component when none is passed.
 * ActivityClubMemberListBindingImpl does the view mapping.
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

/**
 * Binding for R.layout.activity_club_member_list.
 */
public abstract class ActivityClubMemberListBinding extends ViewDataBinding {

  /**
   * There are no view fields to assign; the subclass passes 0 here because nothing is observed.
   */
  protected ActivityClubMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityClubMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component; attachToRoot decides whether the new tree is added
    // under root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClubMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubMemberListBinding>inflateInternal(inflater, R.layout.activity_club_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClubMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityClubMemberListBinding>inflateInternal(inflater, R.layout.activity_club_member_list, null, false, component);
  }

  public static ActivityClubMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClubMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated activity_club_member_list layout.
    return (ActivityClubMemberListBinding)bind(component, view, R.layout.activity_club_member_list);
  }
}
