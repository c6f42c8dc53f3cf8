/*
 * Holds typed references to the views of the activity_club_task layout: a list, an included
 * toolbar binding and three contribution text views. The constructor assigns each field once, and
 * callers read them directly. Every static inflate and bind overload leads to ViewDataBinding's
 * inflateInternal or bind with this layout's id, using DataBindingUtil's default component when
 * none is given. ActivityClubTaskBindingImpl finds the views and tracks rebinding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_club_task.
 */
public abstract class ActivityClubTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding for the included toolbar, not a plain view.
   */
  @NonNull
  public final ViewToolbarBinding top;

  /**
   * The three contribution views fill slots 2, 3 and 4 in the Impl's id table, in the order 1, 2,
   * 3.
   */
  @NonNull
  public final TextView tvContribution1;

  @NonNull
  public final TextView tvContribution2;

  @NonNull
  public final TextView tvContribution3;

  /**
   * _localFieldCount tells the base class how many child objects are observed; the Impl passes 1,
   * for top.
   */
  protected ActivityClubTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      ViewToolbarBinding top,
      TextView tvContribution1,
      TextView tvContribution2,
      TextView tvContribution3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.top = top;
    this.tvContribution1 = tvContribution1;
    this.tvContribution2 = tvContribution2;
    this.tvContribution3 = tvContribution3;
  }

  @NonNull
  public static ActivityClubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses between adding the tree to root and only
    // taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClubTaskBinding>inflateInternal(inflater, R.layout.activity_club_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClubTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent, and the caller must attach it.
    return ViewDataBinding.<ActivityClubTaskBinding>inflateInternal(inflater, R.layout.activity_club_task, null, false, component);
  }

  public static ActivityClubTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClubTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_club_task layout.
    return (ActivityClubTaskBinding)bind(component, view, R.layout.activity_club_task);
  }
}
