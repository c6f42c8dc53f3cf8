/*
 * Holds final references to the views of activity_my_vote_history, where top is a nested binding
 * for an included toolbar layout rather than a plain view. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is passed. They delegate to
 * ViewDataBinding, which returns the concrete subclass for R.layout.activity_my_vote_history.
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
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityMyVoteHistoryBinding extends ViewDataBinding {

  @NonNull
  public final HaloRecyclerView rvList;

  /**
   * A nested binding; its views are reached through it, and the subclass forwards invalidation,
   * pending checks, lifecycle owner and binding execution to it.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvTip;

  protected ActivityMyVoteHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HaloRecyclerView rvList, ViewToolbarBinding top, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.top = top;
    this.tvTip = tvTip;
  }

  /**
   * root lends layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ActivityMyVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVoteHistoryBinding>inflateInternal(inflater, R.layout.activity_my_vote_history, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller places the root view itself.
   */
  @NonNull
  public static ActivityMyVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVoteHistoryBinding>inflateInternal(inflater, R.layout.activity_my_vote_history, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static ActivityMyVoteHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVoteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyVoteHistoryBinding)bind(component, view, R.layout.activity_my_vote_history);
  }
}
